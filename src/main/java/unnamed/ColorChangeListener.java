/*
 * Applies a colour picked in the colour dialog. The activity's stamp colour, its preview swatch
 * and the stored preference are all set from the same value, and cancelling leaves all three
 * unchanged.
 */
package unnamed;

import yuku.ambilwarna.AmbilWarnaDialog;

import android.graphics.drawable.ColorDrawable;

import com.zalneno.photosignatureapp.MainActivity;

public class ColorChangeListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final MainActivity activity;

	public ColorChangeListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}
	
	@Override
	public void onOk(AmbilWarnaDialog dialog, int colorValue) {
		activity.stampColor = colorValue;
		activity.colorPreview.setImageDrawable(new ColorDrawable(colorValue));
		// commit writes synchronously, so the colour is stored before onOk returns.
		activity.prefsEditor.putInt(AppConstants.PREF_STAMP_COLOR, colorValue);
		activity.prefsEditor.commit();
	}
}
