/*
 * Parses a server reply. If it carries an order id, that id is passed to the activity's
 * validatePurchase with the name, email and date supplied at construction. The progress indicator
 * is hidden in every outcome, including malformed JSON.
 */
package unnamed;

import com.android.volley.Response;

import com.zalneno.photosignatureapp.MainActivity;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileResponseHandler implements Response.Listener {
	final MainActivity activity;
	private final String name;
    private final String email;
    private final Date date;
    
	public ProfileResponseHandler(MainActivity activity, String name, String email, Date date) {
		this.activity = activity;
		this.name = name;
		this.email = email;
		this.date = date;
	}
	
	@Override
	public void onResponse(Object response) {
		handleProfileResponse((String) response);
	}
	
	public void handleProfileResponse(String response) {
		try {
    		JSONObject json = new JSONObject(response);
    		// Only the key's presence decides the branch; its value is then read as a string.
    		if(Boolean.valueOf(json.has(AppConstants.JSON_KEY_ORDER_ID))){
    			AppConstants.hideProgress();
    			this.activity.validatePurchase(this.name, json.getString(AppConstants.JSON_KEY_ORDER_ID).toString(), this.email, this.date);
    		} else{
    			// The error value is read and discarded. A missing key throws into the catch
    			// block, which also just hides progress.
    			json.getString("error");
    			AppConstants.hideProgress();
    		}
    	} catch (JSONException e) {
    		AppConstants.hideProgress();
    	}
	}
}
