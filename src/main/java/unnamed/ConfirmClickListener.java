/*
 * Handles a dialog button click by checking the activity's SD card flag. When the flag is set it
 * opens the hint dialog; otherwise it shows a short toast with the not-found message and opens
 * nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.zalneno.photosignatureapp.MainActivity;
import com.zalneno.photosignatureapp.R;

public class ConfirmClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    public ConfirmClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.sdCardFoundFlag)
            activity.showHintDialog();
        else {
            Toast.makeText(activity,
                    activity.getResources().getString(R.string.sdcard_not_found_msg),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
