package unnamed;

import com.zalneno.photosignatureapp.MainActivity;

public class EmptyErrorHandler implements ach {
	final MainActivity activity;

	public EmptyErrorHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(acn error) {	
	}
}
