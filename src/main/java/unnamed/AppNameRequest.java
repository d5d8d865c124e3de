/*
 * Volley string request whose form parameters carry only the app name, read from the activity's
 * app_name1 string resource; the method, URL and listeners go straight to StringRequest.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.zalneno.photosignatureapp.MainActivity;
import com.zalneno.photosignatureapp.R;

import java.util.HashMap;
import java.util.Map;

public class AppNameRequest extends StringRequest {
	final MainActivity activity;

	public AppNameRequest(MainActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
		super(method, url,  listener, errorListener);
		this.activity = activity;
	}


	/**
	 * Volley reads this map when it builds a request body, so it only reaches the server for
	 * methods that carry one, such as POST.
	 */
	@Override
	protected Map getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("app_name", this.activity.getResources().getString(R.string.app_name1));
		return params;
	}
}
