/*
 * Stamps the user's signature text onto the image named by a broadcast's data URI and writes the
 * result back over the original file. onReceive loads preferences, resolves the image path and
 * derives the working paths. readMetadata then captures the JPEG's EXIF and XMP data and hands off
 * to stampImage, which renders the text into a side bitmap, places it on the photo, saves a JPEG
 * in the app folder and calls embedMetadata to copy the captured metadata onto it. The file named
 * by sourcePath is then copied over the original, either directly or through a granted document
 * tree, followed by a media rescan and onEditComplete. The steps pass data through instance fields
 * such as prefs, appFolder, sourcePath, outputPath, exifMetadata, xmpXml and the rotation flags,
 * so onReceive must run before the others.
 */
package com.zalneno.photosignatureapp;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Thumbnails;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

import org.apache.sanselan.ImageReadException;
import org.apache.sanselan.ImageWriteException;
import org.apache.sanselan.Sanselan;
import org.apache.sanselan.common.IImageMetadata;
import org.apache.sanselan.formats.jpeg.JpegImageMetadata;
import org.apache.sanselan.formats.jpeg.exifRewrite.ExifRewriter;
import org.apache.sanselan.formats.jpeg.xmp.JpegXmpRewriter;
import org.apache.sanselan.formats.tiff.TiffImageMetadata;
import org.apache.sanselan.formats.tiff.write.TiffOutputField;
import org.apache.sanselan.formats.tiff.write.TiffOutputSet;

import unnamed.ActivityCompat;
import unnamed.OpenPermissionDialogListener;
import unnamed.TrackerType;
import unnamed.AppConstants;
import unnamed.FileScanTask;
import unnamed.AnalyticsEventBuilder;
import unnamed.Tracker;
import unnamed.DocumentFile;

public class CameraReciver extends BroadcastReceiver {

	/**
	 * Context from the latest onReceive, used by onEditComplete for its toast.
	 */
	Context appContext;

	/**
	 * Set to a tenth of the photo height in stampImage and only logged; the text itself is sized
	 * by fontsize.
	 */
	int textSize;
	Uri imageUri;
	private Tracker t;
	String defaultStamp = "https://link.example/stamp";

	SharedPreferences prefs;
	SharedPreferences.Editor editor;

	/**
	 * Set in onReceive to the app's folder on external storage; it holds the stamped copy and the
	 * temp files and is emptied by onEditComplete.
	 */
	String appFolder = "";

