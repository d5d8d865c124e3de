/*
 * Cancel listener for an options dialog; its empty body leaves all state unchanged when the dialog
 * is cancelled.
 */
package unnamed;

import android.content.DialogInterface;

import com.zalneno.photosignatureapp.MainActivity;

public class OptionCancelListener implements DialogInterface.OnCancelListener {
	final MainActivity activity;

	public OptionCancelListener(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onCancel(DialogInterface dialog) {
		
	}
}
