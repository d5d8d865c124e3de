/*
 * Dialog button handler for MainActivity with an empty onClick, so pressing the button runs no
 * code of its own.
 */
package unnamed;

import android.content.DialogInterface;

import com.zalneno.photosignatureapp.MainActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public  DismissDialogListener(MainActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
