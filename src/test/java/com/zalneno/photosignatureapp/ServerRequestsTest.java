/*
 * Robolectric tests for the requests the main screen makes at start-up: the image count, the
 * referral count that can mark the app purchased, the referral reminder and the registration of
 * the messaging id. The local AppServer is fresh for each test and is seeded through its setters
 * or by posting to its endpoints with StartApp.post, as a device would. Failure cases swap a
 * static URL in AppConstants for an address where nothing answers, and restore it in finally
 * because those fields outlive the test.
 */
package com.zalneno.photosignatureapp;

import static com.zalneno.photosignatureapp.StartApp.openMain;
import static com.zalneno.photosignatureapp.StartApp.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import server.AppServer;
import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class ServerRequestsTest {

    /**
     * A loopback port with no listener, so requests to it fail to connect.
     */
    private static final String NOTHING_ANSWERS = "http://127.0.0.1:9/";
    private AppServer server;

    @Before
    public void phoneAndServer() throws Exception {
        StartApp.device();
        server = StartApp.server();
    }

    private static void deviceId(String id) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setDeviceId(id);
    }

    /**
     * Gives the device a referral code and has that many other devices report it.
     */
    private static void referrals(String device, int count) throws Exception {
        // Fetches the device's code as "reff_code", then reports it once from each of count
        // distinct friend ids; for count 3 these are device-friend0 to device-friend2, so all of
        // them count.
        String code = new JSONObject(post("referral_code.php", "app_name=Photo+Signature&imei_no=" + device))
                .getString("reff_code");
        for (int i = 0; i < count; i++) {
            post("referral_report.php", "app_name=Photo+Signature&imei_no=" + device + "-friend" + i + "&referred_by=" + code);
        }
    }

    @Test
    public void imageCountComesFromTheServerAndTheSavedOneShowsWithoutIt() throws Exception {
        // The count is stored on the server under the app_name1 string, the same name the app is
        // expected to send.
        server.setImageCount(RuntimeEnvironment.getApplication().getString(R.string.app_name1), 42);
        MainActivity main = openMain();
        assertEquals("42", main.imageCountView.getText().toString());
        assertEquals("42", main.prefs.getString(AppConstants.IMAGE_COUNT_KEY, ""));

        main.prefsEditor.putString(AppConstants.IMAGE_COUNT_KEY, "7").commit();
        String url = AppConstants.imageCountUrl;
        // With the count URL unreachable, a new screen falls back to the saved "7".
        AppConstants.imageCountUrl = NOTHING_ANSWERS + "app_data.php";
        try {
            assertEquals("7", openMain().imageCountView.getText().toString());
        } finally {
            AppConstants.imageCountUrl = url;
        }
    }

    @Test
    public void tenReferralsMakeTheAppPurchasedAndHideTheAds() throws Exception {
        deviceId("device-ten");
        referrals("device-ten", 10);
        MainActivity main = openMain();
        // Ten referrals are enough for isPurchase to become 1 and for the ads to be hidden.
        assertEquals(1, main.prefs.getInt("isPurchase", 0));
        assertEquals(View.GONE, main.findViewById(R.id.parent_linear_layout).getVisibility());
    }

    @Test
    public void fewerReferralsShowTheAdsAndTheReminderCountsWhatIsLeft() throws Exception {
        deviceId("device-three");
        referrals("device-three", 3);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(AppConstants.KEY_REFERRAL_ENABLED, true).commit();
        MainActivity main = openMain();
        assertEquals(0, main.prefs.getInt("isPurchase", 0));
        // Only the enabled flag is set beforehand; with three referrals the ad view gains one
        // child, the count 3 is saved and the reminder shows 10 - 3 = 7 left.
        assertEquals(1, ((android.view.ViewGroup) main.findViewById(R.id.adView)).getChildCount());
        assertEquals(3, main.prefs.getInt(AppConstants.KEY_REFERRAL_COUNT, 0));
        assertEquals("7 referrals to go in order to activate PRO Functionality!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void offlineTheAdsShowAndTheReminderUsesTheSavedCount() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the device look offline, so the saved count 4 is used and
        // the reminder reads 10 - 4 = 6.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(AppConstants.KEY_REFERRAL_ENABLED, true).putInt(AppConstants.KEY_REFERRAL_COUNT, 4).commit();
        MainActivity main = openMain();
        assertEquals(1, ((android.view.ViewGroup) main.findViewById(R.id.adView)).getChildCount());
        assertEquals("6 referrals to go in order to activate PRO Functionality!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void purchaseCountErrorShowsTheAds() throws Exception {
        String url = AppConstants.baseUrl;
        // With the count URL unreachable, the ads still show and no alert appears.
        AppConstants.baseUrl = NOTHING_ANSWERS + "referral_count.php";
        try {
            MainActivity main = openMain();
            assertEquals(1, ((android.view.ViewGroup) main.findViewById(R.id.adView)).getChildCount());
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            AppConstants.baseUrl = url;
        }
    }

    @Test
    public void theDeviceRegistersItsMessagingIdWithTheServer() throws Exception {
        MainActivity main = openMain();
        // Start-up obtains a messaging id longer than 50 characters, saves it under gcmId, and
        // registers it on the server with the device id and app_name1.
        assertTrue(AppConstants.gcmId.length() > 50);
        assertEquals(AppConstants.gcmId, main.prefs.getString("gcmId", ""));
        Map<String, String> registration = server.registrations.get(AppConstants.gcmId);
        assertEquals(StartApp.DEVICE_ID, registration.get("imei_no"));
        assertEquals(main.getString(R.string.app_name1), registration.get("app_name"));
    }
}
