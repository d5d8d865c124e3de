package unnamed;

import android.util.Log;

import com.zalneno.photosignatureapp.MainActivity;

public class PurchaseCountErrorHandler implements ach {
	final MainActivity activity;

	public PurchaseCountErrorHandler(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(acn error) {
		Log.e("Response", "Error: " + error.getMessage());
		MainActivity.showAds(this.activity);
	}
}
