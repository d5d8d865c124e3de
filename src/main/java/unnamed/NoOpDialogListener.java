/*
 * Ignores the dialog click. When it is set as an AlertDialog button, the dialog still closes
 * through its own button handling.
 */
package unnamed;

import android.content.DialogInterface;

import com.zalneno.photosignatureapp.MainActivity;

public class NoOpDialogListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    public NoOpDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
