/*
 * Shares an invite when a referral code is already stored. Otherwise it asks the activity to
 * generate one if a network is available, or shows an alert that no code can be made.
 */
package unnamed;

import android.view.View;

import com.zalneno.photosignatureapp.R;
import com.zalneno.photosignatureapp.ReferrerActivity;

public class ReferrerInviteClickListener implements View.OnClickListener {

    final ReferrerActivity activity;

    public ReferrerInviteClickListener(ReferrerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The default is an empty string, so a missing key and a stored empty code both lead to
        // generation.
        if(activity.preferences.getString(AppConstants.KEY_REFERRAL_CODE, "").length() > 0) {
            ReferrerActivity.shareInviteFor(activity, activity.preferences.getString(AppConstants.KEY_REFERRAL_CODE, ""));
        } else {
            if(AppConstants.isNetworkAvailable(activity)) {
                ReferrerActivity.generateInviteFor(activity);
            } else {
                AppConstants.showAlert(activity, "Internet Alert", activity.getResources().getString(R.string.internet_alert) + "\n\nCan't Generate Invite Code!!");
            }
        }
    }
}
