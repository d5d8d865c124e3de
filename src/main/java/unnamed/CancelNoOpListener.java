/*
 * Dialog button listener that does nothing on click; the dialog's own click handling still
 * applies.
 */
package unnamed;

import android.content.DialogInterface;

import com.zalneno.photosignatureapp.MainActivity;

public class CancelNoOpListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	public CancelNoOpListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which){
		
	}
}
