/*
 * Closes the activity's hint dialog and starts the system document-tree picker. The picker's
 * result returns to the activity's onActivityResult with request code 10.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.zalneno.photosignatureapp.MainActivity;

public class OpenDocumentTreeClickListener implements View.OnClickListener {

    final MainActivity activity;
    public OpenDocumentTreeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent photoPickerIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            if (photoPickerIntent != null) {
                activity.hintDialog.dismiss();
                activity.startActivityForResult(photoPickerIntent, 10);
            }
        } catch (ActivityNotFoundException ex) {
            activity.skipPermissionToast = false;
            activity.showSdCardWriteWarning();
            activity.hintDialog.dismiss();
        }
    }
}
