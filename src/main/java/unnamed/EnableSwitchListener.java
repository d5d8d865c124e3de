/*
 * Handles the stamp on/off switch in MainActivity. It updates the label and saves the state under
 * stampToggleKey with a synchronous commit. When switched on, it opens the signature dialog or
 * shows the purchase note.
 */
package unnamed;

import com.zalneno.photosignatureapp.MainActivity;
import com.rey.material.widget.Switch;

public class EnableSwitchListener implements Switch.OnCheckedChangeListener {
    final MainActivity activity;

    public EnableSwitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(Switch view, boolean check) {
        if (check) {
            activity.stampToggleLabel.setText("On");

            activity.prefsEditor.putBoolean(AppConstants.stampToggleKey, true);
            activity.prefsEditor.commit();


            String name = activity.prefs.getString(AppConstants.signatureTextKey, activity.defaultSignatureText);

            // A stored text equal to the default, or no stored text at all since getString then
            // returns that default, opens the signature dialog. Any other text leads to the
            // purchase note.
            if (name.equals(activity.defaultSignatureText)) {

                activity.showSignatureDialog(true);


            } else {

                activity.showPurchaseNote();
            }

        } else {
            activity.stampToggleLabel.setText("Off");

            activity.prefsEditor.putBoolean(AppConstants.stampToggleKey, false);
            activity.prefsEditor.commit();

        }
    }
}
