/*
 * Runs the settings screen for a text stamp: its text, font, size, color, position, on/off switch
 * and shutter sound, all kept in default SharedPreferences. onCreate fills in missing preference
 * defaults, binds the views, and registers this activity as the click listener. onClick then
 * routes each row to a dialog, a toggle, another activity or the purchase flow. Network calls go
 * through the shared Volley queue, and each one is kept in currentRequest until the next one
 * replaces it. SD-card write access takes two steps: a DCIM folder path is saved as "storagePath",
 * and onActivityResult with code 10 accepts only a picked tree that matches that path and then
 * walks down it with childSegmentUri.
 */
package com.zalneno.photosignatureapp;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.meg7.widget.CustomShapeImageView;
import com.rey.material.widget.Switch;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import unnamed.ActivityCompat;
import android.widget.PopupMenu;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import unnamed.VolleySingleton;
import com.anjlab.android.iab.v3.BillingProcessor;
import unnamed.TrackerType;
import unnamed.EnableSwitchListener;
import unnamed.CancelDialogListener;
import unnamed.DismissDialogListener;
import unnamed.ExpandAnimatorListener;
import unnamed.CollapseAnimatorListener;
import unnamed.MainMenuItemListener;
import unnamed.SignatureCancelClickListener;
import unnamed.SaveDialogShowListener;
import unnamed.FontSizeItemClickListener;
import unnamed.SwitchChangeListener;
import unnamed.ColorChangeListener;
import unnamed.OptionCancelListener;
import unnamed.OptionDismissListener;
import unnamed.FontItemClickListener;
import unnamed.AccountAuthCallback;
import unnamed.ProfileResponseHandler;
import unnamed.ErrorLogHandler;
import unnamed.TokenRequest;
import unnamed.PurchaseResponseHandler;
import unnamed.PurchaseErrorHandler;
import unnamed.LayoutMeasureTask;
import unnamed.PaymentRequest;
import unnamed.PurchaseCheckResponseHandler;
import unnamed.GenericErrorLogger;
import unnamed.EmailRequest;
import unnamed.EmptyResponseHandler;
import unnamed.EmptyErrorHandler;
import unnamed.CancelNoOpListener;
import unnamed.ConfirmNoOpListener;
import unnamed.DismissNoOpListener;
import unnamed.NoOpResponseHandler;
import unnamed.GcmRegistrationTask;
import unnamed.NoOpErrorHandler;
import unnamed.DeviceRegistrationRequest;
import unnamed.ImageCountResponseHandler;
import unnamed.ImageCountErrorHandler;
import unnamed.AppNameRequest;
import unnamed.PurchaseCountResponseHandler;
import unnamed.PurchaseCountErrorHandler;
import unnamed.ImeiAppRequest;
import unnamed.InviteCountListener;
import unnamed.LoggingErrorListener;
import unnamed.NoOpDialogListener;
import unnamed.FontSizeDialogCancelListener;
import unnamed.FontSizeDialogDismissListener;
import unnamed.InviteParamsRequest;
import unnamed.ConfirmClickListener;
import unnamed.DismissOnClickListener;
import unnamed.OpenDocumentTreeClickListener;
import unnamed.FontFormatAdapter;
import unnamed.FontSizeAdapter;
import unnamed.FontFormatItem;
import unnamed.FontSizeItem;
import unnamed.EmojiUtils;
import unnamed.AppConstants;
import unnamed.AnalyticsHelper;
import unnamed.AdRequestBuilder;
import unnamed.AdSizes;
import unnamed.AnalyticsEventBuilder;
import unnamed.Tracker;
import unnamed.GcmRegistrationHelper;
import yuku.ambilwarna.AmbilWarnaDialog;
import unnamed.DocumentFile;

