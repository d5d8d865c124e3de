/*
 * Dialog click handler that dismisses the dialog first and then, only when constructed with
 * showPurchaseNote true, shows MainActivity's purchase note.
 */
package unnamed;

import android.content.DialogInterface;

import com.zalneno.photosignatureapp.MainActivity;

public class SignatureCancelClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;
    /**
     * Boxed Boolean, so it can hold null, which onClick does not guard against.
     */
    private final Boolean showPurchaseNote;

    public SignatureCancelClickListener(MainActivity activity, Boolean showPurchaseNote) {
        this.activity = activity;
        this.showPurchaseNote = showPurchaseNote;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Auto-unboxing: a null showPurchaseNote throws a NullPointerException here.
        if(showPurchaseNote)
        {
            activity.showPurchaseNote();
        }
    }
}
