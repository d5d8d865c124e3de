/*
 * Handles the purchase verification reply. If the JSON holds the JSON_KEY_VALID key, isPurchase is
 * set to 1, ads are hidden and the activity sends a purchase email with the stored token and date.
 * Otherwise isPurchase is set to 0 and an alert is shown. Progress is hidden on every path;
 * invalid JSON changes nothing else.
 */
package unnamed;

import com.android.volley.Response;

import com.zalneno.photosignatureapp.MainActivity;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseResponseHandler implements Response.Listener {
	final MainActivity activity;
	/**
	 * Token and date are captured when the request is built and used only for the purchase email.
	 */
	private final String purchaseToken;
	private final Date date;
	
	public PurchaseResponseHandler(MainActivity activity, String purchaseToken, Date date) {
		this.activity = activity;
		this.purchaseToken = purchaseToken;
		this.date = date;
	}
	
	@Override
	public void onResponse(Object response) {
		handlePurchaseResponse((String) response);
	}
	
	public void handlePurchaseResponse(String response) {
		try {
    		JSONObject json = new JSONObject(response);
    		Boolean containsKey = Boolean.valueOf(json.has(AppConstants.JSON_KEY_STATUS));
    		// Only the key's presence is tested; its value is never read.
    		if(Boolean.valueOf(json.has(AppConstants.JSON_KEY_VALID))) {
    			// The flag is committed before ads are hidden and the email is sent.
    			this.activity.prefsEditor.putInt("isPurchase", 1);
				this.activity.prefsEditor.commit();
				this.activity.hideAdViews();
    			this.activity.sendPurchaseEmail(this.purchaseToken, this.date, true);
    			AppConstants.hideProgress();
    		} else{
    			this.activity.prefsEditor.putInt("isPurchase", 0);
				this.activity.prefsEditor.commit();
    			AppConstants.showAlert(this.activity, "Alert", "You have tried to fraud purchase.");
    			AppConstants.hideProgress();
    		}
    	} catch (JSONException e) {
    		AppConstants.hideProgress();
    	}
	}
}
