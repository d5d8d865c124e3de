/*
 * Robolectric tests that drive the main settings screen by clicking its rows, buttons and menu
 * items, then check the preferences, labels, dialogs, toasts and started activities that result.
 * Each test opens a fresh screen through openMain. Clicks that post dialogs or other deferred work
 * are followed by settle before the latest dialog is read from ShadowAlertDialog or ShadowDialog.
 * State is shared through the activity's prefs, so some tests seed values with prefsEditor and
 * commit before clicking, and the next click reads them. Two helpers unwrap results: message reads
 * an alert's body, and chosen pulls the target intent out of the next started intent.
 */
package com.zalneno.photosignatureapp;

import static com.zalneno.photosignatureapp.StartApp.openMain;
import static com.zalneno.photosignatureapp.StartApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Reads the body through the Robolectric shadow, since AlertDialog has no public getter for
     * its message; a dialog without a message makes toString throw NullPointerException.
     */
    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    /**
     * Each call takes one intent off the shadow's queue of started activities, so calls must match
     * the order of launches; the wrapped intent is read from EXTRA_INTENT, where a chooser keeps
     * its target.
     */
    private static Intent chosen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void stampRowTurnsTheStampOnAndOffAndAsksForASignatureFirst() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.stamp_toggle_row).performClick();
        settle();
        // With no signature saved, the first click turns the stamp on and then asks for a
        // signature with the "Enter Signature" dialog.
        assertEquals("On", main.stampToggleLabel.getText().toString());
        assertTrue(main.prefs.getBoolean(AppConstants.stampToggleKey, false));
        assertEquals("Enter Signature", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        main.findViewById(R.id.stamp_toggle_row).performClick();
        assertEquals("Off", main.stampToggleLabel.getText().toString());
        // The default passed to getBoolean is the opposite of the expected value, so a missing key
        // fails the check; only a stored false passes.
        assertFalse(main.prefs.getBoolean(AppConstants.stampToggleKey, true));

        // commit writes synchronously, so the next click already sees a saved signature and shows
        // upgrade_note instead of the signature prompt.
        main.prefsEditor.putString(AppConstants.signatureTextKey, "J. Doe").commit();
        main.findViewById(R.id.stamp_toggle_row).performClick();
        settle();
        assertEquals(main.getString(R.string.upgrade_note), message(ShadowAlertDialog.getLatestAlertDialog()));
    }

    @Test
    public void signatureDialogSavesTheTextAndRefusesAnEmptyOne() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.signature_row).performClick();
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view is a ViewGroup whose first child is the text field; the test
        // depends on that layout.
        EditText field = (EditText) ((android.view.ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        // OK with an empty field sets an error on the field and the dialog is expected to stay
        // open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Please Enter Signature", field.getError().toString());
        assertTrue(dialog.isShowing());

        // A two-line value checks that the line break survives in the preference and in both
        // labels.
        field.setText("J. Doe\nPhotographer");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("J. Doe\nPhotographer", main.prefs.getString(AppConstants.signatureTextKey, ""));
        assertEquals("J. Doe\nPhotographer", main.signatureLabel.getText().toString());
        assertEquals("J. Doe\nPhotographer", main.signatureTextView.getText().toString());

        main.findViewById(R.id.signature_row).performClick();
        settle();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel closes the dialog without any other check.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fontSizeDialogShowsTheSavedSizeAndStoresTheChosenOne() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.font_size_row).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = (ListView) dialog.findViewById(R.id.menu_list);
        // populateItems makes the ListView build its row views; without it getChildAt(2) would
        // return null.
        shadowOf(list).populateItems();
        // On fresh preferences, row 2 is the one shown as checked.
        assertTrue(((android.widget.RadioButton) list.getChildAt(2).findViewById(R.id.radio_item_radio_button)).isChecked());
        // Picking row 4 closes the dialog and stores both the index and its size: index 4 maps to
        // 18, which the label also shows.
        shadowOf(list).performItemClick(4);
        assertFalse(dialog.isShowing());
        assertEquals(4, main.prefs.getInt(AppConstants.fontSizeIndexKey, 0));
        assertEquals(18, main.prefs.getInt(AppConstants.fontSizeValueKey, 0));
        assertEquals("18", main.fontSizeLabel.getText().toString());
    }

    @Test
    public void messageSwitchRowStoresItsState() throws Exception {
        MainActivity main = openMain();
        // The sound toggle is expected on before any click, and each click flips the stored value.
        assertTrue(main.prefs.getBoolean(AppConstants.soundToggleKey, false));
        main.findViewById(R.id.sound_toggle_row).performClick();
        assertFalse(main.prefs.getBoolean(AppConstants.soundToggleKey, true));
        main.findViewById(R.id.sound_toggle_row).performClick();
        assertTrue(main.prefs.getBoolean(AppConstants.soundToggleKey, false));
    }

    @Test
    public void panelButtonsOpenAndCloseTheirPanels() throws Exception {
        MainActivity main = openMain();
        assertEquals(View.GONE, main.fontPanel.getVisibility());
        main.findViewById(R.id.font_panel_button).performClick();
        settle();
        assertEquals(View.VISIBLE, main.fontPanel.getVisibility());
        // Opening the font panel leaves topLeftPanel hidden, and a second click on the same button
        // hides the font panel again.
        assertEquals(View.GONE, main.topLeftPanel.getVisibility());
        main.findViewById(R.id.font_panel_button).performClick();
        settle();
        assertEquals(View.GONE, main.fontPanel.getVisibility());
    }

    @Test
    public void previewRowOpensThePreviewOnlyWithTheStampOn() throws Exception {
        MainActivity main = openMain();
        // With the stamp off on fresh preferences, the preview row shows preview_note instead of
        // launching anything.
        main.findViewById(R.id.preview_stamp_row).performClick();
        settle();
        assertEquals(main.getString(R.string.preview_note), message(ShadowAlertDialog.getLatestAlertDialog()));

        // Once the stamp is on, the click starts the preview activity, and the started intent is
        // read without a settle.
        main.prefsEditor.putBoolean(AppConstants.stampToggleKey, true).commit();
        main.findViewById(R.id.preview_stamp_row).performClick();
        assertEquals(CameraStampPreviewActivtity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuAndShareRowShareTheAppMailSupportAndOpenTheHints() throws Exception {
        MainActivity main = openMain();
        // Drops intents queued during start-up, so that chosen reads the share intent and not an
        // earlier launch.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.share_row).performClick();
        // The share text must begin with a fixed sentence followed by a character built from a
        // single code point; toChars yields the surrogate pair.
        assertTrue(chosen(main).getStringExtra(Intent.EXTRA_TEXT).startsWith(
                "Stamp your signature on every photo you take " + new String(Character.toChars(0x1F60A))));

        main.findViewById(R.id.action_menu_button).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The menu listener is called directly with items looked up by id, rather than by clicking
        // the popup.
        PopupMenu.OnMenuItemClickListener menu = shadowOf(popup).getOnMenuItemClickListener();
        menu.onMenuItemClick(popup.getMenu().findItem(R.id.item_share_app));
        assertEquals(Intent.ACTION_SEND, chosen(main).getAction());
        menu.onMenuItemClick(popup.getMenu().findItem(R.id.item_mark));
        Intent mail = chosen(main);
        assertEquals("support@zalneno.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The support mail is expected to report storage permission as NO, because this test never
        // grants it.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Storage Permission : NO"));
        menu.onMenuItemClick(popup.getMenu().findItem(R.id.item_more_app));
        // More apps starts an ACTION_VIEW intent directly, not through a chooser, so it is read
        // straight from the shadow instead of through chosen.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        menu.onMenuItemClick(popup.getMenu().findItem(R.id.item_hint));
        assertEquals(ActivityHintScreen.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sdCardRowFindsTheCameraFolderAndStoresAMatchingGrantedTree() throws Exception {
        // A MediaProvider registered under the MediaStore authority holds two photos on one
        // removable volume: one in DCIM/Camera and one in DCIM_old.
        MediaProvider media = Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.Images.ImageColumns.DATA, "/storage/1234-5678/DCIM/Camera/IMG_1.jpg");
        media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        photo.put(MediaStore.Images.ImageColumns.DATA, "/storage/1234-5678/DCIM_old/IMG_2.jpg");
        media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        MainActivity main = openMain();
        main.findViewById(R.id.sd_card_button).performClick();
        settle();
        // The scan is expected to store the folder path relative to the volume, under the literal
        // key storagePath: "/storage/1234-5678/DCIM/Camera/IMG_1.jpg" becomes "DCIM/Camera".
        assertEquals("DCIM/Camera", main.prefs.getString("storagePath", ""));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // Confirming the alert leads to hintDialog, whose action button starts
        // ACTION_OPEN_DOCUMENT_TREE for a result.
        main.hintDialog.findViewById(R.id.hint_action_button).performClick();
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());

        // A tree on the right volume but for Pictures is refused with a toast naming the expected
        // path, and the picker is started again.
        Uri other = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "1234-5678:Pictures");
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(other));
        assertEquals("You should Choose \"/sdcard/DCIM/Camera\" path", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(main).getNextStartedActivityForResult().intent.getAction());

        Uri camera = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "1234-5678:DCIM/Camera");
        // The result is delivered for the first picker intent; the "1234-5678:DCIM/Camera" tree
        // sets the secondary storage flag and stores the tree URI string.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(camera));
        assertTrue(main.prefs.getBoolean(AppConstants.secondaryStorageKey, false));
        assertEquals(camera.toString(), main.prefs.getString(AppConstants.storageUriKey, ""));

        // A start intent that asks for the permission dialog and names a photo outside DCIM/Camera
        // must leave storagePath empty and show hintDialog at start-up; the null default proves
        // that "" was written.
        Intent fromReceiver = new Intent(main, MainActivity.class).putExtra("openPermissionDialog", true)
                .putExtra("storagePath", "/storage/1234-5678/DCIM_old/IMG_2.jpg");
        MainActivity asked = Robolectric.buildActivity(MainActivity.class, fromReceiver).setup().get();
        assertEquals("", asked.prefs.getString("storagePath", null));
        assertTrue(asked.hintDialog.isShowing());
    }

    @Test
    public void noFolderPickerGivesTheSdCardWarning() throws Exception {
        MainActivity main = openMain();
        // Sets the found flag directly, skipping the media scan, and then shows the hint dialog.
        main.sdCardFoundFlag = true;
        main.showHintDialog();
        settle();
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException for intents
        // nothing resolves, so the tree picker cannot start and the screen shows the
        // write-permission alert instead.
        shadowOf(main.getApplication()).checkActivities(true);
        main.hintDialog.findViewById(R.id.hint_action_button).performClick();
        assertEquals("External SDCard Write Permission",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void firstRunAsksForPermissionsAndAStorageDenialShowsItsNote() throws Exception {
        MainActivity main = openMain();
        // On first run the first permission in the request is READ_PHONE_STATE.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // A denial delivered for the screen's storage request code shows storage_denied.
        main.onRequestPermissionsResult(main.storageRequestCode,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        settle();
        assertEquals(main.getString(R.string.storage_denied), message(ShadowAlertDialog.getLatestAlertDialog()));
    }

    @Test
    public void backLeavesOnlyOnASecondPressWithinTwoSeconds() throws Exception {
        MainActivity main = openMain();
        // The first press only shows the tap_twice toast; the second press follows at once, well
        // inside the window, and finishes the activity.
        main.onBackPressed();
        assertEquals(main.getString(R.string.tap_twice), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
