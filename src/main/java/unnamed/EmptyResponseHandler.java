/*
 * Volley success listener that casts the response to String and then ignores it. A non-string
 * response would fail at the cast with ClassCastException.
 */
package unnamed;

import com.android.volley.Response;

import com.zalneno.photosignatureapp.MainActivity;

public class EmptyResponseHandler implements Response.Listener {
	final MainActivity activity;

	public EmptyResponseHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		handleEmptyResponse((String) response);
	}
	
	public void handleEmptyResponse(String response) {
		
	}
}
