package unnamed;

import com.zalneno.photosignatureapp.MainActivity;

public class NoOpResponseHandler implements aci {
	final MainActivity activity;

	public NoOpResponseHandler(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(Object response) {
		handleNoOpResponse((String) response);
	}
	
	public void handleNoOpResponse(String response) {
		
	}
}
