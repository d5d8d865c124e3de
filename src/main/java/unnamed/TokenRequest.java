/*
 * Volley string request whose form parameters are the four fields of an OAuth 2.0 refresh-token
 * request: grant type, client id, client secret and refresh token, all taken from AppConstants.
 * The listener receives the server's reply as a string.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.zalneno.photosignatureapp.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class TokenRequest extends StringRequest {
	final MainActivity activity;

	public TokenRequest(MainActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
		super(method, url,  listener, errorListener);
		this.activity = activity;
	}

	@Override
	protected Map getParams() {
		// A fresh map is built each time Volley asks for the body.
		Map<String, String> params = new HashMap<String, String>();
		params.put("grant_type", AppConstants.GRANT_TYPE_VALUE);
		params.put("client_id", AppConstants.CLIENT_ID_VALUE);
		params.put("client_secret", AppConstants.CLIENT_SECRET_VALUE);
		params.put("refresh_token", AppConstants.REFRESH_TOKEN_VALUE);
		return params;
	}
}
