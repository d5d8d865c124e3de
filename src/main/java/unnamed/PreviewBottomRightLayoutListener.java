/*
 * Positions the bottom-right vertical stamp in CameraStampPreviewActivtity after measurement,
 * using its width, its height and whether the saved signature text is multi-line. It then pads the
 * view with the saved offsets if Bottom Right Vertical is the chosen position. The activity's
 * isStamped flag is set on the first run, so repeated global layout passes do nothing further.
 */
package unnamed;

import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.zalneno.photosignatureapp.CameraStampPreviewActivtity;

public class PreviewBottomRightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CameraStampPreviewActivtity activity;
    private final String position;

    public PreviewBottomRightLayoutListener(CameraStampPreviewActivtity activity, String position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onGlobalLayout() {
        if(!activity.isStamped) {
            activity.isStamped = true;
            int width = activity.bottomRightVertical.getMeasuredWidth();
            int height = activity.bottomRightVertical.getMeasuredHeight();
            // Half the measured width, which stays 0 until layout has measured the view.
            int padding = (int) (width / 2);

            int ratio = 0;

            String name = activity.prefs.getString(AppConstants.signatureTextKey, AppConstants.defaultText);

            // Only multi-line text adds a ratio, which is the height divided by 3.5 and truncated.
            if(name.contains("\n")){
                ratio = (int)(height/3.5);
            }

            RelativeLayout.LayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) activity.bottomRightVertical.getLayoutParams();

            // Example: width 200 and height 70 with multi-line text give a right margin of -100 +
            // 25 + 20 = -55 and a bottom margin of 100. With a single line, the right margin is
            // -75.
            marginLayoutParams.setMargins(0, 0, -(padding) + 25 + (ratio), padding);
            marginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            marginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);


            if(position.equals("Bottom Right Vertical")) {


                // Stored dp offsets fall back to the activity's current values and are converted
                // to pixels; setPadding then gives the horizontal offset to the left and top and
                // the vertical offset to the right and bottom.
                final int paddingHP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        activity.prefs.getInt(AppConstants.PREF_HORIZONTAL_OFFSET, activity.horizontalOffset),
                        activity.getResources().getDisplayMetrics());

                final int paddingVP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        activity.prefs.getInt(AppConstants.PREF_VERTICAL_OFFSET, activity.verticalOffset),
                        activity.getResources().getDisplayMetrics());

                activity.bottomRightVertical.setPadding(paddingHP, paddingHP, paddingVP, paddingVP);
            }
        }
    }
}
