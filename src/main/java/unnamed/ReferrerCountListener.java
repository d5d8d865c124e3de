/*
 * Reads the referral count reply and stores the count in preferences. For a positive count, it
 * moves the progress bar and its label to that count.
 */
package unnamed;

import com.android.volley.Response;

import com.zalneno.photosignatureapp.ReferrerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferrerCountListener implements Response.Listener {

    final ReferrerActivity activity;

    public ReferrerCountListener(ReferrerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        parseReferralCount((String)response);
    }

    public void parseReferralCount(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            Boolean success = jsonObject.getBoolean("success");

            if(success) {
                int count = jsonObject.getInt("count");
                activity.preferencesEditor.putInt(AppConstants.KEY_REFERRAL_COUNT, count);
                activity.preferencesEditor.commit();
                // A count of 0 is stored but leaves the bar and label as they were.
                if(count > 0) {

                    activity.progressBar.setProgress(count);
                    // A positive count always shows at least two digits: 7 shows "07" and 12 shows
                    // "12".
                    if(count < 10)
                        activity.progressLabel.setText("0" + count);
                    else
                        activity.progressLabel.setText(count + "");
                }
            }

        } catch (JSONException e) {
            // A malformed body or a missing key only prints its trace, and nothing is stored.
            e.printStackTrace();
        }
    }
}
