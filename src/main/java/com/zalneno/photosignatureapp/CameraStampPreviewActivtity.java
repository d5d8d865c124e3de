/*
 * Shows a read-only preview of the stamp at its saved position over the wallpaper. The chosen
 * label is made visible, coloured and padded, and shows the signature text, when the stamp toggle
 * is on, in the saved font and font size. The labels and the highlight/apply pair follow the
 * position screen, except that there are no seek bars and applyStampPosition also sets text,
 * typeface and visibility. onCreate applies the saved position before registering four layout
 * listeners, which receive this activity and that position, and analytics is set up in onCreate
 * and reported in onStart and onStop.
 */
package com.zalneno.photosignatureapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;

import unnamed.AnalyticsHelper;
import unnamed.AppConstants;
import unnamed.PreviewBottomLeftLayoutListener;
import unnamed.PreviewBottomRightLayoutListener;
import unnamed.PreviewTopLeftLayoutListener;
import unnamed.PreviewTopRightLayoutListener;

/**
 * Activity which previews the stamp at its selected position.
 */
public class CameraStampPreviewActivtity extends Activity {

    TextView topLeftHorizontal;
    TextView topRightHorizontal;
    TextView bottomLeftHorizontal;
    TextView bottomRightHorizontal;
    /**
     * The vertical labels, the preferences and the offsets are public, so the layout listener
     * classes, which are handed this activity, can reach them; the horizontal labels stay
     * package-private.
     */
    public TextView topLeftVertical;
    public TextView topRightVertical;
    public TextView bottomLeftVertical;
    public TextView bottomRightVertical;
   
    public SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    public boolean isPositionLocked = false;
    public boolean isSizeLocked = false;
    /**
     * State Variables for Stamp and Image Canvasing.
     */
    public boolean isDirty = false;
    public boolean isStamped = false;
    
    /**
     * 
     * Offset Variables.
     */
    
    public int horizontalOffset = 0;
    /**
     * Set from the raw stored offsets in onCreate and used only as the dp fallback in
     * applyStampPosition when a preference is missing.
     */
    public int verticalOffset = 0;
    
    /**
     * Helper function to highlight position which is selected for signature
     * stamp; all other positions are greyed out.
     */
    private void highlightStampPosition(TextView current,
            TextView topRightHorizontal, TextView topLeftHorizontal,
            TextView bottomLeftHorizontal, TextView bottomRightHorizontal,
            TextView topLeftVertical, TextView topRightVertical,
            TextView bottomLeftVertical) {

        // Same colouring as the position screen but without seek-bar tinting. The stored ARGB int
        // goes through "#%08x", so 0x80FFFFFF becomes "#80ffffff", half-transparent. The seven
        // other labels, passed in varying orders under shadowing parameter names, turn grey.
        current.setTextColor(Color.parseColor(String.format("#%08x",
                prefs.getInt(AppConstants.PREF_STAMP_COLOR, 0))));
       
        topLeftHorizontal.setTextColor(Color.parseColor("#d3d3d3"));
        topRightHorizontal.setTextColor(Color.parseColor("#d3d3d3"));
        bottomLeftHorizontal.setTextColor(Color.parseColor("#d3d3d3"));
        bottomRightHorizontal.setTextColor(Color.parseColor("#d3d3d3"));
        topLeftVertical.setTextColor(Color.parseColor("#d3d3d3"));
        topRightVertical.setTextColor(Color.parseColor("#d3d3d3"));
        bottomLeftVertical.setTextColor(Color.parseColor("#d3d3d3"));

    }

