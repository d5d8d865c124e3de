/*
 * Positions the top-left vertical stamp in CameraStampPreviewActivtity once its size is measured.
 * The margins come from the view's width and height and from whether the saved signature text has
 * line breaks. Offset padding from preferences is added only when Top Left Vertical is the chosen
 * position. The activity's isPositionLocked flag is set on the first run, so later global layout
 * passes skip everything.
 */
package unnamed;

import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.zalneno.photosignatureapp.CameraStampPreviewActivtity;

public class PreviewTopLeftLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final String position;
    final CameraStampPreviewActivtity activity;

    public PreviewTopLeftLayoutListener(CameraStampPreviewActivtity activity, String position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onGlobalLayout() {
        if(!activity.isPositionLocked) {
            activity.isPositionLocked = true;

            int width = activity.topLeftVertical.getMeasuredWidth();
            int height = activity.topLeftVertical.getMeasuredHeight();
            // Half the measured width, which is 0 before the first layout.
            int padding = (int) (width / 2);

            int ratio = 0;

            String name = activity.prefs.getString(AppConstants.signatureTextKey, AppConstants.defaultText);

            // multi-line text needs an extra offset
            if (name.contains("\n")) {
                // Example: a height of 70 gives (int)(70 / 3.5) = 20.
                ratio = (int) (height / 3.5);

            }

            RelativeLayout.LayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) activity.topLeftVertical.getLayoutParams();

            // Example: width 200 with ratio 20 gives a left margin of -100 + 25 + 20 = -55 and a
            // top margin of 100. With single-line text, the left margin is -75.
            marginLayoutParams.setMargins(-(padding) + 25 + (ratio), padding, 0, 0);

            marginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            marginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

            if (position.equals("Top Left Vertical")) {

                // Saved dp offsets fall back to the activity's horizontalOffset and verticalOffset
                // and are converted to pixels. The horizontal offset pads the left and top edges,
                // and the vertical offset pads the right and bottom edges.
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
