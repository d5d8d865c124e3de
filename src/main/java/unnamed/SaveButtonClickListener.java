package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.zalneno.photosignatureapp.MainActivity;

/**
 * Save-button handler for the signature dialog. Non-empty text is stored, both the signature label
 * and the preview are refreshed, the dialog closes and, if requested, the purchase note is shown.
 * Empty input puts an error on the field and keeps the dialog open.
 */
class SaveButtonClickListener implements View.OnClickListener {
	/**
	 * The activity is reached through this owning listener rather than held directly.
	 */
	final SaveDialogShowListener dialogListener;
	private final AlertDialog dialog;
    private final EditText editText;
    private final Boolean showPurchaseNote;
    
	SaveButtonClickListener(SaveDialogShowListener dialogListener, EditText editText, AlertDialog dialog, Boolean showPurchaseNote){
		this.dialogListener = dialogListener;
		this.editText = editText;
        this.dialog = dialog;
        this.showPurchaseNote = showPurchaseNote;
	}

	@Override
	public void onClick(View v) {
		// Only an empty field is rejected; text made only of spaces passes this check.
		if(editText.getText().toString().length() > 0) {
			this.dialogListener.activity.prefsEditor.putString(AppConstants.signatureTextKey, editText.getText().toString());
			this.dialogListener.activity.prefsEditor.commit();
	        // Both views read the text back from preferences after the commit, so they show
	        // exactly what was stored.
	        this.dialogListener.activity.signatureLabel.setText(this.dialogListener.activity.prefs.getString(AppConstants.signatureTextKey, this.dialogListener.activity.defaultSignatureText));
	        this.dialogListener.activity.signatureTextView.setText(this.dialogListener.activity.prefs.getString(AppConstants.signatureTextKey, this.dialogListener.activity.defaultSignatureText));
	        dialog.dismiss();
	        // The purchase note comes only after a successful save and dismissal.
	        if(showPurchaseNote) {
				this.dialogListener.activity.showPurchaseNote();
			}
        } else{
			editText.setError("Please Enter Signature");
		}
	}
}
