/*
 * Checks camera-photo stamping end to end under Robolectric. Each test writes a plain blue 800 by
 * 600 JPEG into DCIM/Camera and registers it in the media provider. It then sends the new-picture
 * broadcast straight to the receiver the manifest resolves it to. Afterwards it reads the file
 * back through the provider row and checks the red stamp's pixel bounds or line count, the EXIF
 * tags, the saved image count and the last toast. Setup turns on the stamp and the toast switch
 * with a red J. Doe signature, and tests override single preferences before taking their photo.
 */
package com.zalneno.photosignatureapp;

import static com.zalneno.photosignatureapp.StartApp.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.content.pm.ResolveInfo;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import com.android.providers.media.MediaProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import unnamed.AppConstants;

/**
 * Native graphics mode gives bitmaps real pixels, which the JPEG encoding and the pixel scans
 * below need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraStampTest {

    private Context context;
    private MediaProvider media;

    @Before
    public void phoneWithTheStampOn() {
        context = RuntimeEnvironment.getApplication();
        media = StartApp.device();
        // commit writes synchronously, so the values are saved before any broadcast is sent.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(AppConstants.stampToggleKey, true)
                .putString(AppConstants.signatureTextKey, "J. Doe")
                .putInt(AppConstants.PREF_STAMP_COLOR, Color.RED)
                .putBoolean(AppConstants.soundToggleKey, true).commit();
    }

    /**
     * A camera photo: a plain blue JPEG with EXIF, in the camera folder and in the media store.
     */
    private Uri takePhoto(String name) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        folder.mkdirs();
        File photo = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // JPEG is lossy, so the checks below use thresholds rather than exact colours.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        // Make and orientation are set so the first test can check that they survive stamping.
        exif.setAttribute(ExifInterface.TAG_MAKE, "TestCam");
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "1");
        exif.saveAttributes();
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.ImageColumns.DATA, photo.getPath());
        // The broadcast carries the returned content uri, and the DATA column ties that uri to the
        // file.
        return media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }

    private void broadcast(Uri photo) throws InterruptedException {
        // Robolectric registers the manifest's receivers without their data types, so the camera's broadcast is
        // addressed to the receiver that the manifest's filter resolves it to.
        Intent picture = new Intent("android.hardware.action.NEW_PICTURE").setDataAndType(photo, "image/jpeg");
        // Takes the first match; with no matching receiver, get(0) throws and the test fails here.
        ResolveInfo receiver = context.getPackageManager().queryBroadcastReceivers(picture, 0).get(0);
        context.sendBroadcast(picture.setClassName(context, receiver.activityInfo.name));
        settle();
    }

    private File file(Uri photo) {
        android.database.Cursor row = media.query(photo, null, null, null, null);
        row.moveToFirst();
        // Reads the path back from the provider row, so the checks see whichever file the row
        // points at.
        return new File(row.getString(row.getColumnIndex(MediaStore.Images.ImageColumns.DATA)));
    }

    private String count() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(AppConstants.IMAGE_COUNT_KEY, "0");
    }

    /**
     * The bounds {left, top, right, bottom} of the pixels that are no longer blue.
     */
    private static int[] stampBounds(File photo) {
        Bitmap bitmap = BitmapFactory.decodeFile(photo.getPath());
        // The bounds start inverted, so a photo with no stamp pixels returns {800, 600, -1, -1}
        // and each stamped pixel pulls them in.
        int[] bounds = {bitmap.getWidth(), bitmap.getHeight(), -1, -1};
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);
                // The blue background's red channel is near 0, so red above 100 marks stamp
                // pixels.
                if (Color.red(pixel) > 100) {
                    bounds[0] = Math.min(bounds[0], x);
                    bounds[1] = Math.min(bounds[1], y);
                    bounds[2] = Math.max(bounds[2], x);
                    bounds[3] = Math.max(bounds[3], y);
                }
            }
        }
        return bounds;
    }

    /**
     * How many bands of rows with stamp pixels the photo has: one for each line of text.
     */
    private static int lines(File photo) {
        Bitmap bitmap = BitmapFactory.decodeFile(photo.getPath());
        int bands = 0;
        boolean inBand = false;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            boolean stamped = false;
            for (int x = 0; x < bitmap.getWidth() && !stamped; x++) {
                stamped = Color.red(bitmap.getPixel(x, y)) > 100;
            }
            // Counts only where a stamped row follows an unstamped one: rows no, yes, yes, no, yes
            // give 2 bands.
            bands += stamped && !inBand ? 1 : 0;
            inBand = stamped;
        }
        return bands;
    }

    @Test
    public void aNewPhotoIsStampedInTheChosenCornerKeepsItsExifAndIsCountedOnce() throws Exception {
        Uri photo = takePhoto("IMG_1.jpg");
        broadcast(photo);
        int[] stamp = stampBounds(file(photo));
        // Something was stamped, and with no position saved it lies wholly in the top-left
        // quarter: right edge below 400 and bottom below 300 of the 800 by 600 photo.
        assertTrue(stamp[2] > stamp[0] && stamp[2] < 400 && stamp[3] < 300);
        // Wider than tall, so the text runs horizontally.
        assertTrue(stamp[2] - stamp[0] > stamp[3] - stamp[1]);
        ExifInterface exif = new ExifInterface(file(photo).getPath());
        assertEquals("TestCam", exif.getAttribute(ExifInterface.TAG_MAKE));
        assertEquals("1", exif.getAttribute(ExifInterface.TAG_ORIENTATION));
        // The count is kept as a decimal string.
        assertEquals("1", count());
        assertEquals(context.getString(R.string.image_proceed), ShadowToast.getTextOfLatestToast());

        byte[] stamped = Files.readAllBytes(file(photo).toPath());
        // Broadcasting the same photo again must change neither the bytes nor the count.
        broadcast(photo);
        assertArrayEquals(stamped, Files.readAllBytes(file(photo).toPath()));
        assertEquals("1", count());
    }

    @Test
    public void withTheStampOffThePhotoIsLeftAsItWas() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(AppConstants.stampToggleKey, false).commit();
        Uri photo = takePhoto("IMG_2.jpg");
        byte[] before = Files.readAllBytes(file(photo).toPath());
        broadcast(photo);
        assertArrayEquals(before, Files.readAllBytes(file(photo).toPath()));
        // "0" is also count()'s default, so this passes whether the key was never written or
        // written as 0.
        assertEquals("0", count());
    }

    @Test
    public void everyLineOfAThreeLineSignatureIsStamped() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(AppConstants.signatureTextKey, "J. Doe\nJ. Doe\nJ. Doe").commit();
        Uri photo = takePhoto("IMG_4.jpg");
        broadcast(photo);
        // Each newline must start its own line, with gaps between lines that split the rows into
        // three bands.
        assertEquals(3, lines(file(photo)));
    }

    @Test
    public void aVerticalPositionTurnsTheText() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(AppConstants.PREF_STAMP_POSITION, AppConstants.BOTTOM_RIGHT_VERTICAL).commit();
        Uri photo = takePhoto("IMG_3.jpg");
        broadcast(photo);
        int[] stamp = stampBounds(file(photo));
        // A left edge past 400 and a bottom past 300 put the stamp in the right half, reaching
        // into the lower half of the photo.
        assertTrue(stamp[0] > 400 && stamp[1] > 0 && stamp[3] > 300);
        // Taller than wide, so the text is turned.
        assertTrue(stamp[3] - stamp[1] > stamp[2] - stamp[0]);
    }
}
