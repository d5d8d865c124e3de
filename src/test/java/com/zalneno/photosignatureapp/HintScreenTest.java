/*
 * Tests the first-run hint walk-through. Launching through StartApp with the server up opens the
 * hint screen, the arrows page the pager, and the last page reveals the start button. Pressing
 * start opens MainActivity, after which a relaunch goes straight there. The second test covers
 * back and the start button when the hints were already shown.
 */
package com.zalneno.photosignatureapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class HintScreenTest {

    @Test
    public void walkThroughLeadsToTheMainScreenAndARelaunchGoesStraightThere() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StartApp.server();
        ActivityHintScreen hints = (ActivityHintScreen) StartApp.launch(context);
        assertEquals(View.INVISIBLE, hints.startButton.getVisibility());
        // The first page shows the server's first hint image, a blue (#1e88e5) disc, not the default drawable.
        Bitmap shown = ((BitmapDrawable) ((ImageView) hints.pager.getChildAt(0).findViewById(R.id.img_main))
                .getDrawable()).getBitmap();
        int centre = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // Each channel may be off by up to 8, since the image is decoded rather than compared byte
        // for byte.
        assertEquals(0x1e, Color.red(centre), 8);
        assertEquals(0x88, Color.green(centre), 8);
        assertEquals(0xe5, Color.blue(centre), 8);

        hints.rightArrow.performClick();
        assertEquals(1, hints.pager.getCurrentItem());
        hints.leftArrow.performClick();
        assertEquals(0, hints.pager.getCurrentItem());
        // Five steps from index 0 reach index 5, the last of the six pages.
        for (int i = 0; i < 5; i++) {
            hints.rightArrow.performClick();
        }
        assertEquals(5, hints.pager.getCurrentItem());
        assertEquals(View.VISIBLE, hints.startButton.getVisibility());

        hints.startButton.performClick();
        Intent next = shadowOf(hints).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(hints.isFinishing());
        // The relaunch lands on MainActivity, so finishing the walk-through must have been
        // recorded.
        assertTrue(StartApp.launch(context) instanceof MainActivity);
    }

    @Test
    public void backIsHeldOnTheFirstRunAndTheMenuCopyJustCloses() {
        ActivityHintScreen firstRun = Robolectric.buildActivity(ActivityHintScreen.class).setup().get();
        firstRun.onBackPressed();
        // On the first run, back leaves the hint screen open.
        assertFalse(firstRun.isFinishing());

        // Committed before building the second activity, so its onCreate sees the hints as shown.
        PreferenceManager.getDefaultSharedPreferences(firstRun).edit()
                .putBoolean(AppConstants.PREF_HINT_SHOWN, true).commit();
        ActivityHintScreen fromMenu = Robolectric.buildActivity(ActivityHintScreen.class).setup().get();
        fromMenu.startButton.performClick();
        assertTrue(fromMenu.isFinishing());
        // Nothing else is started: the screen opened after the first run only closes.
        assertNull(shadowOf(fromMenu).getNextStartedActivity());
    }
}