/**
 * The activity is its own View.OnClickListener, so every row that onCreate registers is handled by
 * the single switch on the view id in onClick.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * Several dialog methods fetch these again before use; onCreate assigns them before anything
     * reads preferences, and the helpers also use them after that.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    ImageView menuButton;

    RelativeLayout adContainer;

    public TextView signatureTextView;

    LinearLayout topLeftButton;
    public LinearLayout topLeftPanel;
    LinearLayout stampToggleRow;
    LinearLayout signatureButton;
    LinearLayout soundToggleRow;
    LinearLayout fontButton;
    public TextView stampToggleLabel;
    public TextView signatureLabel;
    public TextView fontSizeLabel;
    /**
     * Copied from the "isPurchase" preference. A value of 1 unlocks the pro rows in onClick and
     * hides the ads in onCreate. Any other value sends those rows to startPurchaseFlow.
     */
    public int purchaseState = 0;

    Switch stampToggle;
    Switch soundToggle;

    LinearLayout fontPanelButton;
    public LinearLayout fontPanel;
    LinearLayout fontFormatButton;
    LinearLayout stampPositionButton;
    LinearLayout stampColorButton;
    TextView positionLabel;

    public CustomShapeImageView colorPreview;
    LinearLayout previewButton;
    LinearLayout sdCardButton;

    LinearLayout positionButton;
    public LinearLayout positionPanel;
    LinearLayout spacerPanel1;
    LinearLayout spacerPanel2;

    public TextView imageCountView;
    TextView inviteCountView;
    LinearLayout referrerButton;

    TextView hintText;
    View adDivider;
    LinearLayout shareButton;
    LinearLayout adLayout;

    /**
     * This is the default for the stored signature. While the stored value still equals it,
     * showSignatureDialog shows it as a hint instead of as editable text.
     */
    public String defaultSignatureText = "Enter your Signature";
    /**
     * Holds the time of the previous back press in milliseconds; onBackPressed compares it against
     * a 2000 ms window.
     */
    long lastBackPressTime;
    private final String logTag = "MY_TAG";
    private Tracker tracker;

    DisplayMetrics displayMetrics;
    /**
     * Holds only the most recently built request. Each network method overwrites it and then adds
     * it to requestQueue.
     */
    StringRequest currentRequest;
    RequestQueue requestQueue;

    /**
     * Panel heights in pixels, where 0 means not yet measured. onClick copies each panel's current
     * height into its field until the value is nonzero.
     */
    public int topLeftPanelHeight = 0;
    public int fontPanelHeight = 0;
    int spareHeight = 0;
    public int positionPanelHeight = 0;
    public int panelWidth;
    int targetHeight;
    public int currentHeight;
    /**
     * Works with openPanel to track the expanded panel. onCreate and togglePanel set them
     * together, so openPanel is non-null when this is true and null when it is false.
     */
    Boolean panelOpen = false;
    /**
     * Holds the panel being collapsed while another one expands in togglePanel; it is cleared when
     * the open panel is closed instead.
     */
    LinearLayout previousPanel = null;
    LinearLayout openPanel = null;

    /**
     * Stamp color as an ARGB int. onCreate writes it as the stored default on first launch and
     * then replaces it with the value read from preferences.
     */
    public int stampColor = -39424;
    public FontSizeAdapter fontSizeAdapter;
    public FontFormatAdapter fontFormatAdapter;

    /**
     * Built once on the first opening of the size dialog, then reused on every later opening.
     */
    ArrayList fontSizeItems = new ArrayList();
    ValueAnimator animator;
    String accountEmail = null;
    /**
     * When false, the next cancelled tree-picker result shows no "Permission is not granted yet"
     * toast, and onActivityResult sets it back to true.
     */
    public Boolean skipPermissionToast = true;
    /**
     * The activity itself, kept as a Context for permission checks and toasts.
     */
    public final Context appContext = this;
    /**
     * Request codes passed to requestPermissions and compared in onRequestPermissionsResult.
     */
    public final int cameraRequestCode = 100;
    public final int storageRequestCode = 101;
    public final int phoneRequestCode = 102;
    /**
     * Read and write storage are always requested together under storageRequestCode.
     */
    private static String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    boolean sdCardChecked = false;
    /**
     * The SD-card target path split on "/". childSegmentUri blanks each segment it matches, and
     * sdCardSegmentCount counts how many segments have been appended to the uri.
     */
    String[] sdCardPathSegments;
    int sdCardSegmentCount = 0;
    boolean firstPanelOpen = true;
    public AlertDialog hintDialog = null;
    /**
     * Set by promptSdCardPermission: true after a camera-folder image path has been saved as
     * "storagePath", false while rows were rejected.
     */
    public Boolean sdCardFoundFlag = false;
    /**
     * Filled with the device id only when READ_PHONE_STATE is granted; otherwise it stays the
     * empty string.
     */
    public String deviceImei = "";
    /**
     * Created only by startPurchaseFlow. buyFullVersion and onActivityResult depend on it
     * existing.
     */
    public BillingProcessor billingHelper;
    public GoogleCloudMessaging gcm;
    /**
     * Appends a comma after every element, the last one included, so {"a","b"} gives "a,b,".
     * sendFeedbackEmail splits the result on commas again. String.split drops the trailing empty
     * piece, so the round trip returns the original elements unless one of them contains a comma.
     * An empty array gives "".
     */
    private String joinWithCommas(String[] objects) {
        String csv = "";
        for(int i = 0; i < objects.length; i++) {
            csv += objects[i] + ",";
        }
        return csv;
    }

    /**
     * The caller passes the number still missing; for example, a stored count of 3 becomes 7 in
     * onCreate. The dialog can be left only through its button, and any exception thrown by show
     * is swallowed.
     */
    public void showReferralDialog(int referralCount) {
        AlertDialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Note");
        builder.setMessage(referralCount + " referrals to go in order to activate PRO Functionality!").setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.confirm), new CancelNoOpListener(this));
        dialog = builder.create();
        try {
            dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Starts GcmRegistrationTask with this activity and the preferences editor. onCreate calls
     * this only while no "gcmId" preference is stored.
     */
    private void sendRegistration(SharedPreferences.Editor editor) {
        GcmRegistrationTask sendRegistrationTask = new GcmRegistrationTask(this, editor);
        sendRegistrationTask.execute((Void) null, (Void) null, (Void) null);
    }

    public void showSignatureDialog(final Boolean showHint) {
        // Preferences and the editor are fetched again here because SignatureCancelClickListener
        // and SaveDialogShowListener receive this activity and may use these fields.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        AlertDialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final EditText messageBody = new EditText(this);
        messageBody.setMaxLines(2);
        messageBody.setTextSize(14);
        // If the stored text equals the placeholder, the field starts empty and shows the
        // placeholder as a hint, so the user never edits the placeholder itself.
        if (prefs.getString(AppConstants.signatureTextKey, defaultSignatureText).equals(defaultSignatureText))
            messageBody.setHint(prefs.getString(AppConstants.signatureTextKey, defaultSignatureText));
        else
            messageBody.setText(prefs.getString(AppConstants.signatureTextKey, defaultSignatureText));
        LinearLayout popupLayout = new LinearLayout(this);
        messageBody.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams popupLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams messageLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupLayoutParams.setMargins(10, 20, 10, 20);
        messageLayoutParams.setMargins(0, 5, 0, 5);
        popupLayout.setLayoutParams(popupLayoutParams);
        messageBody.setLayoutParams(messageLayoutParams);
        popupLayout.setGravity(Gravity.CENTER);
        popupLayout.setOrientation(LinearLayout.VERTICAL);
        popupLayout.setPadding(0, 40, 0, 40);
        popupLayout.addView(messageBody);
        builder.setView(popupLayout);
        builder.setTitle("Enter Signature");
        builder.setCancelable(false);
        // OK is registered with a null listener. SaveDialogShowListener, attached below before the
        // dialog is shown, receives the dialog, the field and showHint.
        builder.setPositiveButton(android.R.string.ok, null);
        // showHint is forwarded to both listeners; onClick passes false for the signature row.
        builder.setNegativeButton("Cancel", new SignatureCancelClickListener(this, showHint));

        dialog = builder.create();
        dialog.setOnShowListener(new SaveDialogShowListener(this, dialog, messageBody, showHint));
        try {
            dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * If the first attempt throws, the call is made once more; an exception from the second
     * attempt reaches the caller.
     */
    public void sendSupportEmail(String emailAddress) {
        try {
            sendFeedbackEmail(emailAddress);
        } catch (Exception e) {
            sendFeedbackEmail(emailAddress);
        }
    }

    /**
     * Sends an analytics event with a fixed value of 1. The action is the device id when
     * READ_PHONE_STATE is granted and the empty string otherwise; the trailing + "" turns the
     * result into a String.
     */
    private void sendPurchaseEvent(String category, String label) {
        TelephonyManager telephonyManager = null;
        try {
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Exception e) {
        }
        tracker.send(new AnalyticsEventBuilder()
                .setCategory(category)
                .setAction((isPermissionGranted(Manifest.permission.READ_PHONE_STATE) ? telephonyManager.getDeviceId() : "") + "")
                .setLabel(label)
                .setValue(1)
                .build());
    }

    /**
     * Shows a progress indicator and sends a GET whose query carries the package name, a fixed
     * product key, the product id and the order id. PurchaseResponseHandler receives the token and
     * purchase time to use with the reply.
     */
    public void validatePurchase(String productId, String orderId, String token, Date purchaseTime) {
        AppConstants.showProgress(this, "Validating Purchase..");
        String url = AppConstants.validateUrlPrefix + this.getPackageName() + AppConstants.validatePackageParam + "com.zalneno.psa.full" +
                AppConstants.validateProductParam + productId + AppConstants.validateSignatureParam + orderId;

        // method 0 is GET
        currentRequest = new PaymentRequest(this, 0, url,
                new PurchaseResponseHandler(this, token, purchaseTime), new PurchaseErrorHandler(this));
        // Caching is turned off so that a repeated check always reaches the server and is never
        // answered from Volley's cache with an earlier reply.
        currentRequest.setShouldCache(false);
        // Add a request to your RequestQueue.
        requestQueue.add(currentRequest);
    }

    /**
     * POSTs to the purchase-check endpoint. ProfileResponseHandler receives the account name,
     * email and purchase time to use with the reply, and errors go to ErrorLogHandler.
     */
    public void checkPurchase(String accountName, String email, Date purchaseTime) {
        AppConstants.showProgress(this, "Checking Purchase..");
        String url = AppConstants.checkPurchaseUrl;

        // method 1 is POST
        currentRequest = new TokenRequest(this, 1, url,
                new ProfileResponseHandler(this, accountName, email, purchaseTime), new ErrorLogHandler(this));
        currentRequest.setShouldCache(false);
        // Add a request to your RequestQueue.
        requestQueue.add(currentRequest);
    }

    /**
     * Reports a completed order by POSTing device, app, country, order and account details, all
     * packed into the URL query. When isRealOrder is false, the email value is prefixed with
     * "fake_" so test orders can be told apart.
     */
    public void sendPurchaseEmail(String orderId, Date orderTime, Boolean isRealOrder) {
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        Account[] accounts = AccountManager.get(getApplicationContext()).getAccountsByType("com.google");
        // Takes the first account of type "com.google" whose name is a valid email address. If
        // none matches, accountEmail keeps its earlier value, which is null on the first call.
        for (Account account : accounts) {
            if (emailPattern.matcher(account.name).matches()) {
                accountEmail = account.name;
                break;
            }
        }

        String emailBody = "Congratulation! Your app is purchased by "
                + accountEmail + '\n' + "\n" + "Order ID: " + orderId;
        PackageInfo pInfo = null;
        try {
            pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = pInfo.versionName;
        TelephonyManager tlcm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String simCountryIdentifier = tlcm.getSimCountryIso();
        // A Locale with an empty language and the SIM's ISO country code, for example "us", turns
        // that code into a readable country name such as "United States".
        Locale locale = new Locale("", simCountryIdentifier);

        String country = locale.getDisplayCountry();
        if (!isRealOrder) {
            accountEmail = "fake_" + accountEmail;
        }
        // Only the app email, device name and order id are URI-encoded here. The device id is
        // included only when READ_PHONE_STATE is granted.
        String url = AppConstants.emailUrl + Uri.encode(getString(R.string.email)) + "&device_name=" + Uri.encode(Build.MANUFACTURER + "-" + Build.MODEL) + "&app_version=" + versionName +
                "&os_version=" + String.valueOf(android.os.Build.VERSION.SDK_INT) + "&country=" + country + "&order_id=" + Uri.encode(orderId) + "&email_id=" + accountEmail +
                "&imei=" + (isPermissionGranted(Manifest.permission.READ_PHONE_STATE) ? tlcm.getDeviceId() : "") + "&subject=" + getResources().getString(R.string.mail_subject) + "&version=" + versionName;
        currentRequest = new StringRequest(Request.Method.POST, url, new EmptyResponseHandler(this), new EmptyErrorHandler(this));
        currentRequest.setShouldCache(false);
        // Add a request to your RequestQueue.
        requestQueue.add(currentRequest);
    }


    /**
     * Runs LayoutMeasureTask with the flags. onCreate calls this with {1, 1} right after marking
     * the top-left panel as the open one.
     */
    private void measurePanels(int[] collapseFlags) {
        LayoutMeasureTask task = new LayoutMeasureTask(this, collapseFlags);
        task.execute((Void) null, (Void) null, (Void) null);
    }

    /**
     * Handles three cases: clicking the open panel collapses it; clicking with none open expands
     * the clicked panel; clicking another panel collapses the old one and expands the new one. Any
     * other state, such as openPanel set while panelOpen is false, leaves everything unchanged.
     */
    private void togglePanel(LinearLayout panel) {
        if (panel == openPanel) {
            openPanel = null;
            previousPanel = null;
            animateCollapse(panel, null);
            panelOpen = false;
        } else if (openPanel == null && panelOpen == false) {
            openPanel = panel;
            animateExpand(panel);
            panelOpen = true;
        } else if (openPanel != null && panelOpen == true) {
            // The old panel is kept in previousPanel and its collapse starts before the new
            // panel's expand; both animations then run at the same time.
            previousPanel = openPanel;
            animateCollapse(previousPanel, panel);
            openPanel = panel;
            animateExpand(panel);
            panelOpen = true;
        }
    }

    /**
     * Builds an email intent addressed to emailAddress. The pre-filled body lists each requested
     * permission group as granted or not, followed by storage flags, app version, device and
     * country.
     */
    private void sendFeedbackEmail(String emailAddress) {
        PackageInfo pInfo = null;
        try {
            pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = pInfo.versionName;
        String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;
        int osApi = Build.VERSION.SDK_INT;
        TelephonyManager tlcm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String simCountryIdentifier = tlcm.getSimCountryIso();
        Locale locale = new Locale("", simCountryIdentifier);

        String country = locale.getDisplayCountry();
        String permName = "";
        final PackageManager pm = getPackageManager();
        Boolean permGranted = false;
        HashMap<String, Boolean> permMap = new HashMap<String, Boolean>();
        try {
            // GET_PERMISSIONS fills requestedPermissions from the manifest; it stays null when the
            // app requests none, so the loop is skipped.
            PackageInfo packageInfo = pm.getPackageInfo(getApplicationContext().getPackageName(), PackageManager.GET_PERMISSIONS);

            //Get Permissions
            String[] requestedPermissions = packageInfo.requestedPermissions;

            if (requestedPermissions != null) {
                String csv = joinWithCommas(requestedPermissions);
                String[] arrayPermName = csv.split(",");
                for (int i = 0; i < arrayPermName.length; i++) {
                    // Each permission is logged as allowed or denied before it is folded into its
                    // group label.
                    if (isPermissionGranted(arrayPermName[i])) {
                        Log.e("TAG", arrayPermName[i] + " is Allowed");
                        permGranted = true;
                    } else {
                        Log.e("TAG", arrayPermName[i] + " is Denied");
                        permGranted = false;
                    }
                    permName = permissionGroupLabel(arrayPermName[i]);
                    // The map is keyed by group label with its trailing comma removed, so
                    // permissions in the same group share one entry, and the last one in manifest
                    // order decides YES or NO. For example, if WRITE_EXTERNAL_STORAGE follows
                    // READ_EXTERNAL_STORAGE, its state is the one shown. Unlisted permissions all
                    // land under the empty key.
                    permMap.put(permName.replace(",", ""), permGranted);
                    Log.v("TAG", "permissionName : " + permName);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String emailSubject = getString(R.string.feedback_support);
        String[] emailAddresses = new String[]{emailAddress};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, emailAddresses);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        String allPermString = "";
        // HashMap iteration order decides the order of the lines, so the order of groups in the
        // email is not fixed.
        for (Map.Entry<String, Boolean> kv : permMap.entrySet()) {
            allPermString = allPermString + kv.getKey() + " : " + (kv.getValue() ? "YES" : "NO") + "\n";
        }
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Your Message \n\n\n--\n"
                + "Permission Status:" + "\n" + allPermString + "Secondary Storage Permission:" + (prefs.getBoolean(AppConstants.secondaryStorageKey, false) ? " YES" : " NO")
                + "\nStamp Toggle Enabled:" + (prefs.getBoolean(AppConstants.stampToggleKey, true) ? " YES" : " NO")
                + "\n\nDevice Information:\n" + getResources().getString(R.string.app_name) + " Version : " + versionName
                + "\n" + "Device Name : " + deviceName + "\n" + "Android API : " + osApi + "\n" + "Android Version : " + osVersion
                + "\n" + "Country : " + country);

        // The chooser is wrapped so that a device with no email app gets a toast instead of a
        // crash.
        try {
            startActivity(Intent.createChooser(emailIntent, getString(R.string.report_bug)));
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(MainActivity.this, getString(R.string.no_gmail), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Maps a permission to a display group ending in a comma, for example CAMERA gives "Camera
     * Permission,". Permissions not listed give "". The checks are independent ifs, but no
     * permission appears in two of them, so at most one label applies.
     */
    private String permissionGroupLabel(String perm) {
        String permissionName = "";
        if (perm.equals(Manifest.permission.READ_PHONE_STATE)) {
            permissionName = "Phone Permission,";
        }
        if (perm.equals(Manifest.permission.READ_EXTERNAL_STORAGE) || perm.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionName = "Storage Permission,";
        }
        if (perm.equals(Manifest.permission.CAMERA)) {
            permissionName = "Camera Permission,";
        }
        if (perm.equals("com.android.vending.BILLING") || perm.equals("com.google.android.c2dm.permission.RECEIVE") || perm.equals("com.zalneno.photosignatureapp.gcm.permission.C2D_MESSAGE") || perm.equals("android.permission.ACCESS_NETWORK_STATE") || perm.equals("android.permission.INTERNET") ||
                perm.equals("android.permission.ACCESS_WIFI_STATE") || perm.equals("android.permission.SYSTEM_ALERT_WINDOW") || perm.equals("android.permission.WAKE_LOCK")) {
            permissionName = "Other App Capabilities,";
        }
        if (perm.equals(Manifest.permission.GET_ACCOUNTS)) {
            permissionName = "Contacts Permission,";
        }
        return permissionName;
    }
    /**
     * appContext is this activity, so this checks the app's own grant state.
     */
    private boolean isPermissionGranted(String permission) {
        return ActivityCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shares the app's share text, passed through EmojiUtils.toEmoji, as plain text. The link
     * argument is not added to the intent, and any failure is swallowed.
     */
    public void shareAppText(String link) {
        try {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            String shareText = EmojiUtils.toEmoji(getString(R.string.share_text));
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(shareIntent, "Choose one"));
        } catch (Exception e) {
        }
    }

    /**
     * POSTs the order id through EmailRequest to the order endpoint. PurchaseCheckResponseHandler
     * handles the reply and GenericErrorLogger handles failures.
     */
    public void checkPurchaseWithOrder(String orderId) {
        AppConstants.showProgress(this, "Checking Purchase..");
        String url = AppConstants.purchaseOrderUrl;

        currentRequest = new EmailRequest(this, 1, url,
                new PurchaseCheckResponseHandler(this), new GenericErrorLogger(this), orderId);
        currentRequest.setShouldCache(false);
        // Add a request to your RequestQueue.
        requestQueue.add(currentRequest);
    }

    /**
     * Both branches request the same two permissions with storageRequestCode. The rationale check
     * only changes what is logged, and the outcome arrives in onRequestPermissionsResult.
     */
    private void requestStoragePermission() {
        Log.i("TAG", "STORAGE permission has NOT been granted. Requesting permission.");
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Log.i("TAG", "Displaying storage permission rationale to provide additional context.");

            ActivityCompat.requestPermissions(MainActivity.this, storagePermissions, storageRequestCode);

        } else {
            ActivityCompat.requestPermissions(MainActivity.this, storagePermissions,
                    storageRequestCode);
        }
    }

    /**
     * Like the storage request, both branches ask for READ_PHONE_STATE with phoneRequestCode; only
     * the log line differs.
     */
    private void requestPhoneStatePermission() {
        Log.i("TAG", "Phone State permission has NOT been granted. Requesting permission.");
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
            Log.i("TAG", "Displaying Phone State permission rationale to provide additional context.");

            String[] permissionPhone = new String[]{Manifest.permission.READ_PHONE_STATE};
            ActivityCompat.requestPermissions(MainActivity.this, permissionPhone,
                    phoneRequestCode);
        } else {
            String[] permissionPhone = new String[]{Manifest.permission.READ_PHONE_STATE};
            ActivityCompat.requestPermissions(MainActivity.this, permissionPhone,
                    phoneRequestCode);
        }
    }

    /**
     * Shown when the storage request is denied. The dialog can be closed only through its confirm
     * button.
     */
    private void showStorageDeniedNote() {
        AlertDialog don = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Caution");
        builder.setMessage(getResources().getString(R.string.storage_denied)).setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.confirm), new ConfirmNoOpListener(this));
        don = builder.create();
        try {
            don.show();
        } catch (Exception e) {
        }
    }

    /**
     * Shown when the camera request code comes back denied. Any exception thrown by show is
     * swallowed.
     */
    private void showCameraDeniedNote() {
        AlertDialog don = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Caution");
        builder.setMessage(getResources().getString(R.string.camera_denied)).setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.confirm), new DismissNoOpListener(this));
        don = builder.create();
        try {
            don.show();
        } catch (Exception e) {
        }
    }


    /**
     * Opens a list dialog of font sizes. The item list is filled once from AppConstants.fontSizes,
     * and the stored index, default 2, is marked as selected.
     */
    private void showFontSizeDialog() {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        Dialog fontSizeDialog = null;
        fontSizeDialog = new Dialog(this);
        fontSizeDialog.setContentView(R.layout.font_size_list);
        fontSizeDialog.setTitle("Select Font Size");
        fontSizeDialog.setCancelable(true);
        fontSizeDialog.setCanceledOnTouchOutside(true);
        fontSizeDialog.setOnCancelListener(new FontSizeDialogCancelListener(this));
        fontSizeDialog.setOnDismissListener(new FontSizeDialogDismissListener(this));
        ListView fontSizeList = (ListView) fontSizeDialog.findViewById(R.id.menu_list);

        // Filling only when the list is empty keeps reopening the dialog from adding duplicate
        // rows.
        if (fontSizeItems.size() == 0) {
            for (int i = 0; i < AppConstants.fontSizes.length; ++i) {
                fontSizeItems.add(new FontSizeItem(AppConstants.fontSizes[i], 0));
            }
        }
        // The adapter is kept in a public field so the item click listener and the dialog
        // listeners, which receive this activity, can reach it.
        fontSizeAdapter = new FontSizeAdapter(this, this, fontSizeItems);
        fontSizeList.setAdapter(fontSizeAdapter);
        fontSizeAdapter.setSelected(prefs.getInt(AppConstants.fontSizeIndexKey, 2));
        fontSizeList.setOnItemClickListener(new FontSizeItemClickListener(this, fontSizeDialog));
        try {
            fontSizeDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds the font format list on every call with the current signature text, so each row
     * previews the user's own text in that format. Index 0 is the default selection.
     */
    private void showFontFormatDialog() {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        Dialog fontFormatDialog = null;
        fontFormatDialog = new Dialog(this);
        fontFormatDialog.setContentView(R.layout.font_size_list);
        fontFormatDialog.setTitle(getResources().getString(R.string.content_title));
        fontFormatDialog.setCancelable(true);
        fontFormatDialog.setCanceledOnTouchOutside(true);
        fontFormatDialog.setOnCancelListener(new OptionCancelListener(this));
        fontFormatDialog.setOnDismissListener(new OptionDismissListener(this));
        ListView fontFormatList = (ListView) fontFormatDialog.findViewById(R.id.menu_list);
        String signatureText = prefs.getString(AppConstants.signatureTextKey, defaultSignatureText);
        ArrayList fontFormatItems = new ArrayList();

        if (fontFormatItems.size() == 0) {
            for (int i = 0; i < AppConstants.fontFormats.length; ++i) {
                fontFormatItems.add(new FontFormatItem(signatureText, AppConstants.fontFormats[i], 0));
            }
        }
        fontFormatAdapter = new FontFormatAdapter(this, this, fontFormatItems);
        fontFormatList.setAdapter(fontFormatAdapter);
        fontFormatAdapter.setSelected(prefs.getInt(AppConstants.fontFormatIndexKey, 0));
        fontFormatList.setOnItemClickListener(new FontItemClickListener(this, fontFormatDialog));
        try {
            fontFormatDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Maps the stored position constant to its string resource. An unknown or missing value falls
     * back to the top-left horizontal label. onResume calls this again, so a change made in the
     * position activity shows up on return.
     */
    private String currentPositionLabel() {
        String position = prefs.getString(AppConstants.PREF_STAMP_POSITION, "Top Left Horizontal");
        String positionLabelText = getResources().getString(R.string.top_left_horizontal_label);
        if (position.equals(AppConstants.TOP_LEFT_HORIZONTAL)) {
            positionLabelText = getResources().getString(R.string.top_left_horizontal_label);
        } else if (position.equals(AppConstants.TOP_RIGHT_HORIZONTAL)) {
            positionLabelText = getResources().getString(R.string.top_right_horizontal_label);
        } else if (position.equals(AppConstants.BOTTOM_LEFT_HORIZONTAL)) {
            positionLabelText = getResources().getString(R.string.bottom_left_horizontal_label);
        } else if (position.equals(AppConstants.BOTTOM_RIGHT_HORIZONTAL)) {
            positionLabelText = getResources().getString(R.string.bottom_right_horizontal_label);
        } else if (position.equals(AppConstants.TOP_LEFT_VERTICAL)) {
            positionLabelText = getResources().getString(R.string.top_left_vertical_label);
        } else if (position.equals(AppConstants.TOP_RIGHT_VERTICAL)) {
            positionLabelText = getResources().getString(R.string.top_right_vertical_label);
        } else if (position.equals(AppConstants.BOTTOM_LEFT_VERTICAL)) {
            positionLabelText = getResources().getString(R.string.bottom_left_vertical_label);
        } else if (position.equals(AppConstants.BOTTOM_RIGHT_VERTICAL)) {
            positionLabelText = getResources().getString(R.string.bottom_right_vertical_label);
        }

        return positionLabelText;
    }

    /**
     * Logs the purchase click and creates the billing processor with AccountAuthCallback. The
     * purchase itself is started separately through buyFullVersion.
     */
    public void startPurchaseFlow() {
        tracker.send(new AnalyticsEventBuilder()
                .setCategory("Android")
                .setAction("Purchase Click")
                .setLabel("Purchase")
                .setValue(1)
                .build());

        billingHelper = new BillingProcessor(
                MainActivity.this,
                "YOUR_LICENSE_KEY", // public key for verifying signature
                "YOUR_MERCHANT_ID", // merchant id
                new AccountAuthCallback(MainActivity.this));
    }

    /**
     * Besides hiding the ad views, the ad layout's height is forced to 0 so it takes no space.
     */
    public void hideAdViews() {
        adContainer.setVisibility(View.GONE);
        referrerButton.setVisibility(View.GONE);
        adDivider.setVisibility(View.GONE);
        adLayout.getLayoutParams().height = 0;
        if (adLayout != null) {
            adLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shown with CancelDialogListener as its only button handler; the dialog cannot be dismissed
     * any other way.
     */
    public void showPurchaseNote() {
        AlertDialog dd = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Note");
        builder.setMessage(getResources().getString(R.string.upgrade_note)).setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.confirm), new CancelDialogListener(this));
        dd = builder.create();
        try {
            dd.show();
        } catch (Exception e) {
        }
    }

    /**
     * onClick shows this note when the stamp is switched off and the preview row is pressed.
     */
    private void showPreviewNote() {
        AlertDialog cd = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Note");
        builder.setMessage(getResources().getString(R.string.preview_note)).setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.confirm), new NoOpDialogListener(this));
        cd = builder.create();
        try {
            cd.show();
        } catch (Exception e) {
        }
    }


    /**
     * Fills the AppConstants fields for app version, device name and OS version, plus deviceImei,
     * before queuing a DeviceRegistrationRequest. Version and device id are read only with
     * READ_PHONE_STATE; without it they keep their earlier values.
     */
    public void registerGcm() {
        PackageInfo pInfo = null;
        if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            try {
                pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            AppConstants.appVersion = pInfo.versionName + "";
            TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            deviceImei = tm.getDeviceId();
        }
        AppConstants.deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        String sdkVersion = Build.VERSION.RELEASE;
        AppConstants.osVersion = sdkVersion + "";
        String url = AppConstants.registerUrl;

        currentRequest = new DeviceRegistrationRequest(this, Request.Method.POST, url,
                new NoOpResponseHandler(this), new NoOpErrorHandler(this));
        // This is the one request in the activity with caching enabled.
        currentRequest.setShouldCache(true);
        // Add a request to your RequestQueue.
        requestQueue.add(currentRequest);
    }

    /**
     * POSTs to the image-count endpoint. ImageCountResponseHandler receives this activity, which
     * exposes imageCountView and the preferences.
     */
    private void fetchImageCount() {
        String url = AppConstants.imageCountUrl;
        currentRequest = new AppNameRequest(this, Request.Method.POST, url,
                new ImageCountResponseHandler(this), new ImageCountErrorHandler(this));
        currentRequest.setShouldCache(false);
        // Add a request to your RequestQueue.
        requestQueue.add(currentRequest);
    }

    /**
     * Refreshes the app version and device id when allowed, then POSTs to the base URL.
     * PurchaseCountResponseHandler handles the reply. onCreate calls this only when not yet
     * purchased and online.
     */
    private void checkPurchaseStatus() {
        PackageInfo pInfo = null;
        if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            try {
                pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            AppConstants.appVersion = pInfo.versionName + "";
            TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            deviceImei = tm.getDeviceId();
        }

        String url = AppConstants.baseUrl;
        currentRequest = new ImeiAppRequest(this, 1, url,
                new PurchaseCountResponseHandler(this), new PurchaseCountErrorHandler(this));
        currentRequest.setShouldCache(false);
        // Add a request to your RequestQueue.
        requestQueue.add(currentRequest);
    }

    /**
     * Makes the ad area visible and adds a newly created banner view. Each call adds another
     * AdView to adLayout, after which AppConstants.loadAds is called.
     */
    public void showAdsBanner() {
        adContainer.setVisibility(View.VISIBLE);
        adLayout.setVisibility(View.VISIBLE);
        AdView mAdView = new AdView(this);
        mAdView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        mAdView.setAdSize(AdSizes.BANNER);
        adLayout.addView(mAdView);
        mAdView.loadAd(new AdRequestBuilder().build());
        AppConstants.loadAds(this);
    }

    /**
     * Same device-id refresh as checkPurchaseStatus, then POSTs to the base URL through
     * InviteParamsRequest. InviteCountListener handles the reply.
     */
    private void checkReferralStatus() {
        PackageInfo pInfo = null;
        if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            try {
                pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            AppConstants.appVersion = pInfo.versionName + "";
            TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            deviceImei = tm.getDeviceId();
        }

        String url = AppConstants.baseUrl;
        currentRequest = new InviteParamsRequest(this, Request.Method.POST, url,
                new InviteCountListener(this), new LoggingErrorListener(this));
        currentRequest.setShouldCache(false);
        // Add a request to your RequestQueue.
        requestQueue.add(currentRequest);
    }
    /**
     * True until markFirstRunDone stores false; onCreate uses it to request both permissions on
     * the first launch only.
     */
    public boolean isFirstRun() {
        return prefs.getBoolean("firstRun", true);
    }

    public void markFirstRunDone() {
        SharedPreferences.Editor sp = prefs.edit();
        sp.putBoolean("firstRun", false);
        sp.commit();
    }

    /**
     * Shows an HTML message with links. The message view's movement method is set after show,
     * because the dialog's message view exists only once the dialog has been shown; without it the
     * links would not respond to taps.
     */
    public void showSdCardWriteWarning() {
        Spanned res = Html.fromHtml("Your system forbids us from writing on external SD card(check https://code.google.com/p/android/issues/detail?id=67570), so We can only write on it after rooted.\n"
                + "<br><a href=\"http://www.androidcentral.com/root\">What is Root? and How to Root?</a>");
        SpannableString s = new SpannableString(res);
        AlertDialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("External SDCard Write Permission");
        builder.setMessage(s).setCancelable(false)
                .setPositiveButton("OK", new DismissDialogListener(this));
        dialog = builder.create();
        try {
            dialog.show();
        } catch (Exception e) {
        }
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void promptSdCardPermission() {

        // Only the id and the file path columns are read; sorting by id in descending order visits
        // the newest images first.
        String[] projection = {MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA}; //Can include more data for more details
        String sortOrder = MediaStore.Images.ImageColumns._ID + " DESC";//or change the SortOrder
        Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder);

        // Scans the images for the newest path under "/DCIM/" that does not contain a screenshot
        // marker. Each rejected row clears "storagePath" and the flag, so they stay cleared only
        // if no row is accepted.
        if (c.moveToFirst()) {
            do {
                String filePath = c.getString(1);
                if (filePath.contains("/DCIM/")) {
                    if (!filePath.contains("Screenshot")) {
                        if (!filePath.contains("Screenshots")) {
                            if (!filePath.contains("screenshot")) {
                                if (!filePath.contains("screenshots")) {
                                    Boolean dcimContained = false;

                                    // For "/storage/emulated/0/DCIM/Camera/a.jpg", splitting gives
                                    // ["", "storage", "emulated", "0", "DCIM", "Camera", "a.jpg"].
                                    // The loop stops before the file name and keeps parts from
                                    // DCIM onward, giving "DCIM/Camera/".
                                    String[] arrayString = filePath.split("/");
                                    String andFixPath = "";
                                    for (int l = 0; l < arrayString.length - 1; l++) {
                                        if (arrayString[l].equals("DCIM")) {
                                            dcimContained = true;
                                        }
                                        if ((dcimContained == true)) {
                                            andFixPath = andFixPath + arrayString[l] + "/";
                                        }
                                    }
                                    // Removes the trailing slash, so "DCIM/Camera/" becomes
                                    // "DCIM/Camera". The path contains "/DCIM/", so at least
                                    // "DCIM/" is present here and the substring cannot underflow.
                                    andFixPath = andFixPath.substring(0, andFixPath.length() - 1);

                                    SharedPreferences.Editor sp = prefs.edit();
                                    sp.putString("storagePath", andFixPath + "");
                                    sp.commit();
                                    sdCardFoundFlag = true;
                                    // The first accepted row ends the scan, so later and older
                                    // rows cannot clear the saved path.
                                    break;
                                } else {
                                    sdCardFoundFlag = false;
                                    SharedPreferences.Editor sp = prefs.edit();
                                    sp.putString("storagePath", "");
                                    sp.commit();
                                }
                            } else {
                                sdCardFoundFlag = false;
                                SharedPreferences.Editor sp = prefs.edit();
                                sp.putString("storagePath", "");
                                sp.commit();
                            }
                        } else {
                            sdCardFoundFlag = false;
                            SharedPreferences.Editor sp = prefs.edit();
                            sp.putString("storagePath", "");
                            sp.commit();
                        }
                    } else {
                        sdCardFoundFlag = false;
                        SharedPreferences.Editor sp = prefs.edit();
                        sp.putString("storagePath", "");
                        sp.commit();
                    }
                } else {
                    sdCardFoundFlag = false;
                    SharedPreferences.Editor sp = prefs.edit();
                    sp.putString("storagePath", "");
                    sp.commit();
                }
            } while (c.moveToNext());
        }
        // The permission dialog is shown whether or not a path was found.
        c.close();
        AlertDialog panelDialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Give Permission");
        builder.setMessage(getResources().getString(R.string.sd_permission_info)).setCancelable(false)
                .setPositiveButton("GRANT WRITE PERMISSION", new ConfirmClickListener(this))
                .setNegativeButton("Cancel", new DismissOnClickListener(this));
        panelDialog = builder.create();
        try {
            panelDialog.show();
        } catch (Exception e) {
        }
    }


    /**
     * Loads two hint images through the shared image loader, with a placeholder drawable for
     * loading and for failure. The action button opens the document-tree picker through
     * OpenDocumentTreeClickListener.
     */
    public void showHintDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        builder.setTitle("Hint");
        builder.setCancelable(false);
        View hint_view = inflater.inflate(R.layout.hint_dialog, null);
        builder.setView(hint_view);
        // Called before AppConstants.imageLoader and the hint image URLs are read below.
        AppConstants.prepareHintImages(this);
        NetworkImageView image_1 = (NetworkImageView) hint_view.findViewById(R.id.hint_image_1);
        AppConstants.imageLoader.get(AppConstants.hintImage1Url, ImageLoader.getImageListener(image_1, R.drawable.no_thumb, R.drawable.no_thumb));
        image_1.setImageUrl(AppConstants.hintImage1Url, AppConstants.imageLoader);
        NetworkImageView image_2 = (NetworkImageView) hint_view.findViewById(R.id.hint_image_2);
        AppConstants.imageLoader.get(AppConstants.hintImage2Url, ImageLoader.getImageListener(image_2, R.drawable.no_thumb, R.drawable.no_thumb));
        image_2.setImageUrl(AppConstants.hintImage2Url, AppConstants.imageLoader);
        LinearLayout hintActionButton = (LinearLayout) hint_view.findViewById(R.id.hint_action_button);
        hintActionButton.setOnClickListener(new OpenDocumentTreeClickListener(this));
        // Kept in a public field so code that receives this activity can dismiss it later.
        hintDialog = builder.create();
        try {
            hintDialog.show();


        } catch (Exception e) {
        }
    }

    // Returns the uri of the first child folder of the document that is one of the
    // remaining sd card path segments, or null when no such folder exists.
    public Uri childSegmentUri(Uri oldUri, DocumentFile document) {

        String path = oldUri.toString();

        // Only directories are considered, and the first one whose name is still among the
        // unconsumed path segments wins.
        for (DocumentFile file : document.listFiles()) {
            if (file.isDirectory()) {
                String externalMemoryAbsolutePath = "/";
                // Rebuilds "/seg/seg/.../" from the segments on every call. Consumed segments are
                // blank, so they add "//", which can no longer contain a match on a real name.
                for (int p = 0; p < sdCardPathSegments.length; p++) {
                    externalMemoryAbsolutePath = externalMemoryAbsolutePath + sdCardPathSegments[p] + "/";
                }
                // Surrounding the name with slashes needs a whole-segment match, so a folder "Cam"
                // does not match "Camera".
                if ((externalMemoryAbsolutePath.contains("/" + file.getName().toString() + "/"))) {
                    // After the first appended name, an encoded slash "%2F" separates each new
                    // name, so DCIM then Camera gives "...DCIM%2FCamera".
                    if ((sdCardSegmentCount > 0)) {
                        path = path + "%2F";
                    }
                    path = path + file.getName();
                    sdCardSegmentCount++;
                    // Every segment equal to the matched name is blanked, which prevents an
                    // endless descent into the same name.
                    for (int p = 0; p < sdCardPathSegments.length; p++) {
                        if (sdCardPathSegments[p].equals(file.getName())) {
                            sdCardPathSegments[p] = "";
                        }
                    }
                    return Uri.parse(path);
                }
            }
        }

        // Null tells the walk in onActivityResult that no child directory continues the path.
        return null;
    }

    /**
     * Starts the panel at height 0 with its current width, makes it visible, and animates from 0
     * to the stored height over 400 ms through ExpandAnimatorListener. If the panel is none of the
     * three known ones, targetHeight keeps its previous value.
     */
    public void animateExpand(LinearLayout panel) {
        panelWidth = panel.getWidth();
        if (panel == topLeftPanel) {
            targetHeight = topLeftPanelHeight;
        } else if (panel == fontPanel) {
            targetHeight = fontPanelHeight;
        } else if (panel == positionPanel) {
            targetHeight = positionPanelHeight;
        }
        // The panel width is kept so that only the height grows during the expand.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(panelWidth, 0);
        panel.setLayoutParams(params);
        panel.setVisibility(View.VISIBLE);
        animator = ValueAnimator.ofFloat(0, targetHeight);
        animator.setDuration(400);
        animator.addUpdateListener(new ExpandAnimatorListener(this, panel));
        animator.start();
    }

    /**
     * Animates from the stored height to 0 over 400 ms; CollapseAnimatorListener receives this
     * activity and the panel. The animator field is overwritten, so it refers only to the
     * animation started last.
     */
    public void animateCollapse(LinearLayout panel, LinearLayout reveal) {
        panelWidth = panel.getWidth();
        if (panel == topLeftPanel) {
            currentHeight = topLeftPanelHeight;
        } else if (panel == fontPanel) {
            currentHeight = fontPanelHeight;
        } else if (panel == positionPanel) {
            currentHeight = positionPanelHeight;
        }

        animator = ValueAnimator.ofFloat(currentHeight, 0);
        animator.setDuration(400);
        animator.addUpdateListener(new CollapseAnimatorListener(this, panel));
        animator.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        // The billing processor handles its own results first, and the framework handler runs only
        // when billing does not claim the result. billingHelper exists only after
        // startPurchaseFlow, so before that the call throws, and the catch lets the checks below
        // still run.
        try {
            if (!billingHelper.handleActivityResult(requestCode, resultCode, intent))
                super.onActivityResult(requestCode, resultCode, intent);
    } catch (RuntimeException ex) {
}
        // Code 10 is the request code used to launch the document-tree picker, including the
        // relaunch below.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                Uri treeUri = intent.getData();
                String lastPath = prefs.getString("storagePath", "");
                // A tree document id such as "ABCD-1234:DCIM/Camera" splits at its first colon
                // into the volume and the path inside it.
                String[] arrayString = (DocumentsContract.getTreeDocumentId(treeUri)).split(":", 2);
                // The pick is accepted only on a non-primary volume whose path equals the saved
                // "storagePath"; for example, "DCIM/Camera" matches a saved "DCIM/Camera".
                if (arrayString.length == 2 && !arrayString[0].equals("primary") && arrayString[1].equals(lastPath)) {
                    prefsEditor.putBoolean(AppConstants.secondaryStorageKey, true);
                    prefsEditor.putString(AppConstants.storageUriKey, treeUri.toString() + "");
                    prefsEditor.putBoolean(AppConstants.storageGrantedKey, true);
                    prefsEditor.commit();
                    Uri oldTreeuri = Uri.parse(prefs.getString(AppConstants.storageUriKey, ""));
                    // Only the read and write grant bits from the result intent are kept, because
                    // takePersistableUriPermission accepts only those. Taking them keeps access
                    // after a restart.
                    int takeFlags = intent.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    getContentResolver().takePersistableUriPermission(oldTreeuri, takeFlags);
                    // Falls back to the second variable when the first is unset or empty; if both
                    // are unset, the tree walk is skipped.
                    String sds = System.getenv("SECONDARY_STORAGE");
                    if ((sds == null) || sds.isEmpty()) {
                        sds = System.getenv("EXTERNAL_SDCARD_STORAGE");
                    }
                    if (sds != null) {
                        String sdPath;
                        // The variable may list several paths separated by colons, so only the
                        // first path is used.
                        if ((sds.contains(":"))) {
                            sdPath = sds.substring(0, sds.indexOf(":"));
                        } else {
                            sdPath = sds;
                        }
                        String FilePath = "";

                        File f = new File(sdPath);
                        // The walk runs only when that directory exists and its storage state
                        // reports mounted.
                        Boolean externalMemoryAvailabilty = f.exists() && android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(new File(f.toString())));
                        if (externalMemoryAvailabilty) {
                            FilePath = f + "/" + Environment.DIRECTORY_DCIM + "/Camera/abdic.png";
                            // For example, "/mnt/sd/DCIM/Camera/abdic.png" splits into ["", "mnt",
                            // "sd", "DCIM", "Camera", "abdic.png"]; these are the names
                            // childSegmentUri searches for.
                            sdCardPathSegments = FilePath.split("/");
                            DocumentFile file = DocumentFile.fromTreeUri(this, oldTreeuri);
                            // Resetting the count makes the first appended name go in without a
                            // "%2F" separator.
                            sdCardSegmentCount = 0;
                            Uri lastTreeUri = oldTreeuri;
                            // walk down the granted tree one matching folder at a time
                            do {
                                // Moves one matching folder deeper per pass, and ends when
                                // childSegmentUri returns null. lastTreeUri then holds the deepest
                                // uri reached.
                                treeUri = childSegmentUri(lastTreeUri, file);
                                if (treeUri != null) {
                                    lastTreeUri = treeUri;
                                    file = DocumentFile.fromTreeUri(this, treeUri);
                                }
                            } while (treeUri != null);
                            file = DocumentFile.fromTreeUri(this, lastTreeUri);

                        }
                    }
                } else {
                    // A wrong volume or folder shows the expected path and opens the picker again
                    // with code 10. If no picker activity exists, the SD-card write warning is
                    // shown instead.
                    Toast.makeText(appContext, "You should Choose \"/sdcard/" + lastPath + "\" path", Toast.LENGTH_LONG).show();
                    try {
                        Intent documentIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                        if (documentIntent != null)
                            startActivityForResult(documentIntent, 10);


                    } catch (ActivityNotFoundException e) {
                        showSdCardWriteWarning();
                    }
                }
            } else {
                // A cancelled or failed pick shows a toast, unless skipPermissionToast was
                // cleared; in that case the toast is skipped once and the flag is restored.
                if (skipPermissionToast) {
                    Toast.makeText(appContext, "Permission is not granted yet", Toast.LENGTH_LONG).show();
                } else {
                    skipPermissionToast = true;
                }
            }
        }
    }

    /**
     * Requires startPurchaseFlow to have created billingHelper first.
     */
    public void buyFullVersion() {
        billingHelper.purchase(MainActivity.this, "com.zalneno.psa.full");
    }
    /**
     * Opens a color picker seeded with the current stampColor. ColorChangeListener receives this
     * activity to apply the chosen color.
     */
    void showColorPicker(boolean supportsAlpha) {
        AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, stampColor, supportsAlpha, new ColorChangeListener(this));
        try {
            colorPicker.show();
        } catch (Exception ex) {
        }
    }
    @Override
    public void onBackPressed() {
        // The activity exits only if a second press comes within 2000 ms. Pressing at t=0 shows
        // the toast; pressing at t=1500 exits, since 0+2000 > 1500; pressing instead at t=2500
        // shows the toast again. The time is recorded on every press.
        if (this.lastBackPressTime + 2000L > System.currentTimeMillis()) {
            super.onBackPressed();
            purchaseState = prefs.getInt("isPurchase", 0);
        } else {
            Toast.makeText(getBaseContext(), getString(R.string.tap_twice), Toast.LENGTH_SHORT).show();
        }
        this.lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public void onClick(View v) {
        // Heights are captured at click time, after layout. A panel that is collapsed to 0 at that
        // moment stays unmeasured and is tried again on the next click.
        if (topLeftPanelHeight == 0) {
            topLeftPanelHeight = topLeftPanel.getHeight();
        }
        if (fontPanelHeight == 0) {
            fontPanelHeight = fontPanel.getHeight();
        }
        if (positionPanelHeight == 0) {
            positionPanelHeight = positionPanel.getHeight();
        }
        // The purchase state is read again on every click, so a purchase recorded elsewhere takes
        // effect without restarting the activity.
        purchaseState = prefs.getInt("isPurchase", 0);

        switch (v.getId()) {
            case R.id.action_menu_button:
                PopupMenu popup = new PopupMenu(MainActivity.this, menuButton);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.menu_main_image_size, popup.getMenu());
                popup.setOnMenuItemClickListener(new MainMenuItemListener(this));
                try {
                    popup.show();
                } catch (Exception e) {
                }
                break;
            case R.id.top_left_button:
                togglePanel(topLeftPanel);
                break;
            // Pressing the row flips the switch and its On/Off label and stores the new state at
            // once.
            case R.id.stamp_toggle_row:
                if (stampToggle.isChecked()) {
                    stampToggle.setChecked(false);
                    stampToggleLabel.setText("Off");
                    prefsEditor.putBoolean(AppConstants.stampToggleKey, false);
                } else {
                    stampToggle.setChecked(true);
                    stampToggleLabel.setText("On");
                    prefsEditor.putBoolean(AppConstants.stampToggleKey, true);
                }
                prefsEditor.commit();
                break;
            case R.id.signature_row:
                showSignatureDialog(false);
                break;
            case R.id.font_size_row:
                showFontSizeDialog();
                break;
            // Same flip-and-commit as the stamp row, but the sound row has no label to update.
            case R.id.sound_toggle_row:
                if (soundToggle.isChecked()) {
                    soundToggle.setChecked(false);
                    prefsEditor.putBoolean(AppConstants.soundToggleKey, false);
                } else {
                    soundToggle.setChecked(true);
                    prefsEditor.putBoolean(AppConstants.soundToggleKey, true);
                }
                prefsEditor.commit();
                break;
            case R.id.font_panel_button:
                togglePanel(fontPanel);
                break;
            // Font format, stamp position and stamp color are pro options. Purchased users get an
            // analytics event and the option; everyone else starts the billing setup.
            case R.id.font_format_button:
                if (purchaseState == 1) {
                    sendPurchaseEvent("Pro Setting Changed", "Font Format");
                    showFontFormatDialog();
                } else {
                    startPurchaseFlow();
                }
                break;
            case R.id.stamp_position_button:
                if (purchaseState == 1) {
                    sendPurchaseEvent("Pro Setting Changed", "Stamp Position");
                    startActivity(new Intent(MainActivity.this, CameraStampPositionActivtity.class));
                } else {
                    startPurchaseFlow();
                }
                break;
            case R.id.gps_row:
                if (purchaseState == 1) {
                    sendPurchaseEvent("Pro Setting Changed", "Gps Toggle");
                    showColorPicker(true);
                } else {
                    startPurchaseFlow();
                }
                break;
            // The preview opens only while the stamp is enabled; otherwise a note explains that it
            // is off.
            case R.id.preview_stamp_row:
                if (prefs.getBoolean(AppConstants.stampToggleKey, false))
                    startActivity(new Intent(MainActivity.this, CameraStampPreviewActivtity.class));
                else {
                    showPreviewNote();
                }
                break;
            case R.id.sd_card_button:
                promptSdCardPermission();
                break;

            case R.id.position_panel_button:
                togglePanel(positionPanel);
                break;

            case R.id.referral_row:
                startActivity(new Intent(MainActivity.this, ReferrerActivity.class));
                break;

            case R.id.share_row:
                AppConstants.shareApp(this);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // The tracker comes from the application object, so the app's Application class must be
        // GoogleAnalyticsApp or this cast fails.
        tracker = ((GoogleAnalyticsApp) getApplicationContext()).getTracker(TrackerType.APP_TRACKER);

        new GcmRegistrationHelper(this, new Handler()).register();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        // The queue must be set before any network request below is queued.
        requestQueue = VolleySingleton.getInstance(this).getRequestQueue();

        // On the first launch both permissions are requested without checking. Later launches
        // request only the ones still missing.
        if (isFirstRun()) {
            markFirstRunDone();
            requestStoragePermission();
            requestPhoneStatePermission();
        } else {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermission();
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                requestPhoneStatePermission();
            }
        }

        // Screen dpi and size are stored in AppConstants fields for use outside this activity.
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        AppConstants.screenDpi = (int) displayMetrics.xdpi;
        AppConstants.screenHeight = displayMetrics.heightPixels;
        AppConstants.screenWidth = displayMetrics.widthPixels;
        AnalyticsHelper.enableTracking(true);
        AnalyticsHelper.enableReporting(true);
        AnalyticsHelper.init(getApplicationContext(), AppConstants.TRACKING_ID);
        // The analytics user id and the open event are sent only when the device id can be read. A
        // launch from a notification carrying "googleAnalytics" true also logs a notification
        // view.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            tracker.set("&uid", telephonyManager.getDeviceId());
            tracker.send(new AnalyticsEventBuilder()
                    .setCategory("Android")
                    .setAction("Open")
                    .setLabel("Application Opened")
                    .setValue(1)
                    .build());
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                if (extras.containsKey("googleAnalytics") && extras.getBoolean("googleAnalytics")) {
                    tracker.send(new AnalyticsEventBuilder()
                            .setCategory("Android")
                            .setAction("Clicked")
                            .setLabel("Notification Views")
                            .setValue(1)
                            .build());
                }
            }
        }

        menuButton = (ImageView) findViewById(R.id.action_menu_button);
        menuButton.setOnClickListener(this);

        adContainer = (RelativeLayout) findViewById(R.id.parent_linear_layout);
        topLeftButton = (LinearLayout) findViewById(R.id.top_left_button);
        topLeftPanel = (LinearLayout) findViewById(R.id.top_left_panel);
        stampToggleRow = (LinearLayout) findViewById(R.id.stamp_toggle_row);
        soundToggleRow = (LinearLayout) findViewById(R.id.sound_toggle_row);
        signatureButton = (LinearLayout) findViewById(R.id.signature_row);
        fontButton = (LinearLayout) findViewById(R.id.font_size_row);
        stampToggleLabel = (TextView) findViewById(R.id.stamp_toggle_label);
        signatureLabel = (TextView) findViewById(R.id.current_signature_label);
        fontSizeLabel = (TextView) findViewById(R.id.current_font_size_label);
        stampToggle = (Switch) findViewById(R.id.stamp_toggle);
        soundToggle = (Switch) findViewById(R.id.shutter_sound_toggle);
        fontPanelButton = (LinearLayout) findViewById(R.id.font_panel_button);
        fontPanel = (LinearLayout) findViewById(R.id.font_panel);
        fontFormatButton = (LinearLayout) findViewById(R.id.font_format_button);
        stampPositionButton = (LinearLayout) findViewById(R.id.stamp_position_button);
        stampColorButton = (LinearLayout) findViewById(R.id.gps_row);
        signatureTextView = (TextView) findViewById(R.id.signature_label);
        positionLabel = (TextView) findViewById(R.id.position_label);
        colorPreview = (CustomShapeImageView) findViewById(R.id.color_preview);
        previewButton = (LinearLayout) findViewById(R.id.preview_stamp_row);
        sdCardButton = (LinearLayout) findViewById(R.id.sd_card_button);
        positionButton = (LinearLayout) findViewById(R.id.position_panel_button);
        positionPanel = (LinearLayout) findViewById(R.id.position_panel);
        spacerPanel1 = (LinearLayout) findViewById(R.id.spacer_panel_1);
        spacerPanel2 = (LinearLayout) findViewById(R.id.spacer_panel_2);
        imageCountView = (TextView) findViewById(R.id.referral_count);
        inviteCountView = (TextView) findViewById(R.id.invite_count);
        referrerButton = (LinearLayout) findViewById(R.id.referral_row);
        hintText = (TextView) findViewById(R.id.hint_text);
        adDivider = findViewById(R.id.ad_divider);
        shareButton = (LinearLayout) findViewById(R.id.share_row);

        // Fades the hint text between invisible and visible every 600 ms, reversing endlessly, so
        // it blinks.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(600); //You can manage the time of the blink with this parameter
        anim.setStartOffset(30);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        hintText.startAnimation(anim);

        adLayout = (LinearLayout) findViewById(R.id.adView);

        // Seeding the count with "0" means the label below always has a value to show, online or
        // offline; the fetch only runs when there is a connection.
        if (!prefs.contains(AppConstants.IMAGE_COUNT_KEY)) {
            prefsEditor.putString(AppConstants.IMAGE_COUNT_KEY, "0");
            prefsEditor.commit();
        }
        if (AppConstants.hasConnection(this)) {
            imageCountView.setText(prefs.getString(AppConstants.IMAGE_COUNT_KEY, "0") + "");
            fetchImageCount();
        } else {
            imageCountView.setText(prefs.getString(AppConstants.IMAGE_COUNT_KEY, "0") + "");
        }
        if (!prefs.contains(AppConstants.inviteCountKey)) {
            prefsEditor.putString(AppConstants.inviteCountKey, "0");
            prefsEditor.commit();
        }
        inviteCountView.setText(prefs.getString(AppConstants.inviteCountKey, "0") + "");
        // The stored index must be within AppConstants.fontSizes. The default 2 lines up with the
        // default size value fontSizeValues[2] stored below.
        int fontSizeIndex = prefs.getInt(AppConstants.fontSizeIndexKey, 2);
        fontSizeLabel.setText(AppConstants.fontSizes[fontSizeIndex]);
        if (!prefs.contains(AppConstants.fontSizeValueKey)) {
            prefsEditor.putInt(AppConstants.fontSizeValueKey, AppConstants.fontSizeValues[2]);
            prefsEditor.commit();
        }
        if (!prefs.contains(AppConstants.PREF_STAMP_COLOR)) {
            prefsEditor.putInt(AppConstants.PREF_STAMP_COLOR, stampColor);
            prefsEditor.commit();
        }
        if (!prefs.contains(AppConstants.PREF_STAMP_POSITION)) {
            prefsEditor.putString(AppConstants.PREF_STAMP_POSITION, "Top Left Horizontal");
            prefsEditor.commit();
        }
        // Purchased users get the ads hidden. Others are checked online when possible, and see the
        // banner only when offline.
        purchaseState = prefs.getInt("isPurchase", 0);
        if (purchaseState == 1) {
            hideAdViews();
        } else {
            if (AppConstants.hasConnection(this)) {
                checkPurchaseStatus();
            } else {
                showAdsBanner();
            }
        }
        purchaseState = prefs.getInt("isPurchase", 0);

        // Referral status matters only for unpurchased users with referrals enabled. Offline, a
        // stored count of 4 shows a dialog saying 6 referrals remain; at 10 or more, nothing is
        // shown.
        if ((purchaseState == 0)) {
            if ((prefs.getBoolean(AppConstants.KEY_REFERRAL_ENABLED, false) == true)) {
                if (AppConstants.hasConnection(this)) {
                    checkReferralStatus();
                } else {
                    if (prefs.getInt(AppConstants.KEY_REFERRAL_COUNT, 0) < 10) {
                        showReferralDialog((10 - prefs.getInt(AppConstants.KEY_REFERRAL_COUNT, 0)));
                    }
                }
            }
        }
        // The stored stamp state is applied to the switch before its listener is attached, so
        // restoring the state does not fire EnableSwitchListener.
        if (!prefs.contains(AppConstants.stampToggleKey)) {
            prefsEditor.putBoolean(AppConstants.stampToggleKey, false);
            prefsEditor.commit();
        }
        if (prefs.getBoolean(AppConstants.stampToggleKey, false)) {
            stampToggle.setChecked(true);
            stampToggleLabel.setText("On");
        } else {
            stampToggle.setChecked(false);
            stampToggleLabel.setText("Off");
        }
        stampToggle.setOnCheckedChangeListener(new EnableSwitchListener(this));
        if (!prefs.contains(AppConstants.soundToggleKey)) {
            prefsEditor.putBoolean(AppConstants.soundToggleKey, true);
            prefsEditor.commit();
        }
        if (prefs.getBoolean(AppConstants.soundToggleKey, false)) {
            soundToggle.setChecked(true);
        } else {
            soundToggle.setChecked(false);
        }
        soundToggle.setOnCheckedChangeListener(new SwitchChangeListener(this));

        signatureLabel.setText(prefs.getString(AppConstants.signatureTextKey, defaultSignatureText));
        if (!prefs.contains(AppConstants.fontFormatIndexKey)) {
            prefsEditor.putInt(AppConstants.fontFormatIndexKey, 0);
            prefsEditor.commit();
        }
        int fontFormatIndex = prefs.getInt(AppConstants.fontFormatIndexKey, 0);
        signatureTextView.setText(prefs.getString(AppConstants.signatureTextKey, defaultSignatureText));
        // The signature preview is drawn with the font format at the stored index, which must be
        // within AppConstants.fontFormats.
        AppConstants.applyFont(this, this.signatureTextView, AppConstants.fontFormats[fontFormatIndex]);
        positionLabel.setText(currentPositionLabel());
        // Formatting with %08x writes the full 32-bit pattern, including alpha, as eight hex
        // digits. For example, -16776961 becomes "#ff0000ff", and parseColor turns that back into
        // the same int.
        stampColor = Color.parseColor(String.format("#%08x", prefs.getInt(AppConstants.PREF_STAMP_COLOR, 0)));
        colorPreview.setImageDrawable(new ColorDrawable(stampColor));
        topLeftButton.setOnClickListener(this);
        stampToggleRow.setOnClickListener(this);
        signatureButton.setOnClickListener(this);
        fontButton.setOnClickListener(this);
        soundToggleRow.setOnClickListener(this);
        fontPanelButton.setOnClickListener(this);
        fontFormatButton.setOnClickListener(this);
        stampPositionButton.setOnClickListener(this);
        stampColorButton.setOnClickListener(this);
        previewButton.setOnClickListener(this);
        sdCardButton.setOnClickListener(this);
        positionButton.setOnClickListener(this);
        referrerButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        // The top-left panel starts marked as open, so the first togglePanel call on any panel
        // collapses it first.
        openPanel = topLeftPanel;
        panelOpen = true;
        int[] collapseFlags = {1, 1};
        measurePanels(collapseFlags);
        if (!prefs.contains(AppConstants.secondaryStorageKey)) {
            prefsEditor.putBoolean(AppConstants.secondaryStorageKey, false);
            prefsEditor.commit();
        }
        // When launched with "openPanelDialog"-style extras set to true, the given file path is
        // trimmed from its DCIM segment to its parent folder, saved as "storagePath", and the hint
        // dialog is shown. For example, "/x/DCIM/Camera/a.jpg" gives "DCIM/Camera". A path without
        // DCIM saves "".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("openPermissionDialog") && extras.getBoolean("openPermissionDialog")) {
                try {
                    String filePath = extras.getString("storagePath");

                    String[] arrayString = (filePath).split("/");

                    String andFixPath = "";
                    Boolean dcimContained = false;
                    for (int l = 0; l < arrayString.length - 1; l++) {
                        if (arrayString[l].equals("DCIM")) {
                            dcimContained = true;
                        }
                        if ((dcimContained == true)) {
                            andFixPath = andFixPath + arrayString[l] + "/";
                        }
                    }
                    // The trim is guarded because without a DCIM segment the string is empty and
                    // removing a character would throw.
                    if (dcimContained)
                        andFixPath = andFixPath.substring(0, andFixPath.length() - 1);

                    SharedPreferences.Editor sp = prefs.edit();
                    sp.putString("storagePath", andFixPath + "");
                    sp.commit();
                    Intent documentIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                    if (documentIntent != null)
                        showHintDialog();
                } catch (ActivityNotFoundException e) {
                    showSdCardWriteWarning();
                }
            }
        }
        // With no stored id, registration runs first. Otherwise the stored id is copied into
        // AppConstants and the device is registered with the server.
        if (prefs.getString("gcmId", "").equals("")) {
            sendRegistration(prefsEditor);
        } else {
            AppConstants.gcmId = prefs.getString("gcmId", "");
            registerGcm();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only the first grant result is checked. For the storage request that is
        // READ_EXTERNAL_STORAGE, the first entry in storagePermissions. The phone-state code gets
        // no handling here.
        if (requestCode == cameraRequestCode) {
            // Check if the only required permission has been granted
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showCameraDeniedNote();
            }
        }
        if (requestCode == storageRequestCode) {
            // Check if the only required permission has been granted
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showStorageDeniedNote();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The position is chosen in another activity, so the label is refreshed every time this
        // screen returns to the foreground.
        positionLabel.setText(currentPositionLabel());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Start tracking
        AnalyticsHelper.activityStart(this, AppConstants.TRACKING_ID);

    }

    @Override
    public void onStop() {
        super.onStop();

        // Stop tracking
        AnalyticsHelper.activityStop(this);
    }
}
