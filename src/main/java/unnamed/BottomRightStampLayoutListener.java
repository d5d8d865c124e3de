/*
 * Places the bottom-right vertical stamp view of CameraStampPositionActivtity after measurement
 * and pads it with the saved offsets. Because global layout fires on every pass, the activity's
 * isDirty flag is set on the first run so that later passes skip the work. The margins depend on
 * the measured width, which is 0 until layout has run.
 */
package unnamed;

import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.zalneno.photosignatureapp.CameraStampPositionActivtity;

public class BottomRightStampLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    final CameraStampPositionActivtity activity;
    private final String position;

    public BottomRightStampLayoutListener(CameraStampPositionActivtity activity, String position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onGlobalLayout() {
        if(!activity.isDirty) {
            activity.isDirty = true;
            int width = activity.bottomRightVertical.getMeasuredWidth();
            int padding = width / 2;
            RelativeLayout.LayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) activity.bottomRightVertical.getLayoutParams();

            // Example: a measured width of 200 gives padding 100, so the right margin is -80 and
            // the bottom margin is 120.
            marginLayoutParams.setMargins(0, 0, -(padding) + 20, padding + 20);
            marginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            marginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);


            // Only the saved bottom-right vertical position gets offset padding; the margins and
            // rules above are applied regardless.
            if(position.equals("Bottom Right Vertical")) {


                final int paddingHP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        activity.prefs.getInt(AppConstants.PREF_HORIZONTAL_OFFSET, activity.horizontalOffset),
                        activity.getResources().getDisplayMetrics());

                final int paddingVP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        activity.prefs.getInt(AppConstants.PREF_VERTICAL_OFFSET, activity.verticalOffset),
                        activity.getResources().getDisplayMetrics());

                // setPadding takes left, top, right, bottom, so the horizontal offset pads the
                // left and top edges and the vertical offset pads the right and bottom edges.
                activity.bottomRightVertical.setPadding(paddingHP, paddingHP, paddingVP, paddingVP);
            }
        }
    }
}
