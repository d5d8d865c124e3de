/*
 * Dialog button handler created with a CameraReciver. It starts MainActivity and passes the
 * openPermissionDialog flag and the storage path as extras.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.zalneno.photosignatureapp.CameraReciver;
import com.zalneno.photosignatureapp.MainActivity;

public class OpenPermissionDialogListener implements DialogInterface.OnClickListener {
    final CameraReciver receiver;
    private final Context context;
    private final String storagePath;

    public OpenPermissionDialogListener(CameraReciver receiver, Context context, String storagePath) {
        this.receiver = receiver;
        this.context = context;
        this.storagePath = storagePath;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // If MainActivity can't be found, the ActivityNotFoundException is swallowed and the click
        // simply ends.
        try
        {
            Intent i = new Intent(context, MainActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required because the given context need not be an
            // Activity, and starting an activity from a non-Activity context fails without it.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("openPermissionDialog", true);
            i.putExtra("storagePath", storagePath);
            if(i!=null)
            {
                context.startActivity(i);
            }
        }
        catch(ActivityNotFoundException e)
        {

        }

    }
}
