/*
 * Holds, as statics, the preference key names and option tables, the server urls, and device and
 * screen details filled in at runtime, along with small helpers for connectivity, fonts, stamp
 * sizing, dialogs and store links. Every url is built from serverUrl when the class is first
 * loaded. One static progress dialog is shared by all callers of showProgress and hideProgress.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.zalneno.photosignatureapp.MainActivity;

/**
 * Keys, values and helpers shared by the screens, the receivers and the requests.
 */
public class AppConstants {

    // Stamp on or off.
    public static final String stampToggleKey = "isonkey";

    // Signature text.
    public static final String signatureTextKey = "text_value_key";
    public static final String defaultText = "Enter your Signature";

    // Font size: the chosen index and its value.
    public static final String fontSizeIndexKey = "font_size_index_key";
    /**
     * fontSizes and fontSizeValues are parallel: the label at index i goes with the value at index
     * i, so both arrays must keep the same length and order.
     */
    public static final String fontSizeValueKey = "font_size_key";
    public static final String[] fontSizes = {"10", "12", "14", "16", "18", "20"};
    public static final int[] fontSizeValues = {10, 12, 14, 16, 18, 20};

    // Font: the chosen index and its asset path.
    public static final String fontFormatIndexKey = "font_index_key";
    public static final String FONT_KEY = "font_text_key";
    public static final String[] fontFormats = {"fonts/DejaVuSans.ttf", "fonts/DejaVuSerif-Italic.ttf",
            "fonts/DejaVuSansMono-Bold.ttf", "fonts/DejaVuSansCondensed-Oblique.ttf"};
    /**
     * Always the first format, so reordering fontFormats changes the default.
     */
    public static final String defaultFont = fontFormats[0];

    // Stamp colour.
    public static final String PREF_STAMP_COLOR = "text_color_key";

    // Stamp position and its eight values.
    public static final String PREF_STAMP_POSITION = "stamp_alignment_key";
    /**
     * The position is saved as one of these exact strings, so editing a text stops it matching
     * values saved earlier.
     */
    public static final String TOP_LEFT_HORIZONTAL = "Top Left Horizontal";
    public static final String TOP_RIGHT_HORIZONTAL = "Top Right Horizontal";
    public static final String BOTTOM_LEFT_HORIZONTAL = "Bottom Left Horizontal";
    public static final String BOTTOM_RIGHT_HORIZONTAL = "Bottom Right Horizontal";
    public static final String TOP_LEFT_VERTICAL = "Top Left Vertical";
    public static final String TOP_RIGHT_VERTICAL = "Top Right Vertical";
    public static final String BOTTOM_LEFT_VERTICAL = "Bottom Left Vertical";
    public static final String BOTTOM_RIGHT_VERTICAL = "Bottom Right Vertical";

    // Stamp offsets.
    public static final String PREF_HORIZONTAL_OFFSET = "hori_padding_key";
    public static final String PREF_VERTICAL_OFFSET = "vert_padding_key";

    // First run done (the hints were shown).
    public static final String PREF_HINT_SHOWN = "hint_shown_key";

    // Stamped-image count, kept as a decimal string.
    public static final String IMAGE_COUNT_KEY = "image_cunter_key";
    public static final String inviteCountKey = "invite_count_key";

    // Referral: count, on or off, own code.
    public static final String KEY_REFERRAL_COUNT = "referral_count_key";
    public static final String KEY_REFERRAL_ENABLED = "referral_enabled_key";
    public static final String KEY_REFERRAL_CODE = "referral_code_key";

    // SD card: the granted tree, and whether writing through it is allowed.
    public static final String storageUriKey = "STORAGE_PERMISSION";
    public static final String secondaryStorageKey = "isReadonlykey";
    public static final String storageGrantedKey = "permission_key";

    // The second switch: the toast after each stamped photo.
    public static final String soundToggleKey = "ismessagekey";

    public static final String TRACKING_ID = "UA-00000000-1";
    public static final String SENDER_ID = "000000000000";

