/*
 * Places the top-left vertical stamp view of CameraStampPositionActivtity once it has been
 * measured, then pads it with the saved offsets if that corner is the chosen position. The
 * activity's isPositionLocked flag is set on the first run, so the repeated global layout
 * callbacks do the work only once. The margins use only the measured width.
 */
package unnamed;

import android.util.Log;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.zalneno.photosignatureapp.CameraStampPositionActivtity;

public class TopLeftStampLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final String position;
    final CameraStampPositionActivtity activity;

    public TopLeftStampLayoutListener(CameraStampPositionActivtity activity, String position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onGlobalLayout() {
        if(!activity.isPositionLocked) {
            activity.isPositionLocked = true;

            int width = activity.topLeftVertical.getMeasuredWidth();
            // Half the measured width, which is 0 before the first layout.
            int padding = width / 2;
            // Logged at error level under the tag TAG, once per run that does the work.
            Log.e("TAG", "observer call");
            RelativeLayout.LayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) activity.topLeftVertical.getLayoutParams();

            // Example: width 200 gives padding 100, a left margin of -80 and a top margin of 120.
            marginLayoutParams.setMargins(-(padding) + 20, padding + 20, 0, 0);

            marginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            marginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

            if (position.equals("Top Left Vertical")) {

                // Stored dp offsets fall back to the activity's current values and are converted
                // to pixels for the display density.
                final int paddingHP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        activity.prefs.getInt(AppConstants.PREF_HORIZONTAL_OFFSET, activity.horizontalOffset),
                        activity.getResources().getDisplayMetrics());

                final int paddingVP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        activity.prefs.getInt(AppConstants.PREF_VERTICAL_OFFSET, activity.verticalOffset),
                        activity.getResources().getDisplayMetrics());

                activity.topLeftVertical.setPadding(paddingHP, paddingHP, paddingVP, paddingVP);

            }
        }
    }

}
