/*
 * Dialog button listener whose onClick is empty; clicking triggers no extra work.
 */
package unnamed;

import android.content.DialogInterface;

import com.zalneno.photosignatureapp.MainActivity;

public class DismissNoOpListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	public DismissNoOpListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which){
		
	}
}
