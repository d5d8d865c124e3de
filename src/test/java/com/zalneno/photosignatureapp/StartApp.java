package com.zalneno.photosignatureapp;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;
import com.android.vending.billing.BillingServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import server.AppServer;
import unnamed.AppConstants;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): launches the app from its launcher entry as a phone would, lets it settle,
 * prints the texts of the screen it lands on and saves that screen as target/screen.png.
 * With -Dstart.secondRun=true the first run is already done.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * The device id the telephony service reports. The registration test expects the server to
     * receive it.
     */
    static final String DEVICE_ID = "358240051111110";
    /**
     * Replaced on each device() call. Tests read its buy requests and add owned purchases through
     * it.
     */
    static BillingServiceStandIn billing;

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        device();
        server().setImageCount(context.getString(R.string.app_name1), 1250);
        // A second run marks the hint as shown, so the launch lands past the hint screen.
        if (Boolean.getBoolean("start.secondRun")) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putBoolean(AppConstants.PREF_HINT_SHOWN, true).commit();
        }
        Activity screen = launch(context);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : texts(screen.getWindow().getDecorView(), new ArrayList<String>())) {
            System.out.println("  " + text);
        }
        View root = screen.getWindow().getDecorView();
        // Sized to the laid-out decor view. NATIVE graphics mode is what makes draw() produce real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist. The quality value 100 has no effect on PNG,
        // which is lossless.
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Starts the launcher activity and follows each screen it opens until the app settles on one.
     */
    static Activity launch(Context context) throws Exception {
        // If the package has no launcher entry, the loop never runs and null is returned.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        while (intent != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            settle();
            intent = shadowOf(activity).getNextStartedActivity();
            // A screen that finished itself has only forwarded, so the next one is followed. A
            // screen that started another and stays open is where the app settled, and that screen
            // is returned.
            if (intent != null && !activity.isFinishing()) {
                break;
            }
        }
        return activity;
    }

    /**
     * The phone: its media store, its store's billing service, and the user's grant of the permissions that the app asks for on its first run.
     */
    static MediaProvider device() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants up front the permissions the app asks for on its first run.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(DEVICE_ID);
        // A new billing object on each call keeps buy requests and owned purchases from carrying
        // over between tests.
        billing = new BillingServiceStandIn();
        // Binding to the billing action in the store's package reaches this billing object.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(BillingServiceStandIn.ACTION).setPackage(BillingServiceStandIn.PACKAGE),
                new ComponentName(BillingServiceStandIn.PACKAGE, "InAppBillingService"), billing);
        // Registered under MediaStore's authority, so the app's media store queries reach this
        // provider.
        return Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    /**
     * The app's server: the stand-in, on the port of the app's server address.
     */
    static AppServer server() throws Exception {
        // The port comes from serverUrl. A URL without an explicit port gives -1.
        return AppServer.start(new URL(AppConstants.serverUrl).getPort());
    }

    /**
     * Another phone's request to the app's server: a form post, answered with the server's text.
     */
    static String post(String path, String form) throws Exception {
        // The path is appended directly to serverUrl.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConstants.serverUrl + path).openConnection();
        // setDoOutput makes this a POST. The form must already be URL-encoded, with spaces as '+'.
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes("UTF-8"));
        // An error status makes getInputStream throw, so a failing request fails the test.
        return new String(connection.getInputStream().readAllBytes(), "UTF-8");
    }

    /**
     * Opens the main screen of a device whose first run is done.
     */
    static MainActivity openMain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With the hint marked as shown, launch lands on the main screen. The cast fails if it
        // lands anywhere else.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(AppConstants.PREF_HINT_SHOWN, true).commit();
        return (MainActivity) launch(context);
    }

    /**
     * Opens the main screen after a purchase that the store's billing and Google's validation both know.
     */
    static MainActivity openPaidMain() throws Exception {
        // nanoTime gives every call its own token and order id.
        String token = "token-" + System.nanoTime();
        billing.own(RuntimeEnvironment.getApplication().getPackageName(), "com.zalneno.psa.full", "GPA." + token, token);
        server().markPurchaseValid("com.zalneno.psa.full", token);
        MainActivity main = openMain();
        // The first PRO-row tap runs the purchase check, and after settling the app counts as
        // paid.
        main.findViewById(R.id.font_format_button).performClick();
        settle();
        return main;
    }

    /**
     * Runs the main looper, its delayed tasks and what background requests post back, for a while.
     */
    static void settle() throws InterruptedException {
        // 30 rounds give 3 s of main-looper time (30 × 100 ms) with delayed tasks run, plus 1.2 s
        // of real time (30 × 40 ms) for background requests to post back.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(40);
        }
    }

    static List<String> texts(View view, List<String> into) {
        // A hidden or gone view skips its whole subtree. Empty texts are left out, and texts come
        // in depth-first order.
        if (view.getVisibility() != View.VISIBLE) {
            return into;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }
}
