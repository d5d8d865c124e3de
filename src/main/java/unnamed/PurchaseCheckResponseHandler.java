/*
 * Handles the server's purchase check reply. When success is true, isPurchase is set to 1 and ads
 * are hidden. When it is false, the server's message is shown in a short toast. Progress is hidden
 * on every path, including a parse failure.
 */
package unnamed;

import com.android.volley.Response;

import android.widget.Toast;

import com.zalneno.photosignatureapp.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseCheckResponseHandler implements Response.Listener {
	final MainActivity activity;

	public PurchaseCheckResponseHandler(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(Object response) {
		handleCheckResponse((String) response);
	}
	
	public void handleCheckResponse(String response) {
		try {
    		JSONObject json = new JSONObject(response);
    		Boolean success = Boolean.valueOf(json.getBoolean("success"));
    		if(success){
    			this.activity.prefsEditor.putInt("isPurchase", 1);
				this.activity.prefsEditor.commit();
    			AppConstants.hideProgress();
				this.activity.hideAdViews();
    		} else{
    			// A missing message throws into the catch block, so no toast appears and only
    			// progress is hidden.
    			String message = json.getString("message");
    			Toast.makeText(this.activity, new StringBuilder(String.valueOf(message)).toString(), Toast.LENGTH_SHORT).show();
    			AppConstants.hideProgress();
    		}
    	} catch (JSONException e) {
    		AppConstants.hideProgress();
    	}
	}
}
