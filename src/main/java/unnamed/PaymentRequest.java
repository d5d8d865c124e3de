/*
 * Volley string request with no extra parameters or headers. Method, URL and listeners pass
 * straight to StringRequest, and the activity reference is only stored.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.zalneno.photosignatureapp.MainActivity;

public class PaymentRequest extends StringRequest {
	final MainActivity activity;

	public PaymentRequest(MainActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
		super(method, url,  listener, errorListener);
		this.activity = activity;
	}
}
