/*
 * Dialog button listener with an empty onClick, so a click adds no action of its own.
 */
package unnamed;

import android.content.DialogInterface;

import com.zalneno.photosignatureapp.MainActivity;

public class ConfirmNoOpListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	public ConfirmNoOpListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which){
		
	}
}
