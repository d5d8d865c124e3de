/*
 * Registers the device for cloud messaging off the main thread and then hands control back to the
 * activity. doInBackground creates the activity's messaging client if needed, registers with the
 * sender id, and stores the id both in AppConstants.gcmId and in preferences. onPostExecute runs
 * on the UI thread afterwards and asks the activity to register the id.
 */
package unnamed;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.zalneno.photosignatureapp.MainActivity;

import java.io.IOException;

public class GcmRegistrationTask extends AsyncTask<Void, String, String> {
	final MainActivity activity;
	private final SharedPreferences.Editor editor;
	
	public GcmRegistrationTask(MainActivity activity, SharedPreferences.Editor editor) {
		this.activity = activity;
		this.editor = editor;
	}
	
	@Override
	protected String doInBackground(Void... params) {
        String msg = "";
        try {
            if (this.activity.gcm == null) {
            	this.activity.gcm = GoogleCloudMessaging.getInstance(this.activity);
            }
            // register blocks on the network, which is why it runs in doInBackground rather than
            // on the UI thread.
            AppConstants.gcmId = this.activity.gcm.register(AppConstants.SENDER_ID);  
            msg = "Device registered, registration ID=" + AppConstants.gcmId;
            
            this.editor.putString("gcmId", AppConstants.gcmId);
            this.editor.commit();
            Log.e("GCM", msg);
            
        } catch (IOException ex) {
            msg = "Error :" + ex.getMessage();
        }
        return msg;
    }

    protected void onPostExecute(final String msg) {
        this.onGcmRegistered(msg);
    }
    
    protected void onGcmRegistered(String msg) {
    	// Ids of 50 characters or fewer skip the activity's registerGcm call.
    	if(AppConstants.gcmId.length() > 50) {
    		  this.activity.registerGcm();
          }
    }
}