	/**
	 * Deletes the entries directly inside dir without recursing, so a non-empty subdirectory
	 * stays; a null list result or any other exception is silently ignored.
	 */
	public void clearDirectory(File dir) {
		try {
			if (dir != null && dir.isDirectory()) {
				String[] children = dir.list();
				for (int i = 0; i < children.length; i++) {
					new File(dir, children[i]).delete();
				}
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Looks up the file path stored in the media DATA column for uri. A null cursor falls back to
	 * uri.getPath(), and a failed lookup, such as an empty result where getString throws, returns
	 * null. The finally block closes the cursor on every path, including the returns inside the
	 * try.
	 */
	private String getPathFromUri(Context c, Uri uri) {
		Cursor cursor = null;
		try {
			String[] proj = { MediaStore.Images.Media.DATA };
			cursor = c.getContentResolver().query(uri, proj, null, null, null);
			if (cursor == null) {
				return uri.getPath();
			} else {
				int column_index = cursor
						.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				cursor.moveToFirst();
				return cursor.getString(column_index);
			}
		} catch (Exception ex) {
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
		}
		return null;
	}

	/**
	 * Removes each thumbnail the media store lists for the image id, deleting the file first and
	 * then its row; a thumbnail whose file cannot be deleted keeps its row.
	 */
	private static void deleteThumbnails(ContentResolver cr, long originalImageId) {
		String selection = Thumbnails.IMAGE_ID + "=?";
		String[] selectionArgs = { String.valueOf(originalImageId) };
		Cursor thumbCursor = cr.query(Thumbnails.EXTERNAL_CONTENT_URI, null,
				selection, selectionArgs, null);
		thumbCursor.moveToFirst();
		while (!thumbCursor.isAfterLast()) {
			long dl_id = thumbCursor.getLong(thumbCursor.getColumnIndex(Thumbnails._ID));
			String dl_file_path = thumbCursor.getString(thumbCursor.getColumnIndex(Thumbnails.DATA));
			File dl_file = new File(dl_file_path);
			if (dl_file.delete()) {
				cr.delete(Thumbnails.EXTERNAL_CONTENT_URI, Thumbnails._ID + "=?",
						new String[]{String.valueOf(dl_id)});
			}
			thumbCursor.moveToNext();
		}
		thumbCursor.close();
	}

	/**
	 * Starts as the original image path from onReceive. embedMetadata replaces it with the file to
	 * publish, which stampImage then copies back over the original.
	 */
	String sourcePath = "";
	IImageMetadata tmpMetadata = null;
	/**
	 * The XMP packet as text, or null; embedMetadata skips the XMP stage when it is null or empty.
	 */
	String xmpXml = null;
	JpegImageMetadata jpegMetadata = null;
	/**
	 * EXIF output set with orientation 1, built by readMetadata and written by embedMetadata;
	 * readMetadata does not clear it, so it keeps its value into later runs on the same instance.
	 */
	TiffOutputSet exifMetadata = null;

	/**
	 * Where stampImage saves the stamped JPEG: appFolder plus the original file name, set in
	 * onReceive.
	 */
	String outputPath = "";

	/**
	 * Captures the file's metadata into fields for embedMetadata, then stamps the image; a
	 * non-JPEG file or a read failure ends the run with nothing stamped.
	 */
	public void readMetadata(final Context context, final String path,
			Intent data) {
		tmpMetadata = null;
		xmpXml = null;

		File jpegImageFile = new File(path);

		try {
			tmpMetadata = Sanselan.getMetadata(jpegImageFile);
			xmpXml = Sanselan.getXmpXml(jpegImageFile);

			if ((null != tmpMetadata)
					&& (tmpMetadata instanceof JpegImageMetadata)) {
				jpegMetadata = (JpegImageMetadata) tmpMetadata;


				TiffImageMetadata exifData = jpegMetadata.getExif();
				TiffOutputSet outputSet = exifData.getOutputSet();

				// The stamped image is written upright, so the orientation tag is reset.
				for (int i = 0; i < exifData.getDirectories().size(); i++) {

					TiffImageMetadata.Directory dd = (TiffImageMetadata.Directory) exifData
							.getDirectories().get(i);

					for (int j = 0; j < dd.getItems().size(); j++) {

						TiffImageMetadata.Item t = (TiffImageMetadata.Item) dd
								.getItems().get(j);

						if (t.getKeyword().equals("Orientation")) {
							outputSet.removeField(TiffOutputField.TIFF_TAG_ORIENTATION);
							// The tag is removed from the output set and re-added to the root
							// directory with value 1, so embedMetadata later writes an orientation
							// of 1.
							outputSet.getOrCreateRootDirectory().add(TiffOutputField.create(
									TiffOutputField.TIFF_TAG_ORIENTATION, outputSet.byteOrder, 1));
						}
					}
				}

				exifMetadata = outputSet;
			} else {
				return;
			}
			if (null == exifMetadata) {
				return;
			}
		} catch (ImageReadException e) {
			e.printStackTrace();
			return;
		} catch (ImageWriteException e) {
			e.printStackTrace();
			return;
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}


		stampImage(context, path, data);
	}

	/**
	 * Builds the stamped JPEG and puts it in place of the original at path. The text is drawn
	 * twice into a separate bitmap sized to fit it, first with a black shadow and then plain on
	 * top. That bitmap is rotated for the vertical layouts and pasted at a corner chosen by
	 * PREF_STAMP_POSITION, shifted by the user's offsets. Any exception not handled inside is
	 * shown as a toast and ends the run.
	 */
	public void stampImage(Context context, String path, Intent data) {
		try {

			// cmp = -1 returns the photo upright by its EXIF orientation and records the reverse
			// angle for embedMetadata's later call.
			Bitmap background = loadRotatedBitmap(path, -1);

			String txt = prefs.getString(AppConstants.signatureTextKey,
					defaultStamp);

			Bitmap bmp = Bitmap.createBitmap(background.getWidth(),
					background.getHeight(), Bitmap.Config.ARGB_8888);
			textSize = (int) (bmp.getHeight() * 0.1);
			Log.v("size", "" + textSize);
			Typeface font = Typeface.createFromAsset(context.getAssets(),
					prefs.getString(AppConstants.FONT_KEY,
							AppConstants.defaultFont));

			int width = background.getWidth();
			int height = background.getHeight();

			// font size
			int fontsize = AppConstants.getFontSizeByImageWidth(prefs,
					width);

			String alignment_value = prefs.getString(
					AppConstants.PREF_STAMP_POSITION, "Top Left Horizontal");

			// The color has alpha 00 in the #AARRGGBB form, so at this stage the paint only serves
			// to measure text; the same object later becomes the shadowed text paint.
			Paint shadow = new Paint();

			// Text Shadow size
			shadow.setColor(Color.parseColor("#00FFFFFF"));
			shadow.setTextSize(fontsize);
			shadow.setStrokeWidth(1);
			shadow.setTypeface(font);
			shadow.setStyle(Paint.Style.FILL_AND_STROKE);
			shadow.setAntiAlias(true);

			String maxString = txt;
			int diff = 0;
			int maxLine = 0;
			// A text with a line break is treated as at least two lines: only texts[0] and
			// texts[1] are measured. A text whose split gives fewer than two parts, such as one
			// ending in its only newline, throws, and the outer catch turns that into a toast.
			if (prefs.getString(AppConstants.signatureTextKey,
					AppConstants.defaultText).contains("\n")) {
				String[] texts = txt.split("\n");
				Rect textbound = new Rect();
				shadow.getTextBounds(texts[0], 0, texts[0].length(), textbound);
				Rect textbound2 = new Rect();
				shadow.getTextBounds(texts[1], 0, texts[1].length(), textbound2);
				// maxLine is the 1-based index of the shorter line, which is the one shifted right
				// by diff later. For example, widths 300 and 200 give maxString = texts[0],
				// maxLine = 2 and diff = 100; equal widths pick texts[1] with diff 0.
				if (textbound.width() > textbound2.width()) {
					maxString = texts[0];
					maxLine = 2;
				} else {
					maxString = texts[1];
					maxLine = 1;
				}
				diff = Math.abs(textbound.width() - textbound2.width());

			}

			// Only the widest line is measured again; its width sets the side bitmap's width and
			// its height sets every line's spacing and baseline.
			Rect textbound2 = new Rect();
			shadow.getTextBounds(maxString, 0, maxString.length(), textbound2);
			// Each line gets a 121 px block plus the text height. For a 40 px text that is 161,
			// 322 for two lines and 483 for three.
			int viewHeight = 121 + textbound2.height();

			int totalheight = 0;

			// This check reads the stored preference with defaultText as fallback, not txt itself,
			// so the stored text decides the multi-line height.
			if (prefs.getString(AppConstants.signatureTextKey,
					AppConstants.defaultText).contains("\n")) {

				// The right-aligned layouts draw two lines, the others every line.
				viewHeight = viewHeight * (alignment_value.equals(AppConstants.TOP_RIGHT_HORIZONTAL)
						|| alignment_value.equals(AppConstants.BOTTOM_RIGHT_VERTICAL)
						|| alignment_value.equals(AppConstants.TOP_LEFT_VERTICAL)
						|| alignment_value.equals(AppConstants.BOTTOM_RIGHT_HORIZONTAL) ? 2 : txt.split("\n").length);
			}

			totalheight += viewHeight;
			// The side bitmap is the widest line plus 50 px wide and totalheight tall; for
			// example, a 300 px wide, 40 px high line in a three-line Top Left Horizontal layout
			// gives 350 by 483.
			Bitmap bmp2 = Bitmap.createBitmap(textbound2.width() + 50, totalheight,
					Bitmap.Config.ARGB_8888);
			Canvas canvas2 = new Canvas(bmp2);

			canvas2.drawPaint(shadow);

			// The same paint is reconfigured for the shadowed text
			Paint text = shadow;

			// Text Color
			String colorHexValue = String.format(
					"#%08x",
					prefs.getInt(AppConstants.PREF_STAMP_COLOR, 0x00000000));
			// The stored int is formatted as eight hex digits in #AARRGGBB form, so 0xFF00FF00
			// becomes "#ff00ff00". Negative ints format as their unsigned bits, and the default 0
			// gives a fully transparent color.
			text.setColor(Color.parseColor(colorHexValue));
			text.setTextSize(fontsize);
			text.setTypeface(font);
			text.setStrokeWidth(1);
			text.setStyle(Paint.Style.FILL_AND_STROKE);
			// The black shadow is offset 1 px right and down with a 1 px blur; the plain pass
			// below then covers the glyphs, so mostly the offset edge stays visible.
			text.setShadowLayer(1.0f, 1.0f, 1.0f, Color.BLACK);
			if (prefs.getString(AppConstants.signatureTextKey,
					AppConstants.defaultText).contains("\n")) {

				// This is the baseline of the first line. For a 40 px text it is 44. Each next
				// baseline adds it and 121, giving 209, then 374.
				int newLine = (int) (textbound2.height() / 0.9);

				if (alignment_value.equals(AppConstants.TOP_RIGHT_HORIZONTAL)
						|| alignment_value.equals(AppConstants.BOTTOM_RIGHT_VERTICAL)
						|| alignment_value.equals(AppConstants.TOP_LEFT_VERTICAL)
						|| alignment_value.equals(AppConstants.BOTTOM_RIGHT_HORIZONTAL)) {
					// the shorter line is shifted right by the width difference
					String[] texts = txt.split("\n");
					if (maxLine == 1) {
						canvas2.drawText(texts[0], 5 + (diff), newLine, text);
					} else {
						canvas2.drawText(texts[0], 5, newLine, text);
					}

					newLine = newLine + (newLine) + 121;
					if (maxLine == 2) {
						canvas2.drawText(texts[1], 5 + (diff), newLine, text);
					} else {
						canvas2.drawText(texts[1], 5, newLine, text);
					}

				} else {
					String[] texts = txt.split("\n");
					for (String y : texts) {
						canvas2.drawText(y, 5, newLine, text);
						newLine = newLine + (int) (textbound2.height() / 0.9) + 121;
					}
				}

			} else {
				// A single line starts at x = 15 instead of 5 and sits on the same first baseline.
				canvas2.drawText(txt, 15, (int) (textbound2.height() / 0.9),
						text);
			}

			// Text Color
			String colorHexValue2 = String.format(
					"#%08x",
					prefs.getInt(AppConstants.PREF_STAMP_COLOR, 0x00000000));

			// Second pass: the same layout drawn again without a shadow layer. It has to mirror
			// the branches above exactly, or the plain text and its shadow drift apart.
			Paint text_plain = new Paint();
			text_plain.setColor(Color.parseColor(colorHexValue2));
			text_plain.setTextSize(fontsize);
			text_plain.setStrokeWidth(1);
			text_plain.setTypeface(font);
			text_plain.setStyle(Paint.Style.FILL_AND_STROKE);
			text_plain.setAntiAlias(true);

			if (prefs.getString(AppConstants.signatureTextKey,
					AppConstants.defaultText).contains("\n")) {

				int newLine = (int) (textbound2.height() / 0.9);
				if (alignment_value.equals(AppConstants.TOP_RIGHT_HORIZONTAL)
						|| alignment_value.equals(AppConstants.BOTTOM_RIGHT_VERTICAL)
						|| alignment_value.equals(AppConstants.TOP_LEFT_VERTICAL)
						|| alignment_value.equals(AppConstants.BOTTOM_RIGHT_HORIZONTAL)) {

					String[] texts = txt.split("\n");
					if (maxLine == 1) {
						canvas2.drawText(texts[0], 5 + (diff), newLine,
								text_plain);
					} else {
						canvas2.drawText(texts[0], 5, newLine, text_plain);
					}

					newLine = newLine + (newLine) + 121;
					if (maxLine == 2) {
						canvas2.drawText(texts[1], 5 + (diff), newLine,
								text_plain);
					} else {
						canvas2.drawText(texts[1], 5, newLine, text_plain);
					}

				} else {
					String[] texts = txt.split("\n");

					for (String y : texts) {
						canvas2.drawText(y, 5, newLine, text_plain);
						newLine = newLine + (int) (textbound2.height() / 0.9) + 121;
					}
				}

			} else {
				canvas2.drawText(txt, 15, (int) (textbound2.height() / 0.9),
						text_plain);
			}

			// The vertical layouts turn the finished text bitmap a quarter turn: the left ones by
			// -90 degrees (counterclockwise) and the right ones by 90.
			if (alignment_value.equals(AppConstants.TOP_LEFT_VERTICAL)
					|| alignment_value.equals(AppConstants.TOP_RIGHT_VERTICAL)
					|| alignment_value.equals(AppConstants.BOTTOM_LEFT_VERTICAL)
					|| alignment_value.equals(AppConstants.BOTTOM_RIGHT_VERTICAL)) {

				Matrix mx = new Matrix();

				if (alignment_value.equals(AppConstants.TOP_LEFT_VERTICAL)) {
					mx.setRotate(-90);

				} else if (alignment_value
						.equals(AppConstants.TOP_RIGHT_VERTICAL)) {
					mx.setRotate(90);

				} else if (alignment_value
						.equals(AppConstants.BOTTOM_LEFT_VERTICAL)) {

					mx.setRotate(-90);

				} else if (alignment_value
						.equals(AppConstants.BOTTOM_RIGHT_VERTICAL)) {
					mx.setRotate(90);
				}

				canvas2.setMatrix(mx);
				canvas2.drawBitmap(bmp2, 0, 0, text);

				// createBitmap with a 90-degree matrix returns a new bitmap sized to the rotated
				// bounds, so width and height swap; the placement code below uses these swapped
				// sizes.
				bmp2 = Bitmap.createBitmap(bmp2, 0, 0,
						bmp2.getWidth(), bmp2.getHeight(), mx, true);
			}

			Canvas c = new Canvas(bmp);
			c.drawBitmap(background, 0, 0, null);
			
			// The photo has already been copied into the blank ARGB bitmap the stamp is drawn on,
			// so the decoded original is no longer needed.
			background.recycle();
			
			float x;
			float y;

			// Offsets are stored in dp, converted with the display density and then doubled, and
			// the horizontal layouts add a 10 px margin on x. For example, an offset of 10 at
			// density 2.0 gives 20 px, doubled to 40, so a top-left stamp starts at x = 50. A
			// value matching none of the eight constants draws no stamp.
			if (alignment_value.equals(AppConstants.TOP_LEFT_HORIZONTAL)) {
				x = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						prefs.getInt(AppConstants.PREF_HORIZONTAL_OFFSET, 0),
						context.getResources().getDisplayMetrics()) * 2.0f + 10;
				y = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						prefs.getInt(AppConstants.PREF_VERTICAL_OFFSET, 0),
						context.getResources().getDisplayMetrics()) * 2.0f;
				c.drawBitmap(bmp2, x, y, null);
			}// end Top left
			else if (alignment_value.equals(AppConstants.TOP_RIGHT_HORIZONTAL)) {
				// Right-aligned x subtracts the stamp width, the margin and the doubled offset
				// from the photo width, for example 4000 - 350 - 10 - 40 = 3600.
				x = width
						- bmp2.getWidth()
						- 10
						- TypedValue.applyDimension(
								TypedValue.COMPLEX_UNIT_DIP,
								prefs.getInt(AppConstants.PREF_HORIZONTAL_OFFSET, 0),
								context.getResources().getDisplayMetrics()) * 2.0f;
				y = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						prefs.getInt(AppConstants.PREF_VERTICAL_OFFSET, 0),
						context.getResources().getDisplayMetrics()) * 2.0f;
				c.drawBitmap(bmp2, x, y, null);
			}// end Top Right
			else if (alignment_value.equals(AppConstants.BOTTOM_LEFT_HORIZONTAL)) {
				x = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						prefs.getInt(AppConstants.PREF_HORIZONTAL_OFFSET, 0),
						context.getResources().getDisplayMetrics()) * 2.0f + 10;
				// Bottom-aligned y puts the stamp's lower edge at the photo height minus the
				// doubled vertical offset; the horizontal layouts add no margin here.
				y = height
						- bmp2.getHeight()
						- TypedValue.applyDimension(
								TypedValue.COMPLEX_UNIT_DIP,
								prefs.getInt(AppConstants.PREF_VERTICAL_OFFSET, 0),
								context.getResources().getDisplayMetrics()) * 2.0f;
				c.drawBitmap(bmp2, x, y, null);
			}// end Bottom Left
			else if (alignment_value.equals(AppConstants.BOTTOM_RIGHT_HORIZONTAL)) {
				x = width
						- bmp2.getWidth()
						- 10
						- TypedValue.applyDimension(
								TypedValue.COMPLEX_UNIT_DIP,
								prefs.getInt(AppConstants.PREF_HORIZONTAL_OFFSET, 0),
								context.getResources().getDisplayMetrics()) * 2.0f;
				y = height - bmp2.getHeight()
						- TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
								prefs.getInt(AppConstants.PREF_VERTICAL_OFFSET, 0),
								context.getResources().getDisplayMetrics()) * 2.0f;
				c.drawBitmap(bmp2, x, y, null);
			}// end Bottom Right
			else if (alignment_value.equals(AppConstants.TOP_LEFT_VERTICAL)) {
				// In the vertical layouts the offsets swap roles: the vertical offset moves the
				// stamp along x, the horizontal offset moves it along y, and the 10 px margin
				// moves to y.
				x = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						prefs.getInt(AppConstants.PREF_VERTICAL_OFFSET, 0),
						context.getResources().getDisplayMetrics()) * 2.0f;
				y = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						prefs.getInt(AppConstants.PREF_HORIZONTAL_OFFSET, 0),
						context.getResources().getDisplayMetrics()) * 2.0f + 10;
				c.drawBitmap(bmp2, x, y, null);
			}// end Rotate Left
			else if (alignment_value.equals(AppConstants.TOP_RIGHT_VERTICAL)) {
				x = width
						- bmp2.getWidth()
						- TypedValue.applyDimension(
								TypedValue.COMPLEX_UNIT_DIP,
								prefs.getInt(AppConstants.PREF_VERTICAL_OFFSET, 0),
								context.getResources().getDisplayMetrics()) * 2.0f;
				y = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						prefs.getInt(AppConstants.PREF_HORIZONTAL_OFFSET, 0),
						context.getResources().getDisplayMetrics()) * 2.0f + 10;
				c.drawBitmap(bmp2, x, y, null);
			}// end Rotate Right
			else if (alignment_value.equals(AppConstants.BOTTOM_LEFT_VERTICAL)) {
				x = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						prefs.getInt(AppConstants.PREF_VERTICAL_OFFSET, 0),
						context.getResources().getDisplayMetrics()) * 2.0f;
				y = height - bmp2.getHeight() - 10
						- TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
								prefs.getInt(AppConstants.PREF_HORIZONTAL_OFFSET, 0),
								context.getResources().getDisplayMetrics()) * 2.0f;
				c.drawBitmap(bmp2, x, y, null);
			}// end Rotate Left Bottom
			else if (alignment_value.equals(AppConstants.BOTTOM_RIGHT_VERTICAL)) {
				x = width - bmp2.getWidth()
						- TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
								prefs.getInt(AppConstants.PREF_VERTICAL_OFFSET, 0),
								context.getResources().getDisplayMetrics()) * 2.0f;
				y = height - bmp2.getHeight() - 10
						- TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
								prefs.getInt(AppConstants.PREF_HORIZONTAL_OFFSET, 0),
								context.getResources().getDisplayMetrics()) * 2.0f;
				c.drawBitmap(bmp2, x, y, null);
			}// end Rotate Right Bottom

			bmp2.recycle();

			// A stamp that could not be written ends the run with its error, below.
			FileOutputStream out = new FileOutputStream(new File(outputPath));
			// Saves a JPEG at quality 94. Bitmap.compress writes no EXIF, so the metadata has to
			// be copied back by embedMetadata.
			boolean written = bmp.compress(Bitmap.CompressFormat.JPEG, 94, out);
			out.close();
			if (!written) {
				throw new IOException("Stamped image not written: " + outputPath);
			}
			bmp.recycle();

			// After this call sourcePath names the file to publish: the XMP copy, the EXIF-only
			// copy, or, if a stage failed, the image from before the EXIF step.
			embedMetadata(outputPath);

			// The published file is copied byte for byte over the original path; a
			// FileNotFoundException from opening either file is handled below as a write failure
			// on the original's storage.
			File from = new File(sourcePath);
			File to = new File(path);
			FileChannel src;
			try {
				src = new FileInputStream(from).getChannel();
				FileChannel dst = new FileOutputStream(to).getChannel();

				if (dst != null && src != null) {
					dst.transferFrom(src, 0, src.size());
				}
				src.close();
				dst.close();
				// The media store is refreshed and the run finished only after the copy succeeds;
				// onEditComplete then empties appFolder.
				scanAndRegisterMedia(context, path, data);

				System.gc();

				onEditComplete();

			} catch (FileNotFoundException e) {
				e.printStackTrace();

				// The secondaryStorageKey preference picks the fallback: false shows the error
				// dialog, and true writes through the document tree saved under storageUriKey.
				boolean readOnly = prefs.getBoolean(AppConstants.secondaryStorageKey, false);
				if (readOnly == false) {
					showErrorDialog(context, path);
				} else {

					// The image sits on an SD card, so it is written through the granted document tree.
					Uri dirUri = Uri.parse(prefs.getString(AppConstants.storageUriKey, ""));
					Uri fileuri = Uri.parse(prefs.getString(AppConstants.storageUriKey, ""));

					DocumentFile.fromTreeUri(
							context, fileuri);

					// The persisted grant keeps the tree URI usable in later runs; if no such
					// grant exists the call throws, and the outer catch shows a toast.
					context.getContentResolver().takePersistableUriPermission(
							fileuri,
							Intent.FLAG_GRANT_READ_URI_PERMISSION
									| Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

					try {
						// findDirUri blanks each segment it matches, so pathSegments must be
						// refilled before each descent.
						pathSegments = path.split("/");

						DocumentFile doc =
								DocumentFile.fromTreeUri(
										context, fileuri);
						// With openDir at zero, the first directory name is appended without a %2F
						// separator.
						openDir = 0;

						Uri newDirUri = findDirUri(fileuri, doc);
						// Descends one matched directory per round and keeps the last URI that
						// worked. For a path ending in DCIM/Camera/x.jpg under a tree rooted above
						// DCIM, the rounds yield the root plus DCIM, then that plus %2FCamera,
						// then null, leaving dirUri at the Camera folder. With no match, dirUri
						// stays at the tree root.
						while (newDirUri != null) {
							Uri oldNewDir = newDirUri;
							DocumentFile newDoc = null;
							newDoc = DocumentFile
									.fromTreeUri(
											context, newDirUri);
							newDirUri = findDirUri(newDirUri, newDoc);
							dirUri = oldNewDir;
						}

						Log.v("New created dir : : ", dirUri.toString());
						DocumentFile doc2 = DocumentFile
								.fromTreeUri(
										context, dirUri);

						Log.v("::: Create new Dir :::", doc2.getUri().getPath().toString());

						// The whole published file is read into one array sized by its length
						// before it is written to the document.
						File file = new File(sourcePath);
						FileInputStream fip = new FileInputStream(file);
						byte[] data1 = new byte[(int) file.length()];
						fip.read(data1);
						fip.close();

						String[] segments = path.split("/");

						String fname = segments[segments.length - 1];

						// An existing document with the same file name is deleted so the new one
						// takes its place; only the first match is removed.
						DocumentFile[] doc3 = doc2.listFiles();
						for (DocumentFile file2 : doc3) {
							if (file2.getName().toString()
									.equals("" + fname)) {
								file2.delete();
								break;
							}
						}

						DocumentFile df = doc2.createFile(
								"image/*", "" + fname);

						OutputStream output;
						try {
							output = context.getContentResolver()
									.openOutputStream(df.getUri());
							output.write(data1);
							output.close();

							// The rescan uses the original path and intent, as in the direct-write
							// branch.
							scanAndRegisterMedia(context, path, data);

							System.gc();

							onEditComplete();

						} catch (FileNotFoundException e1) {
							e1.printStackTrace();
							Toast.makeText(context, e1.toString(), Toast.LENGTH_SHORT).show();
						} catch (IOException e2) {
							e2.printStackTrace();
							Toast.makeText(context, e2.toString(), Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e3) {
						Toast.makeText(context, e3.toString(), Toast.LENGTH_SHORT).show();
					}

				}

			}

			return;

		} catch (Exception ioe) {

			// Any other failure, including the compress check above, ends as a toast with the
			// exception text.
			Toast.makeText(context, ioe.toString(), Toast.LENGTH_SHORT).show();

			return;

		}

	}

	/**
	 * Decodes the file at full size and returns it rotated by the angle its EXIF orientation calls
	 * for. With cmp < 0 it also remembers the opposite angle in rotated and rotationDegrees. With
	 * cmp >= 0 and a remembered angle, it uses that angle instead of the file's own and clears it,
	 * so the two calls form a pair.
	 */
	public Bitmap loadRotatedBitmap(String path, int cmp) {
		int orientation = 1;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// The bounds pass only reads the stored dimensions; these match the full decode because no
		// sample size is set, so the final createBitmap spans the whole image.
		BitmapFactory.decodeFile(path, options);

		Bitmap bmp = BitmapFactory.decodeFile(path, new BitmapFactory.Options());

		ExifInterface exiff;
		try {
			exiff = new ExifInterface(path);
		} catch (IOException e) {
			exiff = null;
			e.printStackTrace();
		}
		String orient = exiff == null ? null : exiff.getAttribute(ExifInterface.TAG_ORIENTATION);

		if (orient != null) {
			// A missing tag keeps orientation 1, meaning no rotation.
			orientation = Integer.parseInt(orient);
		}

		int rot = 0;

		// Each case stores the rotation to apply now and the opposite one for later: ROTATE_90
		// gives 90 now and 270 later, ROTATE_270 gives 270 now and 90 later, and ROTATE_180 gives
		// 180 both times. Mirrored orientations get no rotation.
		if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
			rotated = true;
			rotationDegrees = 270;
			rot = 90;
		}
		if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
			rotated = true;
			rotationDegrees = 180;
			rot = 180;
		}
		if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
			rot = 270;
			rotated = true;
			rotationDegrees = 90;
		}

		// A later call rotates by the remembered angle once and then clears it.
		if (cmp >= 0) {
			if (rotated) {
				rot = rotationDegrees;
				rotated = false;
				rotationDegrees = 0;
			}
		}
		int w = bmp.getWidth();
		int h = bmp.getHeight();
		Matrix mtx = new Matrix();

		mtx.setRotate(rot, (float) w / 2, (float) h / 2);

		System.gc();
		// createBitmap with a rotating matrix sizes its result to the transformed bounds, so a 90
		// or 270 degree turn makes a 4000x3000 image 3000x4000.
		return Bitmap.createBitmap(bmp, 0, 0, options.outWidth,
				options.outHeight, mtx, true);
	}

	/**
	 * Counts the directories findDirUri has appended to the URI string; only the first is added
	 * without a %2F separator.
	 */
	int openDir = 0;
	int cnt = 0;

	// Returns the URI of the first subdirectory whose name occurs in the image path, or null.
	public Uri findDirUri(Uri tmp, DocumentFile doc) {

		// The result is built by appending to the parent URI's string form, so the parent must be
		// a tree URI whose path encodes separators as %2F.
		String test = tmp.toString();

		String temp = "";

		String d = doc.getUri().getPath().toString();
		DocumentFile[] docclist = doc.listFiles();

		// This loop and the assignments to d only log; the match is decided in the second loop.
		for (int i = 0; i < docclist.length; i++) {
			Log.d("Test Dir :", (docclist[i].toString()) + " : ");
		}

		for (DocumentFile doc4 : doc.listFiles()) {

			if (doc4.isDirectory()) {
				// temp is rebuilt on every child, so segments blanked by earlier matches are
				// already left out of it.
				temp = "/";
				// The segments are joined with separators, so the check below matches whole segments.
				for (int i = 0; i < pathSegments.length; i++) {
					temp = temp + pathSegments[i] + "/";
				}

				d = doc.getUri().getPath().toString();
				Log.d("Current Testing Dir Name :", (d) + " : ");

				// For the path /sdcard/DCIM/x.jpg the segments are "", "sdcard", "DCIM" and
				// "x.jpg", so temp is "//sdcard/DCIM/x.jpg/". A child named DCIM matches but one
				// named CIM does not. The first matching child in listing order wins, whatever its
				// place in the path.
				if (temp.contains("/" + doc4.getName().toString() + "/")) {

					d = doc.getUri().getPath().toString();
					Log.e("Current Dir Uri", "" + d);

					if (openDir > 0)
						test = test + "%2F";
					test = test + doc4.getName();
					openDir++;
					for (int i = 0; i < pathSegments.length; i++) {
						if (pathSegments[i].equals(doc4.getName())) {
							// Every segment equal to the matched name is blanked, so later rounds
							// cannot match that name again even if it appears twice in the path.
							pathSegments[i] = "";
						}
					}
					// Only one level is added per call; the caller loops to descend further.
					return Uri.parse(test);

				}

				d = doc4.getName().toString();
				Log.d("Current Testing Dir Name :", (d) + "");

			}

		}
		return null;

	}

	/**
	 * Finishes a successful run: empties the app folder of the stamped copy and temp files,
	 * optionally shows a toast, increments the stored count and reports an analytics event.
	 */
	public void onEditComplete() {

		clearDirectory(new File(appFolder));
		// The toast is gated by soundToggleKey.
		if (prefs.getBoolean(AppConstants.soundToggleKey, false)) {
			Log.v("Image processing", "image edit complete..");

			Toast.makeText(appContext, appContext.getString(R.string.image_proceed),
					Toast.LENGTH_SHORT).show();
		}

		// The count is stored as a string: "41" is parsed, 41 + 1 is added before the string
		// concatenation, and "42" is written back. A non-numeric stored value throws here.
		int imageCnt = Integer.parseInt(prefs
				.getString(AppConstants.IMAGE_COUNT_KEY, "0"));
		String imgcu = imageCnt + 1 + "";

		prefs.edit().putString(AppConstants.IMAGE_COUNT_KEY, imgcu)
				.commit();
		// The tracker comes from onReceive and may be null, so the analytics event is skipped in
		// that case.
		if (t != null) {
			t.send(new AnalyticsEventBuilder().setCategory("Android")
					.setAction("Image Captured").setLabel("Stamp Added on image").setValue(1L)
					.build());
		}

	}

	/**
	 * Asks the user to grant write access. The dialog cannot be cancelled, and its button hands
	 * context and path to OpenPermissionDialogListener.
	 */
	public void showReadOnlyDialog(final Context context, final String path) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setTitle("Read-Only access");

		builder.setMessage(
				"Auto Signature stamp has read-only access to Camera folder on SD card.")
				.setCancelable(false)
				.setPositiveButton("GRANT WRITE PERMISSION",
						new OpenPermissionDialogListener(this, context, path));

		AlertDialog alert = builder.create();

		// A receiver context has no activity window, so the dialog gets the system-alert window
		// type; if showing still fails, the exception is swallowed and nothing appears.
		alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

		try {
			alert.show();
		} catch (Exception e) {
		}

		return;
	}

	/**
	 * Same pattern as showReadOnlyDialog with the read_only string as message; stampImage calls it
	 * when the original cannot be opened and the secondary-storage preference is off.
	 */
	public void showErrorDialog(final Context context, String path) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setTitle("Alert");

		builder.setMessage(
				context.getResources().getString(R.string.read_only)).setCancelable(
				false).setPositiveButton("Ok", new OpenPermissionDialogListener(this, context, path));

		AlertDialog alert = builder.create();

		alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

		try {
			alert.show();
		} catch (Exception e) {
		}

	}

	/**
	 * Entry point for each broadcast; the intent's data URI must point to an image the content
	 * resolver can query. It sets up the shared fields every later step reads, derives the output
	 * path, and stamps only when the stamp toggle is on. Any exception inside the try is
	 * swallowed, so failures there are silent.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onReceive(Context context, Intent data) {

		Log.i("INFO", "Enter BroadcastReceiver");

		appContext = context;

		appFolder = Environment.getExternalStorageDirectory()
				+ "/AutoSignatureStampApp";

		// The application object is cast to GoogleAnalyticsApp to get the tracker that
		// onEditComplete uses.
		t = ((GoogleAnalyticsApp) context.getApplicationContext())
				.getTracker(TrackerType.APP_TRACKER);
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

		// The device id is attached to the tracker only when phone-state permission is granted.
		boolean hasReadPhoneStatePermission = (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
		if (hasReadPhoneStatePermission) {
			TelephonyManager tManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			t.set("&uid", tManager.getDeviceId());
		}

		try {

			// This query only checks that the URI resolves; its cursor is closed unused, and a
			// null cursor throws into the silent catch.
			Cursor cursor = context.getContentResolver().query(data.getData(),
					null, null, null, null);

			cursor.moveToFirst();

			String imagePath = "";

			// The path comes from the DATA column, or from the URI path when the query returns no
			// cursor.
			imagePath = this.getPathFromUri(context, data.getData());
			imageUri = data.getData();
			cursor.close();

			sourcePath = imagePath;
			File file = new File(appFolder);

			if (!file.exists()) {
				if (file.mkdir()) {

				}
			}

			// The output keeps the original file name inside the app folder, so /sdcard/DCIM/x.jpg
			// gives appFolder + "/x.jpg".
			String[] split = imagePath.split("/");
			String fName = split[split.length - 1];

			outputPath = appFolder + "/" + fName;

			// The handled path is saved before stamping, so a repeated broadcast for the same path
			// is skipped even if the first attempt failed.
			if (prefs.getBoolean(AppConstants.stampToggleKey, false)) {
				if (!prefs.getString("preFileName", "").equals(imagePath)) {
					editor.putString("preFileName", "" + imagePath);
					editor.commit();
					readMetadata(context, imagePath, data);
				}
			}

		} catch (IndexOutOfBoundsException e) {

		} catch (Exception e) {

		}
	}

	/**
	 * Refreshes the media store after the original was overwritten. It removes the cached
	 * thumbnails of the image the intent points to, asks the media scanner to rescan the path, and
	 * starts FileScanTask on the file.
	 */
	public void scanAndRegisterMedia(Context context, String imagePath,
			Intent data) {

		File imageFile = new File(imagePath);
		Uri uri = Uri.fromFile(imageFile);

		String[] proj = { MediaStore.Images.Media._ID
				, MediaStore.Images.Media.DATA
		};
		Cursor cursor = context.getContentResolver().query(data.getData(), null,
				null, null, null);
		String url = null;
		int id = 0;

		if (cursor != null) {
			cursor.moveToFirst();
			url = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
			id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
			// The _ID of the intent's row selects the thumbnails, so previews of the unstamped
			// photo are removed.
			deleteThumbnails(context.getContentResolver(), id);
			cursor.close();

		}

		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri contentUri = Uri.fromFile(imageFile);
		mediaScanIntent.setData(contentUri);
		context.sendBroadcast(mediaScanIntent);

		new FileScanTask(context, imageFile, null);

	}

	String[] pathSegments;
	int dirDepth = 0;

	/**
	 * Copies the captured EXIF and XMP onto the JPEG at tmppath through up to three temp files in
	 * the app folder and leaves the result's path in sourcePath. Each stage reads the previous
	 * stage's file. A failing stage returns at once, leaving sourcePath naming the image from
	 * before the EXIF step, so the published image then has no copied metadata.
	 */
	public void embedMetadata(String tmppath) {

		// The fixed names mean each run overwrites the previous run's temp files; onEditComplete
		// deletes them afterwards.
		String tmppath0 = appFolder + "/temp-0.jpg";
		String tmppath1 = appFolder + "/temp-1.jpg";
		String tmppath2 = appFolder + "/temp-2.jpg";

		// A rotated image is first written out upright, then the metadata is copied onto it.
		if (rotated == true) {

			// cmp = 1 makes loadRotatedBitmap apply the angle remembered during stampImage's load
			// and then clear it.
			Bitmap source = loadRotatedBitmap(tmppath, 1);

			try {
				FileOutputStream uprightOut = new FileOutputStream(new File(tmppath0));
				boolean upright = (source).compress(Bitmap.CompressFormat.JPEG, 96,
						uprightOut);
				uprightOut.close();

				// If compress reports failure, the stamped file is used unchanged.
				sourcePath = upright ? tmppath0 : tmppath;
			} catch (Exception e) {
				// The stamped image goes on as it is, so the stamp is kept.
				sourcePath = tmppath;
			}
		} else {
			sourcePath = tmppath;
		}

		File imageFileIn = new File(sourcePath);
		FileOutputStream tmpfileOut = null;
		BufferedOutputStream tmpfileStream = null;
		File tmpfile = null;

		try {
			tmpfile = new File(tmppath1);
			tmpfile.createNewFile();
			tmpfileOut = new FileOutputStream(tmpfile);
			tmpfileStream = new BufferedOutputStream(tmpfileOut);
		} catch (IOException e) {
			e.printStackTrace();
			// If the EXIF output file cannot be created, sourcePath keeps the image from before
			// the EXIF step.
			return;
		}

		try {
			// Step [0/2]: The EXIF stage.
			(new ExifRewriter()).updateExifMetadataLossless(imageFileIn,
					tmpfileStream, exifMetadata);
		} catch (ImageReadException e) {
			e.printStackTrace();
			return;
		} catch (ImageWriteException e) {
			e.printStackTrace();
			return;
		} catch (IOException e) {
			e.printStackTrace();
			return;
		} finally {
			if (tmpfileStream != null) {
				try {
					tmpfileStream.close();
				} catch (IOException exception) {
				}
			}
		}

		// Step [1/2]: Conditional swap in the XMP layer.
		if ((xmpXml != null) && (xmpXml.length() > 0)) {

			FileOutputStream tmpfileOut2 = null;
			BufferedOutputStream tmpfileStream2 = null;
			File tmpfile2 = null;
			try {
				tmpfile2 = new File(tmppath2);
				tmpfile2.createNewFile();
				tmpfileOut2 = new FileOutputStream(tmpfile2);
				tmpfileStream2 = new BufferedOutputStream(tmpfileOut2);
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}

			try {
				// Step [2/2]: copy the XMP data into tmppath2.
				new JpegXmpRewriter()
						.updateXmpXml(tmpfile, tmpfileStream2, xmpXml);

			} catch (ImageReadException e) {
				e.printStackTrace();
				return;
			} catch (ImageWriteException e) {
				e.printStackTrace();
				return;
			} catch (IOException e) {
				e.printStackTrace();
				return;
			} finally {
				if (tmpfileStream2 != null) {
					try {
						tmpfileStream2.close();
					} catch (IOException exception) {
					}
				}
			}
			// The XMP stage reads tmpfile (temp-1), so it only runs after the EXIF stage
			// succeeded.
			sourcePath = tmppath2;
		} else {
			// Without XMP data the EXIF-only copy is the result.
			sourcePath = tmppath1;
		}
	}

	/**
	 * Kept between loadRotatedBitmap calls on this instance: set from the EXIF orientation when a
	 * file needing rotation is loaded, and cleared only by a call with cmp >= 0.
	 */
	Boolean rotated = false;
	int rotationDegrees = 0;

}
