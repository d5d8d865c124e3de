package unnamed;

import android.util.Log;

import com.zalneno.photosignatureapp.MainActivity;

public class ImageCountErrorHandler implements ach {
	final MainActivity activity;

	public ImageCountErrorHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(acn error) {
		Log.e("Response", "Error: " + error.getMessage());
		this.activity.imageCountLabel.setText(this.activity.prefs.getString(AppConstants.IMAGE_COUNT_KEY, "0"));
	}
}
