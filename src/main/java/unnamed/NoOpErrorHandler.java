/*
 * Volley error listener with an empty body, so failed requests using it produce no log or UI
 * change.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.zalneno.photosignatureapp.MainActivity;

public class NoOpErrorHandler implements Response.ErrorListener {
	final MainActivity activity;

	public NoOpErrorHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		
	}
}
