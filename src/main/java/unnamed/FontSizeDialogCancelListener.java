/*
 * Cancel listener for the font size dialog with an empty body; cancelling changes no state.
 */
package unnamed;

import android.content.DialogInterface;

import com.zalneno.photosignatureapp.MainActivity;

public class FontSizeDialogCancelListener implements DialogInterface.OnCancelListener {
	final MainActivity activity;

	public FontSizeDialogCancelListener(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onCancel(DialogInterface dialog) {
		
	}
}
