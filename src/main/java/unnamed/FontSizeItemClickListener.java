/*
 * Handles a pick in the font size list. The size value and its index are saved, the adapter
 * highlights the row, the dialog closes and the size label shows the chosen entry.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.zalneno.photosignatureapp.MainActivity;

public class FontSizeItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;
	private final Dialog dialog;

	public FontSizeItemClickListener(MainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// fontSizeValues and fontSizes are both indexed by position, so the two arrays must line
		// up with the list rows. For example, position 2 stores fontSizeValues[2] and shows
		// fontSizes[2].
		activity.prefsEditor.putInt(AppConstants.fontSizeValueKey, AppConstants.fontSizeValues[position]);
		activity.prefsEditor.putInt(AppConstants.fontSizeIndexKey, position);
		activity.prefsEditor.commit();
		activity.fontSizeAdapter.setSelected(position);
		activity.fontSizeAdapter.notifyDataSetChanged();
		dialog.dismiss();
		activity.fontSizeLabel.setText(AppConstants.fontSizes[position]);
	}
}
