/*
 * Robolectric tests of how the app starts. With the preferences Robolectric starts each test with,
 * the launch lands on ActivityHintScreen. Once the hint-shown flag and three settings are stored
 * in default shared preferences, it lands on MainActivity, whose labels and stamp switch must show
 * those settings. Both tests go through StartApp.launch, which follows the screens the launcher
 * entry opens and returns the one it stops on.
 */
package com.zalneno.photosignatureapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.rey.material.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunReachesTheHintScreen() throws Exception {
        // No device, billing or server set-up runs before this launch, and the hint flag is unset.
        Activity screen = StartApp.launch(RuntimeEnvironment.getApplication());
        assertTrue(screen instanceof ActivityHintScreen);
    }

    @Test
    public void laterRunOpensTheMainScreenWithTheSavedSettings() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The hint flag is what sends the launch past the hint screen; the other three values are
        // the settings the main screen is checked for.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(AppConstants.PREF_HINT_SHOWN, true)
                .putString(AppConstants.signatureTextKey, "J. Doe")
                .putInt(AppConstants.fontSizeIndexKey, 4)
                .putBoolean(AppConstants.stampToggleKey, true).commit();
        Activity screen = StartApp.launch(context);
        assertTrue(screen instanceof MainActivity);
        MainActivity main = (MainActivity) screen;
        // The saved text is expected twice, in the label and in the signature preview view.
        assertEquals("J. Doe", main.signatureLabel.getText().toString());
        assertEquals("J. Doe", main.signatureTextView.getText().toString());
        // The stored value is an index, not a size: index 4 is expected to show as "18".
        assertEquals("18", main.fontSizeLabel.getText().toString());
        assertEquals("On", main.stampToggleLabel.getText().toString());
        assertTrue(((Switch) main.findViewById(R.id.stamp_toggle)).isChecked());
    }
}
