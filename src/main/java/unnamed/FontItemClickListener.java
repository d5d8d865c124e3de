/*
 * Handles a pick in the font list dialog. The chosen font name and its index are saved, the
 * adapter marks the row, and the dialog closes. The signature preview is then reset to the stored
 * text, drawn in the new font.
 */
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
		// position indexes AppConstants.fontFormats directly, so the list rows must have the same
		// order and length as that array.
		activity.prefsEditor.putString(AppConstants.FONT_KEY, AppConstants.fontFormats[position]);
		activity.prefsEditor.putInt(AppConstants.fontFormatIndexKey, position);
		activity.prefsEditor.commit();
		activity.fontFormatAdapter.setSelected(position);
		activity.fontFormatAdapter.notifyDataSetChanged();
		dialog.dismiss();
		// Falls back to defaultSignatureText when no signature has been saved yet.
		activity.signatureTextView.setText(activity.prefs.getString(AppConstants.signatureTextKey, activity.defaultSignatureText));
		AppConstants.applyFont(activity, activity.signatureTextView, AppConstants.fontFormats[position]);
	}
}
