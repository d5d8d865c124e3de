/*
 * Chooses between ads and the purchased state from a count returned by the server. A reply with
 * success false, missing fields or invalid JSON shows the banner.
 */
package unnamed;

import com.android.volley.Response;

import com.zalneno.photosignatureapp.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseCountResponseHandler implements Response.Listener {
	final MainActivity activity;

	public PurchaseCountResponseHandler(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(Object response) {
		handlePurchaseCountResponse((String) response);
	}
	
	public void handlePurchaseCountResponse(String response) {
		try {
    		JSONObject json = new JSONObject(response);
    		Boolean success = Boolean.valueOf(json.getBoolean("success"));
    		if(success){
    			int count = json.getInt("count");
    			// The threshold is inclusive: a count of 10 stores isPurchase 1 and hides ads,
    			// while 9 shows the banner. The banner paths leave the stored isPurchase value
    			// unchanged.
    			if(count >= 10){
    				this.activity.prefsEditor.putInt("isPurchase", 1);
    				this.activity.prefsEditor.commit();
    				this.activity.hideAdViews();
    			} else{
    				this.activity.showAdsBanner();
    			}
    		} else{
    			this.activity.showAdsBanner();
    		}
    	} catch (JSONException e) {
    		e.printStackTrace();
    		this.activity.showAdsBanner();
    	}
	}
}
