/*
 * Reads the server's referral count reply and stores the count in shared preferences. While the
 * count is below 10, it asks the activity to show the referral dialog with how many remain.
 */
package unnamed;

import com.android.volley.Response;

import com.zalneno.photosignatureapp.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteCountListener implements Response.Listener {

    final MainActivity activity;

    public InviteCountListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        parseCount((String)response);
    }

    public void parseCount(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            Boolean success = jsonObject.getBoolean("success");

            if(success) {
                int count = jsonObject.getInt("count");
                activity.prefsEditor.putInt(AppConstants.KEY_REFERRAL_COUNT, count);
                activity.prefsEditor.commit();
                // For example, a count of 7 shows the dialog with 3, and a count of 10 or more
                // shows none.
                if(count < 10)
                    activity.showReferralDialog(10 - count);
            }
        } catch (JSONException e) {
            // A malformed body or a missing key only prints its trace, and nothing is stored.
            e.printStackTrace();
        }
    }
}
