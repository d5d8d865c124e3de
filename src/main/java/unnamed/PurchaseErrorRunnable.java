/*
 * Inspects the HTTP error body of a failed purchase verification. Bodies with status 400 or 404
 * are parsed as JSON holding an error object with an errors array. Each status has its own list of
 * reasons. The first entry whose reason is on that list resets isPurchase to 0 and shows an alert.
 * Every path ends by hiding progress.
 */
package unnamed;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PurchaseErrorRunnable implements Runnable {

	final PurchaseErrorHandler owner;
	private final VolleyError error;

	PurchaseErrorRunnable(PurchaseErrorHandler owner, VolleyError error) {
		this.owner = owner;
		this.error = error;
	}

	@Override
	public void run() {
		NetworkResponse networkResponse = error.networkResponse;
		// With no network response, for example after a timeout, only progress is hidden.
		if(networkResponse != null) {
			if(networkResponse.statusCode == 400){
				try{
					// The body bytes are decoded with the charset named in the response headers.
					String errorResponse = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
					JSONObject jobj = new JSONObject(errorResponse);
					JSONObject jerror = jobj.getJSONObject("error");
					JSONArray jerrors = jerror.getJSONArray("errors");
					// The loop stops at the first matching reason, so the alert appears at most
					// once; entries with other reasons are skipped.
					for(int i = 0; i < jerrors.length(); i++){
						JSONObject errorObject = jerrors.getJSONObject(i);
						String reason = errorObject.getString("reason");
						// For example, a 400 body {"error":{"errors":[{"reason":"invalid"}]}} sets
						// isPurchase to 0.
						if(reason.equals("invalid")){
							owner.activity.prefsEditor.putInt("isPurchase", 0);
							owner.activity.prefsEditor.commit();
							AppConstants.showAlert(owner.activity, "Alert", "You have tried to fraud purchase.");
							break;
						}
					}
					AppConstants.hideProgress();
				} catch(UnsupportedEncodingException e){
					e.printStackTrace();
					AppConstants.hideProgress();
				} catch(JSONException e) {
					e.printStackTrace();
					AppConstants.hideProgress();
				}
			} else if(networkResponse.statusCode == 404){
				try{
					String errorResponse = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
					JSONObject jobj = new JSONObject(errorResponse);
					JSONObject jerror = jobj.getJSONObject("error");
					JSONArray jerrors = jerror.getJSONArray("errors");
					for(int i = 0; i < jerrors.length(); i++){
						JSONObject errorObject = jerrors.getJSONObject(i);
						String reason = errorObject.getString("reason");
						// Any one of these four reasons triggers the reset for a 404 body.
						if(reason.equals("purchaseTokenNotFound") || reason.equals("applicationNotFound") || reason.equals("productNotFound") || reason.equals("authError")){
							owner.activity.prefsEditor.putInt("isPurchase", 0);
							owner.activity.prefsEditor.commit();
							AppConstants.showAlert(owner.activity, "Alert", "You have tried to fraud purchase.");
							break;
						}
					}
					AppConstants.hideProgress();
				} catch(UnsupportedEncodingException e){
					e.printStackTrace();
					AppConstants.hideProgress();
				} catch(JSONException e) {
					e.printStackTrace();
					AppConstants.hideProgress();
				}
			} else{
				// Any other status code, such as 500, only hides progress and leaves isPurchase as
				// it was.
				AppConstants.hideProgress();
			}
		} else {
			AppConstants.hideProgress();
		}
	}
}
