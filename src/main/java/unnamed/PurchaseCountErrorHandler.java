/*
 * Volley error listener for the purchase count request. It logs the failure and shows the ad
 * banner, so ads appear whenever the count cannot be fetched.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.util.Log;

import com.zalneno.photosignatureapp.MainActivity;

public class PurchaseCountErrorHandler implements Response.ErrorListener {
	final MainActivity activity;

	public PurchaseCountErrorHandler(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		Log.e("Response", "Error: " + error.getMessage());
		this.activity.showAdsBanner();
	}
}