    /**
     * Helper function to apply stamp position according to argument string.
     * 
     * @param stampPosition
     */
    private void applyStampPosition(String stampPosition) {
        // Stored dp offsets become pixels, truncated by the int cast: 5 dp at density 1.5 gives
        // 7.5, so 7.
        int horizontalOffsetDP = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, (float) prefs.getInt(
                        AppConstants.PREF_HORIZONTAL_OFFSET,this.horizontalOffset), getResources().getDisplayMetrics());
        int verticalOffsetDP = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, (float) prefs.getInt(
                        AppConstants.PREF_VERTICAL_OFFSET,this.verticalOffset), getResources().getDisplayMetrics());

        // The stored font value is used as an asset path; Typeface.createFromAsset throws if no
        // asset matches, and that would abort onCreate.
        String font = this.prefs.getString(AppConstants.FONT_KEY,AppConstants.defaultFont);
        Typeface type = Typeface.createFromAsset(this.getAssets(), font);
        // Stays empty unless the stamp toggle is on, so with the toggle off the chosen label is
        // made visible but blank. Despite its name it holds the signature text.
        String date = "";
        if(prefs.getBoolean(AppConstants.stampToggleKey,false)){
        Calendar.getInstance();
        date = prefs.getString(AppConstants.signatureTextKey,AppConstants.defaultText);
        }
        // Cases match literal strings. A saved position matching none of them leaves every label
        // as the layout defines it and commits no new position.
        switch (stampPosition) {
            case "Top Left Horizontal":
                highlightStampPosition(topLeftHorizontal, topRightHorizontal,
                        bottomLeftHorizontal, bottomRightHorizontal,
                        topLeftVertical, topRightVertical, bottomLeftVertical,
                        bottomRightVertical);
                /**
                 * Store selected position.
                 */
                prefsEditor.putString(AppConstants.PREF_STAMP_POSITION,
                        AppConstants.TOP_LEFT_HORIZONTAL);
                // Horizontal labels are padded with the vertical offset on the left or right and
                // the horizontal offset on the top or bottom, toward their corner, and are then
                // made visible with the text and font.
                topLeftHorizontal.setPadding(verticalOffsetDP,
                        horizontalOffsetDP, 0, 0);
                topLeftHorizontal.setVisibility(View.VISIBLE);
                topLeftHorizontal.setText(date);
                topLeftHorizontal.setTypeface(type);
                break;
            case "Top Right Horizontal":
                highlightStampPosition(topRightHorizontal, topLeftHorizontal,
                        bottomLeftHorizontal, bottomRightHorizontal,
                        topLeftVertical, topRightVertical, bottomLeftVertical,
                        bottomRightVertical);
                /**
                 * Store selected position.
                 */
                prefsEditor.putString(AppConstants.PREF_STAMP_POSITION,
                        AppConstants.TOP_RIGHT_HORIZONTAL);
                topRightHorizontal.setPadding(0, horizontalOffsetDP,
                        verticalOffsetDP, 0);

                topRightHorizontal.setVisibility(View.VISIBLE);
                topRightHorizontal.setText(date);
                topRightHorizontal.setTypeface(type);
                break;
            case "Bottom Left Horizontal":
                highlightStampPosition(bottomLeftHorizontal, topRightHorizontal,
                        topLeftHorizontal, bottomRightHorizontal,
                        topLeftVertical, topRightVertical, bottomLeftVertical,
                        bottomRightVertical);
                /**
                 * Store selected position.
                 */
                prefsEditor.putString(AppConstants.PREF_STAMP_POSITION,
                        AppConstants.BOTTOM_LEFT_HORIZONTAL);
                bottomLeftHorizontal.setPadding(verticalOffsetDP, 0, 0,
                        horizontalOffsetDP);
                bottomLeftHorizontal.setVisibility(View.VISIBLE);
                bottomLeftHorizontal.setText(date);
                bottomLeftHorizontal.setTypeface(type);
                break;
            case "Bottom Right Horizontal":
                highlightStampPosition(bottomRightHorizontal, topRightHorizontal,
                        topLeftHorizontal, bottomLeftHorizontal,
                        topLeftVertical, topRightVertical, bottomLeftVertical,
                        bottomRightVertical);
                /**
                 * Store selected position.
                 */
                prefsEditor.putString(AppConstants.PREF_STAMP_POSITION,
                        AppConstants.BOTTOM_RIGHT_HORIZONTAL);
                bottomRightHorizontal.setPadding(0, 0, verticalOffsetDP,
                        horizontalOffsetDP);

                bottomRightHorizontal.setVisibility(View.VISIBLE);
                bottomRightHorizontal.setText(date);
                bottomRightHorizontal.setTypeface(type);
                break;
            case "Top Left Vertical":
                highlightStampPosition(topLeftVertical, topRightHorizontal,
                        topLeftHorizontal, bottomLeftHorizontal, bottomRightHorizontal,
                        topRightVertical, bottomLeftVertical,
                        bottomRightVertical);
                /**
                 * Store selected position.
                 */
                prefsEditor.putString(AppConstants.PREF_STAMP_POSITION,
                        AppConstants.TOP_LEFT_VERTICAL);
                // Vertical labels get no padding here, only visibility, text and font.
                topLeftVertical.setVisibility(View.VISIBLE);
                topLeftVertical.setText(date);
                topLeftVertical.setTypeface(type);
                break;
            case "Top Right Vertical":
                highlightStampPosition(topRightVertical, topRightHorizontal, topLeftHorizontal,
                        bottomLeftHorizontal, bottomRightHorizontal,
                        topLeftVertical, bottomLeftVertical,
                        bottomRightVertical);
                /**
                 * Store selected position.
                 */
                prefsEditor.putString(AppConstants.PREF_STAMP_POSITION,
                        AppConstants.TOP_RIGHT_VERTICAL);
                topRightVertical.setVisibility(View.VISIBLE);
                topRightVertical.setText(date);
                topRightVertical.setTypeface(type);
                break;
            case "Bottom Left Vertical":
                highlightStampPosition(bottomLeftVertical, topRightHorizontal,
                		topLeftHorizontal, bottomLeftHorizontal,
                        bottomRightHorizontal,topLeftVertical,topRightVertical,bottomRightVertical);
                /**
                 * Store selected position.
                 */
                prefsEditor.putString(AppConstants.PREF_STAMP_POSITION,
                        AppConstants.BOTTOM_LEFT_VERTICAL);
                bottomLeftVertical.setVisibility(View.VISIBLE);
                bottomLeftVertical.setText(date);
                bottomLeftVertical.setTypeface(type);
                break;
            case "Bottom Right Vertical":
                highlightStampPosition(bottomRightVertical, topRightHorizontal,
                		topLeftHorizontal, bottomLeftHorizontal,
                        bottomRightHorizontal,topLeftVertical,topRightVertical,bottomLeftVertical);
                /**
                 * Store selected position.
                 */
                prefsEditor.putString(AppConstants.PREF_STAMP_POSITION,
                        AppConstants.BOTTOM_RIGHT_VERTICAL);
                bottomRightVertical.setVisibility(View.VISIBLE);
                bottomRightVertical.setText(date);
                bottomRightVertical.setTypeface(type);
                break;
        }
        /**
         * Commit Preferences.
         */
        prefsEditor.commit();

    }

    @SuppressLint("NewApi")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
       
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        Drawable wallpaperDrawable = wallpaperManager.getDrawable();
        RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.activityPreviewLayout);
        mainLayout.setBackground(wallpaperDrawable);
        
        AnalyticsHelper.enableTracking(true);
        AnalyticsHelper.enableReporting(true);
        AnalyticsHelper.init(getApplicationContext(), AppConstants.TRACKING_ID);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = PreferenceManager.getDefaultSharedPreferences(this)
                .edit();
        topLeftHorizontal = (TextView) findViewById(R.id.textTopLeftHorizontal);
        topRightHorizontal = (TextView) findViewById(R.id.textTopRightHorizontal);
        bottomLeftHorizontal = (TextView) findViewById(R.id.textBottomLeftHorizontal);
        bottomRightHorizontal = (TextView) findViewById(R.id.textBottomRightHorizontal);
        topLeftVertical = (TextView) findViewById(R.id.textTopLeftVertical);
        topRightVertical = (TextView) findViewById(R.id.textTopRightVertical);
        bottomLeftVertical = (TextView) findViewById(R.id.textBottomLeftVertical);
        bottomRightVertical = (TextView) findViewById(R.id.textBottomRightVertical);
        // Index 2 is the default; a stored index outside fontSizes throws, and each entry must
        // parse as an integer.
        int selectedSize = prefs.getInt(AppConstants.fontSizeIndexKey, 2);
        // Labels are sized 3 units above the chosen entry. setTextSize with a plain number uses
        // sp, so an entry of "14" gives 17 sp on all eight labels.
        int size = Integer.parseInt(AppConstants.fontSizes[selectedSize]);
        topLeftHorizontal.setTextSize(size+3);
        topRightHorizontal.setTextSize(size+3);
        bottomLeftHorizontal.setTextSize(size+3);
        bottomRightHorizontal.setTextSize(size+3);
        topLeftVertical.setTextSize(size+3);
        topRightVertical.setTextSize(size+3);
        bottomLeftVertical.setTextSize(size+3);
        bottomRightVertical.setTextSize(size+3);

        // Falls back to the string that the first switch case matches when no position has been
        // saved.
        String selectedPosition = prefs.getString(AppConstants.PREF_STAMP_POSITION, "Top Left Horizontal");
        horizontalOffset = prefs.getInt(AppConstants.PREF_HORIZONTAL_OFFSET,0);
        verticalOffset = prefs.getInt(AppConstants.PREF_VERTICAL_OFFSET,0);

      	// Runs before the layout listeners are registered, and also writes the same position back
      	// to preferences.
      	applyStampPosition(selectedPosition);
        topLeftVertical.getViewTreeObserver().addOnGlobalLayoutListener(new PreviewTopLeftLayoutListener(this,selectedPosition));
        topRightVertical.getViewTreeObserver().addOnGlobalLayoutListener(new PreviewTopRightLayoutListener(this,selectedPosition));
        bottomLeftVertical.getViewTreeObserver().addOnGlobalLayoutListener(new PreviewBottomLeftLayoutListener(this,selectedPosition));
        bottomRightVertical.getViewTreeObserver().addOnGlobalLayoutListener(new PreviewBottomRightLayoutListener(this,selectedPosition));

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
    public void onStart() {
        super.onStart();
        // Uses the same tracking id that was given to init in onCreate.
        AnalyticsHelper.activityStart(this,AppConstants.TRACKING_ID);
    }

    @Override
    public void onStop() {
        super.onStop();
        AnalyticsHelper.activityStop(this);
    }


}
