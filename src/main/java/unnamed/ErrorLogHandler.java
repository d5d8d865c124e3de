package unnamed;

import android.util.Log;

import com.zalneno.photosignatureapp.MainActivity;

public class ErrorLogHandler implements ach {
	final MainActivity activity;

	public ErrorLogHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(acn error) {
		Log.e("Response", "Error: " + error.getMessage());
		AppConstants.hideProgress();
	}
}
