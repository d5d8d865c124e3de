/*
 * Positions the bottom-left vertical stamp in CameraStampPreviewActivtity once the view is
 * measured. It uses the view's width and height and whether the saved signature text spans several
 * lines. It then pads the view with the saved dp offsets when this corner is the chosen position.
 * The activity's isDirty flag is set on the first run, so later global layout passes skip the
 * work.
 */
package unnamed;

import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.zalneno.photosignatureapp.CameraStampPreviewActivtity;

public class PreviewBottomLeftLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final CameraStampPreviewActivtity activity;
    private final String position;


    public PreviewBottomLeftLayoutListener(CameraStampPreviewActivtity activity, String position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onGlobalLayout() {
        if (!activity.isDirty) {
            activity.isDirty = true;
            int width = activity.bottomLeftVertical.getMeasuredWidth();
            int height = activity.bottomLeftVertical.getMeasuredHeight();
            // Half the measured width. It is 0 before measurement, which is why this runs on a
            // layout pass.
            int padding = (int) (width / 2);

            int ratio = 0;

            String name = activity.prefs.getString(AppConstants.signatureTextKey, AppConstants.defaultText);

            // Multi-line signature text adds an extra left shift of the height divided by 3.5,
            // truncated.
            if (name.contains("\n")) {
                ratio = (int) (height / 3.5);
            }

            RelativeLayout.LayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) activity.bottomLeftVertical.getLayoutParams();

            // Example: width 200 and height 70 with multi-line text give ratio 20, so the left
            // margin is -100 + 25 + 20 = -55 and the bottom margin is 100. Single-line text gives
            // a left margin of -75.
            marginLayoutParams.setMargins(-(padding) + 25 + (ratio), 0, 0, padding);

            marginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            marginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);


            // Margins and rules apply for every position; offset padding only for Bottom Left
            // Vertical.
            if (position.equals("Bottom Left Vertical")) {


                // The stored dp offsets fall back to the activity's current horizontalOffset and
                // verticalOffset, then are converted to pixels for the display density.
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
