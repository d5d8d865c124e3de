package unnamed;

import com.zalneno.photosignatureapp.MainActivity;

public class EmptyResponseHandler implements aci {
	final MainActivity activity;

	public EmptyResponseHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(Object response) {
		handleEmptyResponse((String) response);
	}
	
	public void handleEmptyResponse(String response) {
		
	}
}
