/*
 * Volley error listener for purchase verification. It logs the error, hands it to
 * PurchaseErrorRunnable on the UI thread to inspect the response body, and hides progress.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.util.Log;

import com.zalneno.photosignatureapp.MainActivity;

public class PurchaseErrorHandler implements Response.ErrorListener {
	final MainActivity activity;

	public PurchaseErrorHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.e("Response", "Error: " + error.getMessage());
		// runOnUiThread runs the task at once when already on the UI thread and queues it
		// otherwise, so the next line may run before or after it.
		activity.runOnUiThread(new PurchaseErrorRunnable(this, error));
		AppConstants.hideProgress();
	}
}
