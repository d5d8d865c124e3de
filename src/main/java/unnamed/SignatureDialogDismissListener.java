package unnamed;

import android.content.DialogInterface;

import com.zalneno.photosignatureapp.MainActivity;

public class SignatureDialogDismissListener implements DialogInterface.OnDismissListener {
	final MainActivity activity;

	public SignatureDialogDismissListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		
	}
}
