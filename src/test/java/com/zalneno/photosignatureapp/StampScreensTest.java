/*
 * Robolectric test that the stamp position screen stores the chosen corner and offsets, and that
 * the main screen and the preview read them back. It starts from a paid main screen with a
 * signature saved and the stamp on, and opens each screen from the intent its row started. After
 * the position screen finishes, the main screen is resumed by hand so it reloads its position
 * label.
 */
package com.zalneno.photosignatureapp;

import static com.zalneno.photosignatureapp.StartApp.openPaidMain;
import static com.zalneno.photosignatureapp.StartApp.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class StampScreensTest {

    @Before
    public void phoneAndServer() throws Exception {
        StartApp.device();
        StartApp.server();
    }

    private static <T extends Activity> T open(MainActivity main, int row, Class<T> screen) throws Exception {
        main.findViewById(row).performClick();
        // The row click only records the intent; the screen is built from it and settled before
        // use.
        T activity = Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        return activity;
    }

    @Test
    public void chosenPositionAndOffsetsAreStoredAndReadBackByThePreviewAndTheMainScreen() throws Exception {
        MainActivity main = openPaidMain();
        main.prefsEditor.putString(AppConstants.signatureTextKey, "J. Doe").putBoolean(AppConstants.stampToggleKey, true).commit();
        CameraStampPositionActivtity position = open(main, R.id.stamp_position_button, CameraStampPositionActivtity.class);
        // Before any tap, the top-left horizontal label is drawn in the stamp colour, and the
        // labels carry the signature text.
        assertEquals(main.stampColor, position.topLeftHorizontal.getCurrentTextColor());
        assertEquals("J. Doe", position.topRightVertical.getText().toString());

        position.bottomRightVertical.performClick();
        // Tapping bottom-right vertical stores its constant, draws it in the stamp colour and
        // turns the earlier choice light grey.
        assertEquals(AppConstants.BOTTOM_RIGHT_VERTICAL, main.prefs.getString(AppConstants.PREF_STAMP_POSITION, ""));
        assertEquals(main.stampColor, position.bottomRightVertical.getCurrentTextColor());
        assertEquals(Color.parseColor("#d3d3d3"), position.topLeftHorizontal.getCurrentTextColor());
        ((SeekBar) position.findViewById(R.id.primaryPadding)).setProgress(12);
        ((SeekBar) position.findViewById(R.id.secondaryPadding)).setProgress(5);
        // The seek bars write the offsets at once, without a settle, and the chosen label shows
        // them as left and bottom padding.
        assertEquals(12, main.prefs.getInt(AppConstants.PREF_HORIZONTAL_OFFSET, 0));
        assertEquals(5, main.prefs.getInt(AppConstants.PREF_VERTICAL_OFFSET, 0));
        assertEquals(12, position.bottomRightVertical.getPaddingLeft());
        assertEquals(5, position.bottomRightVertical.getPaddingBottom());
        position.finish();

        // Resuming by hand stands in for returning to the main screen, which then shows the label
        // of the new position.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        assertEquals(main.getString(R.string.bottom_right_vertical_label),
                ((android.widget.TextView) main.findViewById(R.id.position_label)).getText().toString());

        CameraStampPreviewActivtity preview = open(main, R.id.preview_stamp_row, CameraStampPreviewActivtity.class);
        // The preview shows only the chosen label, with the signature and the horizontal offset as
        // padding.
        assertEquals(View.VISIBLE, preview.bottomRightVertical.getVisibility());
        assertEquals("J. Doe", preview.bottomRightVertical.getText().toString());
        assertEquals(12, preview.bottomRightVertical.getPaddingLeft());
        for (int id : new int[]{R.id.textTopLeftHorizontal, R.id.textTopRightHorizontal, R.id.textBottomLeftHorizontal,
                R.id.textBottomRightHorizontal, R.id.textTopLeftVertical, R.id.textTopRightVertical,
                R.id.textBottomLeftVertical}) {
            // The other seven labels are INVISIBLE rather than GONE.
            assertEquals(View.INVISIBLE, preview.findViewById(id).getVisibility());
        }
    }
}
