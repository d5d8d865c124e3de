/*
 * Volley success listener that casts the response to String and discards it, so the request's
 * result has no effect.
 */
package unnamed;

import com.android.volley.Response;

import com.zalneno.photosignatureapp.MainActivity;

public class NoOpResponseHandler implements Response.Listener {
	final MainActivity activity;

	public NoOpResponseHandler(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(Object response) {
		handleNoOpResponse((String) response);
	}
	
	public void handleNoOpResponse(String response) {
		
	}
}
