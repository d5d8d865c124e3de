/*
 * Saves the sound switch's state as a boolean preference on every change and commits at once, so
 * the stored value always matches the switch.
 */
package unnamed;

import com.zalneno.photosignatureapp.MainActivity;
import com.rey.material.widget.Switch;

public class SwitchChangeListener implements Switch.OnCheckedChangeListener {
	final MainActivity activity;

	public SwitchChangeListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(Switch view, boolean checked) {
		if(checked){
			activity.prefsEditor.putBoolean(AppConstants.soundToggleKey, true);
		} else{
			activity.prefsEditor.putBoolean(AppConstants.soundToggleKey, false);
		}
		activity.prefsEditor.commit();
	}
}
