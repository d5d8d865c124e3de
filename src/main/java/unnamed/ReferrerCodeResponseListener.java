/*
 * Turns the referral-code reply into screen state. A non-empty code is stored and shown with
 * sharing enabled; an empty code or a false flag shows an alert and a no-code label with sharing
 * disabled.
 */
package unnamed;

import com.android.volley.Response;

import com.zalneno.photosignatureapp.ReferrerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferrerCodeResponseListener implements Response.Listener {

    final ReferrerActivity activity;

    public ReferrerCodeResponseListener(ReferrerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        parseReferralCode((String)response);
    }

    public void parseReferralCode(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            Boolean success = jsonObject.getBoolean("success");

            if(success) {
                String code = jsonObject.getString("reff_code");
                // The code is stored even when empty, and the invite button treats an empty stored
                // code the same as none.
                activity.preferencesEditor.putString(AppConstants.KEY_REFERRAL_CODE, code + "");
                activity.preferencesEditor.commit();
                if(code.length() > 0) {

                    activity.codeLabel.setText("Your Referral Code is \n\n" + code);
                    activity.shareButton.setEnabled(true);
                } else {
                    AppConstants.showAlert(activity, "Alert", "No Referrer Code Available!!");
                    activity.codeLabel.setText("No Referrer Code Available!!");
                    activity.shareButton.setEnabled(false);
                }
            } else {
                AppConstants.showAlert(activity, "Alert", "No Referrer Code Available!!");
                activity.codeLabel.setText("No Referrer Code Available!!");
                activity.shareButton.setEnabled(false);
            }

            // This line runs after each branch above, so the progress indicator closes whether or
            // not a code was found.
            AppConstants.hideProgress();

        } catch (JSONException e) {
            // A malformed body or a missing key skips the branches above. Here the progress is
            // hidden and the label shows the maintenance text instead.
            e.printStackTrace();
            AppConstants.hideProgress();
            activity.codeLabel.setText("Server is under Maintenance..");
            activity.shareButton.setEnabled(false);
        }
    }
}
