/*
 * Closes whichever dialog delivered the click, whatever button index is passed; the stored
 * activity takes no part in the click.
 */
package unnamed;

import android.content.DialogInterface;

import com.zalneno.photosignatureapp.MainActivity;

public class DismissOnClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    public DismissOnClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
