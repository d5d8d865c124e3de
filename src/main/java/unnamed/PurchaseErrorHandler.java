package unnamed;

import android.util.Log;

import com.zalneno.photosignatureapp.MainActivity;

public class PurchaseErrorHandler implements ach {
	final MainActivity activity;

	public PurchaseErrorHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(acn error) {
		Log.e("Response", "Error: " + error.getMessage());
		activity.runOnUiThread(new PurchaseErrorRunnable(this, error));
		AppConstants.hideProgress();
	}
}
