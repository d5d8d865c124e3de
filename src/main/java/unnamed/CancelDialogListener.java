/*
 * Dialog button handler for MainActivity whose onClick body is empty, so a click runs no code of
 * its own.
 */
package unnamed;

import android.content.DialogInterface;

import com.zalneno.photosignatureapp.MainActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public CancelDialogListener(MainActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
