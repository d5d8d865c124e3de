/*
 * Robolectric tests for the referral screen. Each test opens the main screen, clicks the referral
 * row, builds ReferrerActivity from the intent that click started, and settles so the code request
 * to the local server finishes. The device id set on the TelephonyManager shadow decides which
 * device the code runs as, so tests switch ids to act as the owner and as friends. Results are
 * read from the activity's preferences, labels, progress bar and share intent.
 */
package com.zalneno.photosignatureapp;

import static com.zalneno.photosignatureapp.StartApp.openMain;
import static com.zalneno.photosignatureapp.StartApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.TelephonyManager;

import com.rey.material.widget.Switch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class ReferralTest {

    @Before
    public void phoneAndServer() throws Exception {
        StartApp.device();
        StartApp.server();
    }

    /**
     * Later code reads this id, so setting it switches which device the app acts as.
     */
    private static void deviceId(String id) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setDeviceId(id);
    }

    private static ReferrerActivity openReferral(MainActivity main) throws Exception {
        main.findViewById(R.id.referral_row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The row click only records the intent, so the activity is built from it here; settle
        // then lets the code request finish before the caller reads labels.
        ReferrerActivity referral = Robolectric.buildActivity(ReferrerActivity.class, intent).setup().get();
        settle();
        return referral;
    }

    @Test
    public void codeIsFetchedShownSavedAndShared() throws Exception {
        deviceId("owner-share");
        ReferrerActivity referral = openReferral(openMain());
        String code = referral.preferences.getString(AppConstants.KEY_REFERRAL_CODE, "");
        // Codes are eight characters long and are saved under KEY_REFERRAL_CODE.
        assertEquals(8, code.length());
        assertEquals("Your Referral Code is \n\n" + code, referral.codeLabel.getText().toString());

        referral.shareButton.performClick();
        Intent shared = shadowOf(referral).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared link ends with a referrer parameter that carries the code.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("&referrer=" + code));

        ((Switch) referral.findViewById(R.id.referrer_toggle)).setChecked(true);
        // Checking the switch in code still updates the label and stores the enabled flag.
        assertEquals("On", referral.toggleLabel.getText().toString());
        assertTrue(referral.preferences.getBoolean(AppConstants.KEY_REFERRAL_ENABLED, false));
        referral.findViewById(R.id.referrer_close).performClick();
        assertTrue(referral.isFinishing());
    }

    @Test
    public void theCodeBoxIsSquaredOnceAndTheLayoutSettles() throws Exception {
        ReferrerActivity referral = openReferral(openMain());
        assertEquals(referral.codeContainer.getHeight(), referral.codeContainer.getWidth());
        assertFalse(referral.codeContainer.isLayoutRequested());
    }

    @Test
    public void installReportsFromOtherDevicesRaiseTheOwnersProgress() throws Exception {
        deviceId("owner-progress");
        MainActivity main = openMain();
        String code = openReferral(main).preferences.getString(AppConstants.KEY_REFERRAL_CODE, "");
        // friend-a reports twice and friend-b once, and progress ends at 2, so a repeated device
        // counts only once.
        for (String friend : new String[]{"friend-a", "friend-b", "friend-a"}) {
            deviceId(friend);
            // setPackage aims the install broadcast at this app alone, and each report is sent
            // while the friend's id is set.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("referrer", code));
            settle();
        }
        deviceId("owner-progress");
        ReferrerActivity referral = openReferral(main);
        assertEquals(2, referral.progressBar.getProgress());
        // The label pads the count to two digits, so 2 shows as "02".
        assertEquals("02", referral.progressLabel.getText().toString());
    }

    @Test
    public void withoutTheServerTheScreenSaysMaintenanceAndSharingIsOff() throws Exception {
        String url = AppConstants.referralCodeUrl;
        // A loopback address with nothing listening makes the code request fail; the static field
        // is restored in finally because it outlives the test.
        AppConstants.referralCodeUrl = "http://127.0.0.1:9/referral_code.php";
        try {
            ReferrerActivity referral = openReferral(openMain());
            assertEquals("Server is under Maintenance..", referral.codeLabel.getText().toString());
            // With no code, sharing is disabled and the label shows the maintenance text.
            assertFalse(referral.shareButton.isEnabled());
        } finally {
            AppConstants.referralCodeUrl = url;
        }
    }
}
