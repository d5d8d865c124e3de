package unnamed;

import com.zalneno.photosignatureapp.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseCountResponseHandler implements aci {
	final MainActivity activity;

	public PurchaseCountResponseHandler(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(Object response) {
		handlePurchaseCountResponse((String) response);
	}
	
	public void handlePurchaseCountResponse(String response) {
		try {
    		JSONObject json = new JSONObject(response);
    		Boolean success = Boolean.valueOf(json.getBoolean("success"));
    		if(success){
    			int count = json.getInt("count");
    			if(count >= 10){
    				this.activity.prefsEditor.putInt("isPurchase", 1);
    				this.activity.prefsEditor.commit();
    				MainActivity.hideAds(this.activity);
    			} else{
    				MainActivity.showAds(this.activity);
    			}
    		} else{
    			MainActivity.showAds(this.activity);
    		}
    	} catch (JSONException e) {
    		e.printStackTrace();
    		MainActivity.showAds(this.activity);
    	}
	}
}
