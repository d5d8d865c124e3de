/*
 * Parses the image count reply and keeps the count view in step with preferences. A reply with
 * success true stores img_count and shows it. A false success flag or unparseable JSON shows the
 * last stored count instead.
 */
package unnamed;

import com.android.volley.Response;

import com.zalneno.photosignatureapp.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageCountResponseHandler implements Response.Listener {
	final MainActivity activity;

	public ImageCountResponseHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		handleImageCountResponse((String) response);
	}
	
	public void handleImageCountResponse(String response) {
    	try {
    		JSONObject json = new JSONObject(response);
    		// getBoolean throws JSONException when success is missing, which lands in the fallback
    		// in the catch block.
    		boolean success = json.getBoolean("success");
    		if(success){
				// The count is kept as a string, so it is stored and displayed exactly as the
				// server sent it.
				String imageCount = json.getString("img_count");
				this.activity.prefsEditor.putString(AppConstants.IMAGE_COUNT_KEY, imageCount);
				this.activity.prefsEditor.commit();
				this.activity.imageCountView.setText(imageCount);
			} else{
				this.activity.imageCountView.setText(this.activity.prefs.getString(AppConstants.IMAGE_COUNT_KEY, "0"));
			}
    	} catch (JSONException e) {
			e.printStackTrace();
			this.activity.imageCountView.setText(this.activity.prefs.getString(AppConstants.IMAGE_COUNT_KEY, "0"));
    	}
	}
}
