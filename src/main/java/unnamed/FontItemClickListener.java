package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.zalneno.photosignatureapp.MainActivity;

public class FontItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;
	private final Dialog dialog;

	public FontItemClickListener(MainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		activity.prefsEditor.putString(AppConstants.FONT_KEY, AppConstants.FONT_NAMES[position]);
		activity.prefsEditor.putInt(AppConstants.FONT_INDEX_KEY, position);
		activity.prefsEditor.commit();
		activity.fontFormatAdapter.setSelected(position);
		activity.fontFormatAdapter.notifyDataSetChanged();
		dialog.dismiss();
		activity.signatureTextView.setText(activity.prefs.getString(AppConstants.SIGNATURE_KEY, activity.defaultSignatureText));
		AppConstants.applyFont(activity, activity.signatureTextView, AppConstants.FONT_NAMES[position]);
	}
}
