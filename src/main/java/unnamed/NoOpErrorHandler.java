package unnamed;

import com.zalneno.photosignatureapp.MainActivity;

public class NoOpErrorHandler implements ach {
	final MainActivity activity;

	public NoOpErrorHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(acn error) {
		
	}
}
