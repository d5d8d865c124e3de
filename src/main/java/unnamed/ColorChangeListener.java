package unnamed;

import android.graphics.drawable.ColorDrawable;

import com.zalneno.photosignatureapp.MainActivity;

public class ColorChangeListener implements esc {
	final MainActivity activity;

	public ColorChangeListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(eru dialog) {

	}
	
	@Override
	public void a(eru dialog, int colorValue) {
		activity.stampColor = colorValue;
		activity.colorPreview.setImageDrawable(new ColorDrawable(colorValue));
		activity.prefsEditor.putInt(AppConstants.STAMP_COLOR_KEY, colorValue);
		activity.prefsEditor.commit();
	}
}
