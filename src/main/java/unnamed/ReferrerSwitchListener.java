/*
 * Mirrors the switch in its label as "On" or "Off" and saves the same state as the
 * referral-enabled preference.
 */
package unnamed;

import com.zalneno.photosignatureapp.ReferrerActivity;
import com.rey.material.widget.Switch;

public class ReferrerSwitchListener implements Switch.OnCheckedChangeListener {

    final ReferrerActivity activity;

    public ReferrerSwitchListener(ReferrerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(Switch view, boolean checked) {
        if(checked) {
            activity.toggleLabel.setText("On");
            activity.preferencesEditor.putBoolean(AppConstants.KEY_REFERRAL_ENABLED, true);
        } else {
            activity.toggleLabel.setText("Off");
            activity.preferencesEditor.putBoolean(AppConstants.KEY_REFERRAL_ENABLED, false);
        }
        // One commit after either branch writes the flag synchronously before the handler returns.
        activity.preferencesEditor.commit();
    }
}
