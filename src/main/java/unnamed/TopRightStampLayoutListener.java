package unnamed;

import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.zalneno.photosignatureapp.CameraStampPositionActivtity;

/**
 * Places the top-right vertical stamp view of CameraStampPositionActivtity after measurement and
 * pads it with the saved offsets when Top Right Vertical is chosen. The activity's isSizeLocked
 * flag is set on the first run, so later global layout passes do nothing. The margins use only the
 * measured width, which is 0 until layout runs.
 */
public class TopRightStampLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CameraStampPositionActivtity activity;
    private final String position;

    public TopRightStampLayoutListener(CameraStampPositionActivtity activity, String position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onGlobalLayout() {
        if(!activity.isSizeLocked){
            activity.isSizeLocked = true;
            int width = activity.topRightVertical.getMeasuredWidth();
            int padding = width / 2;
            RelativeLayout.LayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) activity.topRightVertical.getLayoutParams();

            // Example: width 200 gives padding 100, a top margin of 120 and a right margin of -80.
            marginLayoutParams.setMargins(0, padding + 20, -(padding) + 20, 0);

            marginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            marginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);


            // Margins and rules apply regardless of position; padding only for this corner.
            if(position.equals("Top Right Vertical")) {


                // Offsets fall back to the activity's current values; setPadding gives the
                // vertical offset to the left and bottom edges and the horizontal offset to the
                // top and right edges.
                final int paddingHP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        activity.prefs.getInt(AppConstants.PREF_HORIZONTAL_OFFSET, activity.horizontalOffset),
                        activity.getResources().getDisplayMetrics());


               final int paddingVP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        activity.prefs.getInt(AppConstants.PREF_VERTICAL_OFFSET, activity.verticalOffset),
                        activity.getResources().getDisplayMetrics());

                activity.topRightVertical.setPadding(paddingVP, paddingHP, paddingHP, paddingVP);

            }
        }
    }
}
