package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.zalneno.photosignatureapp.MainActivity;

public class PenSizeItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;
	private final Dialog dialog;

	public PenSizeItemClickListener(MainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		activity.prefsEditor.putInt(AppConstants.PEN_SIZE_KEY, AppConstants.PEN_SIZE_VALUES[position]);
		activity.prefsEditor.putInt(AppConstants.PEN_SIZE_INDEX_KEY, position);
		activity.prefsEditor.commit();
		activity.fontSizeAdapter.setSelected(position);
		activity.fontSizeAdapter.notifyDataSetChanged();
		dialog.dismiss();
		activity.fontSizeLabel.setText(AppConstants.PEN_SIZE_LABELS[position]);
	}
}
