/*
 * Positions the top-right vertical stamp in CameraStampPreviewActivtity after measurement, from
 * its width, its height and whether the saved signature text is multi-line. It pads the view with
 * saved offsets only when Top Right Vertical is the chosen position. The activity's isSizeLocked
 * flag is set on the first run, so later layout passes leave the view alone.
 */
package unnamed;

import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.zalneno.photosignatureapp.CameraStampPreviewActivtity;

public class PreviewTopRightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CameraStampPreviewActivtity activity;
    private final String position;

    public PreviewTopRightLayoutListener(CameraStampPreviewActivtity activity, String position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onGlobalLayout() {
        if(!activity.isSizeLocked){
            activity.isSizeLocked = true;
            int width = activity.topRightVertical.getMeasuredWidth();
            int height = activity.topRightVertical.getMeasuredHeight();
            // Half the measured width; it is 0 until layout has measured the view.
            int padding = (int) (width / 2);

            int ratio = 0;

            String name = activity.prefs.getString(AppConstants.signatureTextKey, AppConstants.defaultText);

            // Multi-line text adds (int)(height / 3.5) to the right margin; single-line text adds
            // nothing.
            if (name.contains("\n")) {
                ratio = (int) (height / 3.5);

            }
            RelativeLayout.LayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) activity.topRightVertical.getLayoutParams();

            // Example: width 200 and height 70 with multi-line text give a top margin of 100 and a
            // right margin of -100 + 25 + 20 = -55.
            marginLayoutParams.setMargins(0, padding, -(padding) + 25 + (ratio), 0);

            marginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            marginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);


            if(position.equals("Top Right Vertical")) {


                // Saved dp offsets, with the activity's current values as fallback, are converted
                // to pixels. The vertical offset pads the left and bottom edges, and the
                // horizontal offset pads the top and right edges.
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