    // The app's server and the purchase endpoints all start from this one setting.
    public static String serverUrl = System.getProperty("photosignature.server", "http://127.0.0.1:8765/");
    public static String baseUrl = serverUrl + "referral_count.php";
    public static String registerUrl = serverUrl + "register_device.php";
    public static String imageCountUrl = serverUrl + "app_data.php";
    public static String emailUrl = serverUrl + "purchase_mail.php?email=";
    public static String purchaseOrderUrl = serverUrl + "check_order.php";
    public static String referralCodeUrl = serverUrl + "referral_code.php";
    public static String referralReportUrl = serverUrl + "referral_report.php";
    public static String checkPurchaseUrl = serverUrl + "o/oauth2/token";
    public static String validateUrlPrefix = serverUrl + "androidpublisher/v2/applications/";
    public static final String validatePackageParam = "/purchases/products/";
    public static final String validateProductParam = "/tokens/";
    public static final String validateSignatureParam = "?access_token=";
    public static String hintImage1Url = serverUrl + "images/sd_hint_1.png";
    public static String hintImage2Url = serverUrl + "images/sd_hint_2.png";
    public static String[] HINT_IMAGES = {serverUrl + "images/hint_1.png", serverUrl + "images/hint_2.png",
            serverUrl + "images/hint_3.png", serverUrl + "images/hint_4.png", serverUrl + "images/hint_5.png",
            serverUrl + "images/hint_6.png"};

    public static final String GRANT_TYPE_VALUE = "refresh_token";
    public static final String CLIENT_ID_VALUE = "YOUR_CLIENT_ID";
    public static final String CLIENT_SECRET_VALUE = "YOUR_CLIENT_SECRET";
    public static final String REFRESH_TOKEN_VALUE = "YOUR_REFRESH_TOKEN";
    /**
     * These values are JSON field names, so go by the value rather than the constant's name:
     * JSON_KEY_ORDER_ID holds access_token and JSON_KEY_VALID holds purchaseTimeMillis.
     */
    public static final String JSON_KEY_ORDER_ID = "access_token";
    public static final String JSON_KEY_STATUS = "purchaseState";
    public static final String JSON_KEY_VALID = "purchaseTimeMillis";

    /**
     * Runtime details, empty or 0 until assigned elsewhere.
     */
    public static String gcmId = "";
    public static String deviceName = "";
    public static String osVersion = "";
    public static String appVersion = "";
    public static int screenDpi;
    public static int screenHeight;
    public static int screenWidth;
    /**
     * Null until initImageLoader or prepareHintImages runs.
     */
    public static ImageLoader imageLoader;
    /**
     * The only dialog showProgress tracks; it is replaced on each showProgress and cleared by
     * hideProgress.
     */
    static ProgressDialog progress;

    public static boolean hasConnection(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // With no active network the info is null, which counts as no connection.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return hasConnection(context);
    }

    public static void initImageLoader(Context context) {
        imageLoader = VolleySingleton.getInstance(context.getApplicationContext()).getImageLoader();
    }

    public static void prepareHintImages(Context context) {
        initImageLoader(context);
    }

    public static void applyFont(Context context, TextView view, String fontPath) {
        // Typeface.createFromAsset throws a RuntimeException when the asset is missing, so the
        // path must name a file under assets, such as an entry of fontFormats.
        view.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPath));
    }

    public static void applyTypeface(Context context, TextView view, String fontPath) {
        applyFont(context, view, fontPath);
    }

    /**
     * The stamp's text size on a photo: the chosen size, scaled from a 360 dp wide screen to the photo's width,
     * so that the stamp takes the same share of the photo as of the preview.
     */
    public static int getFontSizeByImageWidth(SharedPreferences prefs, int imageWidth) {
        // Multiplies before dividing so the integer division loses little. A saved 16 on an 800
        // pixel wide photo gives 16 * 800 / 360 = 35, truncated from 35.6; with no saved value, 14
        // gives 31.
        return prefs.getInt(fontSizeValueKey, fontSizeValues[2]) * imageWidth / 360;
    }

    public static void showProgress(Context context, String message) {
        // Closing the previous dialog first keeps its reference from being overwritten while it is
        // still showing.
        hideProgress();
        // Indeterminate and not cancelable, so back does not close it; only hideProgress or
        // another showProgress does.
        progress = ProgressDialog.show(context, null, message, true, false);
    }

    public static void hideProgress() {
        // Does nothing when no dialog is open or it was already dismissed; the reference is
        // cleared either way.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        progress = null;
    }

    public static void showAlert(Context context, String title, String message) {
        // The OK button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public static void shareApp(MainActivity activity) {
        activity.shareAppText("");
    }

    public static void openMoreApps(Activity activity) {
        try {
            // Tries the store app's market scheme first; when no app handles it, opens the same
            // search on the web store page.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Zalneno")));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/search?q=pub:Zalneno")));
        }
    }

    /**
     * Interstitial ads belong to the ad SDK, which is a stand-in here: the banner's placeholder is all that
     * shows.
     */
    public static void loadAds(Activity activity) {
    }
}
