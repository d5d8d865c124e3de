package unnamed;

import android.content.DialogInterface;

import com.zalneno.photosignatureapp.MainActivity;

/**
 * Closes the dialog and, when asked, then shows the purchase note.
 */
public class DismissDialogRestartListener implements DialogInterface.OnClickListener {

    final MainActivity activity;
    private final Boolean restart;

    public DismissDialogRestartListener(MainActivity activity, Boolean restart) {
        this.activity = activity;
        this.restart = restart;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Auto-unboxing: a null restart throws a NullPointerException here.
        if(restart)
        {
            activity.showPurchaseNote();
        }
    }
}
