/*
 * Places the bottom-left vertical stamp view of CameraStampPositionActivtity once its size is
 * known, then pads it with the saved offsets. It runs on a global layout pass because
 * getMeasuredWidth is only meaningful after the view has been measured. The activity's isStamped
 * flag is set on the first run, so later layout passes skip the work.
 */
package unnamed;

import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.zalneno.photosignatureapp.CameraStampPositionActivtity;

public class BottomLeftStampLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{

    final CameraStampPositionActivtity activity;
    private final String position;


    public BottomLeftStampLayoutListener(CameraStampPositionActivtity activity, String position) {
        this.activity =activity;
        this.position= position;
    }

    @Override
    public void onGlobalLayout() {
        if(!activity.isStamped) {


            activity.isStamped = true;
            int width = activity.bottomLeftVertical.getMeasuredWidth();
            // Half the measured width. It is 0 before the first measurement, which is why this
            // runs inside onGlobalLayout.
            int padding = width / 2;
            RelativeLayout.LayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) activity.bottomLeftVertical.getLayoutParams();

            // Example: a measured width of 200 gives padding 100, so the left margin is -80 and
            // the bottom margin is 120.
            marginLayoutParams.setMargins(-(padding) + 20, 0, 0, padding + 20);

            marginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            marginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);


            // Margins and parent rules are set for any position, but offset padding is applied
            // only when this corner is the saved choice.
            if(position.equals("Bottom Left Vertical")) {


                // The saved dp offset falls back to the activity's horizontalOffset when none is
                // stored. It is then converted to pixels, for example 10 dp at density 2.0 gives
                // 20 px.
                final int paddingHP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        activity.prefs.getInt(AppConstants.PREF_HORIZONTAL_OFFSET, activity.horizontalOffset),
                        activity.getResources().getDisplayMetrics());

                final int paddingVP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        activity.prefs.getInt(AppConstants.PREF_VERTICAL_OFFSET, activity.verticalOffset),
                        activity.getResources().getDisplayMetrics());

                activity.bottomLeftVertical.setPadding(paddingVP, paddingHP, paddingHP, paddingVP);
            }
        }
    }
}
