/*
 * Reacts to the horizontal offset seek bar of CameraStampPositionActivtity. It saves the progress
 * and mirrors it in the activity's horizontalOffset. It then converts both saved offsets from dp
 * to pixels and pads whichever of the eight stamp views matches the saved stamp position. The
 * vertical offset is read back with a default of 0. A position string that matches no case changes
 * no padding.
 */
package unnamed;

import android.util.TypedValue;
import android.widget.SeekBar;

import com.zalneno.photosignatureapp.CameraStampPositionActivtity;

public class HorizontalOffsetSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CameraStampPositionActivtity activity;

    public HorizontalOffsetSeekListener(CameraStampPositionActivtity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // commit writes synchronously, so the getInt just below reads the value stored here.
        activity.prefsEditor.putInt(AppConstants.PREF_HORIZONTAL_OFFSET, progress);
        activity.prefsEditor.commit();
        activity.horizontalOffset = progress;
        // Example: progress 10 at display density 2.0 gives 20 px; the int cast drops any
        // fraction.
        final int paddingHP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                activity.prefs.getInt(AppConstants.PREF_HORIZONTAL_OFFSET, progress),
                activity.getResources().getDisplayMetrics());


        final int paddingVP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                activity.prefs.getInt(AppConstants.PREF_VERTICAL_OFFSET, 0),
                activity.getResources().getDisplayMetrics());

        // With no saved position, the Top Left Horizontal view is padded. setPadding takes left,
        // top, right, bottom. For the horizontal views, the vertical offset pads the left or right
        // side matching the corner, and the horizontal offset pads the top or bottom edge.
        switch (activity.prefs.getString(AppConstants.PREF_STAMP_POSITION, "Top Left Horizontal")) {

            case "Top Right Horizontal":
                activity.topRightHorizontal.setPadding(0, paddingHP, paddingVP, 0);
                break;

            case "Top Left Horizontal":
                activity.topLeftHorizontal.setPadding(paddingVP, paddingHP, 0, 0);
                break;

            case "Bottom Right Horizontal":
                activity.bottomRightHorizontal.setPadding(0, 0, paddingVP, paddingHP);
                break;

            case "Bottom Left Horizontal":

                activity.bottomLeftHorizontal.setPadding(paddingVP, 0, 0, paddingHP);

                break;
            // The vertical views take both offsets on two sides each. The pairing differs by
            // corner, so check the argument order before changing a case.
            case "Bottom Left Vertical":
                activity.bottomLeftVertical.setPadding(paddingVP, paddingHP, paddingHP, paddingVP);

                break;

            case "Bottom Right Vertical":
                activity.bottomRightVertical.setPadding(paddingHP, paddingHP, paddingVP, paddingVP);

                break;

            case "Top Left Vertical":
                activity.topLeftVertical.setPadding(paddingHP, paddingHP, paddingVP, paddingVP);

                break;

            case "Top Right Vertical":
                activity.topRightVertical.setPadding(paddingVP, paddingHP, paddingHP, paddingVP);

        }
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
