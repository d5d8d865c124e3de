/*
 * Robolectric tests for the paid features. Each test starts from StartApp.device and a fresh
 * AppServer, then uses the shared billing fake and the server to set up owned, validated or
 * unknown purchases before opening the main screen. While unpaid, the pro rows and the buy menu
 * item record buy requests and open nothing. After a purchase validates, the isPurchase preference
 * becomes 1, parent_linear_layout is hidden and the order id reaches the server's purchase mails.
 * openPaidMain is used where a test needs the pro rows to open.
 */
package com.zalneno.photosignatureapp;

import static com.zalneno.photosignatureapp.StartApp.billing;
import static com.zalneno.photosignatureapp.StartApp.openMain;
import static com.zalneno.photosignatureapp.StartApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.AppServer;
import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class ProTest {

    /**
     * The product id that the first recorded buy request must carry, and the one the billing fake
     * and the server are seeded with.
     */
    private static final String PRO = "com.zalneno.psa.full";
    private AppServer server;

    @Before
    public void phoneAndServer() throws Exception {
        StartApp.device();
        server = StartApp.server();
    }

    /**
     * Settles after the click so that dialogs and other work posted by it run before the
     * assertions.
     */
    private static void tap(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        settle();
    }

    @Test
    public void unpaidProRowsStartThePurchaseFlowAndOpenNothing() throws Exception {
        MainActivity main = openMain();
        shadowOf(main).clearNextStartedActivities();
        tap(main, R.id.font_format_button);
        tap(main, R.id.stamp_position_button);
        tap(main, R.id.gps_row);
        main.findViewById(R.id.action_menu_button).performClick();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.item_buy));
        settle();
        // Three rows and the buy item give exactly four buy requests, and none of them opens a
        // screen or dialog or changes isPurchase.
        assertEquals(4, billing.buyRequests.size());
        assertEquals(PRO, billing.buyRequests.get(0));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, main.prefs.getInt("isPurchase", 0));
        assertEquals(View.VISIBLE, main.findViewById(R.id.parent_linear_layout).getVisibility());
    }

    @Test
    public void aValidatedPurchaseUnlocksTheProRowsHidesTheAdsAndIsMailed() throws Exception {
        // The product is owned with an order id and token, and the server accepts that token, so
        // the first pro tap leaves isPurchase at 1, hides the ads and mails the order.
        billing.own(RuntimeEnvironment.getApplication().getPackageName(), PRO, "GPA.1111-2222", "token-valid");
        server.markPurchaseValid(PRO, "token-valid");
        MainActivity main = openMain();
        tap(main, R.id.font_format_button);
        assertEquals(1, main.prefs.getInt("isPurchase", 0));
        assertEquals(View.GONE, main.findViewById(R.id.parent_linear_layout).getVisibility());
        assertTrue(server.purchaseMails.containsValue("GPA.1111-2222"));

        tap(main, R.id.stamp_position_button);
        // Once paid, the position row starts the position activity instead of a purchase.
        assertEquals(CameraStampPositionActivtity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPurchaseGoogleDoesNotKnowIsRefusedWithTheFraudAlert() throws Exception {
        // The product is owned, but the server never marks this token valid, so isPurchase stays 0
        // and the fraud alert shows.
        billing.own(RuntimeEnvironment.getApplication().getPackageName(), PRO, "GPA.3333-4444", "token-forged");
        MainActivity main = openMain();
        tap(main, R.id.font_format_button);
        assertEquals(0, main.prefs.getInt("isPurchase", 0));
        assertEquals("You have tried to fraud purchase.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void anAlreadyOwnedAnswerIsCheckedWithTheServerByTheAccountsEmail() throws Exception {
        // The server already links an order to an email, and the device gets an account of type
        // com.google with the same email.
        StartApp.post("purchase_mail.php", "order_id=GPA.5555-6666&email_id=buyer@example.com");
        AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        shadowOf(accounts).addAccount(new Account("buyer@example.com", "com.google"));
        MainActivity main = openMain();
        tap(main, R.id.gps_row);
        // Delivers this billing answer by hand with the request code the screen checks; the screen
        // is expected to match the account email on the server and mark the app purchased.
        main.onActivityResult(32459, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 7));
        settle();
        assertEquals(1, main.prefs.getInt("isPurchase", 0));
        assertEquals(View.GONE, main.findViewById(R.id.parent_linear_layout).getVisibility());
    }

    @Test
    public void withThePhoneStateDeniedAPaidProRowStillOpens() throws Exception {
        // Refuses phone state both to the permission check and to TelephonyManager; a paid pro row
        // must still open its list dialog.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.READ_PHONE_STATE);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.telephony.TelephonyManager.class))
                .setReadPhoneStatePermission(false);
        MainActivity main = StartApp.openPaidMain();
        tap(main, R.id.font_format_button);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.menu_list).isShown());
    }

    @Test
    public void theChosenFontAndColourAreStoredAndShown() throws Exception {
        MainActivity main = StartApp.openPaidMain();
        tap(main, R.id.font_format_button);
        android.widget.ListView list = (android.widget.ListView) ((Dialog) org.robolectric.shadows.ShadowDialog
                .getLatestDialog()).findViewById(R.id.menu_list);
        // Picking row 2 stores fontFormats[2] under FONT_KEY and index 2 under fontFormatIndexKey.
        shadowOf(list).performItemClick(2);
        assertEquals(AppConstants.fontFormats[2], main.prefs.getString(AppConstants.FONT_KEY, ""));
        assertEquals(2, main.prefs.getInt(AppConstants.fontFormatIndexKey, 0));

        tap(main, R.id.gps_row);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The colour dialog comes from the ambilwarna library; a press at (0,0) on its saturation
        // and brightness square picks zero saturation at full brightness, which is white.
        View satVal = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        satVal.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // The chosen colour is stored and drawn with full alpha, as 0xffffffff.
        assertEquals(0xffffffff, main.prefs.getInt(AppConstants.PREF_STAMP_COLOR, 0));
        assertEquals(0xffffffff, ((android.graphics.drawable.ColorDrawable) main.colorPreview.getDrawable()).getColor());
    }
}
