/*
 * Volley error listener for the image count request. After logging, the count view falls back to
 * the last count saved in preferences, or "0" if none was ever stored.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.util.Log;

import com.zalneno.photosignatureapp.MainActivity;

public class ImageCountErrorHandler implements Response.ErrorListener {
	final MainActivity activity;

	public ImageCountErrorHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.e("Response", "Error: " + error.getMessage());
		this.activity.imageCountView.setText(this.activity.prefs.getString(AppConstants.IMAGE_COUNT_KEY, "0"));
	}
}
