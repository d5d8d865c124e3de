/*
 * Runs once the AlertDialog is shown. It relabels the positive button "Save" and replaces its
 * click handler with SaveButtonClickListener. Because the button's own listener is replaced, the
 * dialog no longer closes by itself. It stays open until the save handler dismisses it, which lets
 * empty input be rejected.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

import com.zalneno.photosignatureapp.MainActivity;

public class SaveDialogShowListener implements DialogInterface.OnShowListener {
	final MainActivity activity;
    private final AlertDialog dialog;
    private final EditText editText;
    private final Boolean showPurchaseNote;
    
	public SaveDialogShowListener(MainActivity activity, AlertDialog dialog, EditText editText, Boolean showPurchaseNote) {
		this.activity = activity;
		this.dialog = dialog;
		this.editText = editText;
		this.showPurchaseNote = showPurchaseNote;
	}

	@Override
	public void onShow(DialogInterface dialog) {
		// getButton returns null until the dialog has been shown, which is why this is done in
		// onShow.
		Button b = this.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        b.setText("Save");
        b.setOnClickListener(new SaveButtonClickListener(this, editText, this.dialog, showPurchaseNote));
	}

}
