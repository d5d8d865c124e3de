/*
 * Dismiss listener for an options dialog that performs no action on dismissal.
 */
package unnamed;

import android.content.DialogInterface;

import com.zalneno.photosignatureapp.MainActivity;

public class OptionDismissListener implements DialogInterface.OnDismissListener {
	final MainActivity activity;

	public OptionDismissListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		
	}
}
