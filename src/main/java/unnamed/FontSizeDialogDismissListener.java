/*
 * Dismiss listener for the font size dialog that does nothing when the dialog closes.
 */
package unnamed;

import android.content.DialogInterface;

import com.zalneno.photosignatureapp.MainActivity;

public class FontSizeDialogDismissListener implements DialogInterface.OnDismissListener {
	final MainActivity activity;

	public FontSizeDialogDismissListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		
	}
}
