package unnamed;

import android.content.DialogInterface;

import com.zalneno.photosignatureapp.MainActivity;

public class SignatureDialogCancelListener implements DialogInterface.OnCancelListener {
	final MainActivity activity;

	public SignatureDialogCancelListener(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onCancel(DialogInterface dialog) {
		
	}
}
