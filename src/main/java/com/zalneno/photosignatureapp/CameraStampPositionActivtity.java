/*
 * Lets the user choose where the signature stamp goes and how far it is offset. There are eight
 * labels, four corners each in a horizontal and a vertical form, and all of them show the saved
 * signature text; two seek bars set the offsets. Tapping a label runs onClick, which converts the
 * stored offsets from dp to pixels and calls applyStampPosition. That call colours the chosen
 * label with the stamp colour, greys the other seven, tints both seek bars and commits the choice
 * under PREF_STAMP_POSITION; onClick then pads only the chosen label. onCreate restores the saved
 * position and offsets and hands this activity to the seek-bar and global-layout listener classes,
 * which can reach its public labels, preferences and offsets.
 */
package com.zalneno.photosignatureapp;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import unnamed.AppConstants;
import unnamed.BottomLeftStampLayoutListener;
import unnamed.BottomRightStampLayoutListener;
import unnamed.HorizontalOffsetSeekListener;
import unnamed.VerticalOffsetSeekListener;
import unnamed.TopLeftStampLayoutListener;
import unnamed.TopRightStampLayoutListener;

/**
 * Activity which is used to select position and offsets of stamp.
 */
public class CameraStampPositionActivtity extends Activity implements
        View.OnClickListener {
    /**
     * One label per stamp position. Each case of both switches below names all eight, so adding a
     * position means changing every case and every highlight argument list.
     */
    public TextView topLeftHorizontal;
    public TextView topRightHorizontal;
    public TextView bottomLeftHorizontal;
    public TextView bottomRightHorizontal;
    public TextView topLeftVertical;
    public TextView topRightVertical;
    public TextView bottomLeftVertical;
    public TextView bottomRightVertical;
    
    /**
     * One editor is kept for the activity's lifetime; every applyStampPosition call puts the
     * position on it and commits.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public boolean isPositionLocked = false;
    public boolean isSizeLocked = false;
    /**
     * Horizontal Seek Bar for Horizontal Stamps Positions.
     */
    SeekBar horizontalSeekBar;
    /**
     * Vertical Seek Bar for Vertical Stamps Positions.
     */
    SeekBar verticalSeekBar;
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

        // Parameter names shadow the fields, and callers pass the seven other labels in differing
        // orders, so a parameter's name need not match the label it holds; only the first argument
        // gets the stamp colour and the seven others get the same grey. The stored int is
        // formatted as eight hex digits of ARGB, with a negative int printed as its unsigned bits
        // so the alpha byte survives: 0xFF112233 becomes "#ff112233", fully opaque, while the
        // default 0 becomes "#00000000", fully transparent.
        current.setTextColor(Color.parseColor(String.format("#%08x",
                prefs.getInt(AppConstants.PREF_STAMP_COLOR, 0))));
        // SRC_ATOP paints the colour only over the drawable's existing pixels, so the filled track
        // of both seek bars is tinted to match the highlighted label.
        horizontalSeekBar.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(Color.parseColor(String.format("#%08x",
                prefs.getInt(AppConstants.PREF_STAMP_COLOR, 0))), PorterDuff.Mode.SRC_ATOP));
        verticalSeekBar.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(Color.parseColor(String.format("#%08x",
                prefs.getInt(AppConstants.PREF_STAMP_COLOR, 0))), PorterDuff.Mode.SRC_ATOP));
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
        // Offsets are stored in dp and converted to pixels for padding, with the int cast
        // truncating: a stored 10 at density 2.0 gives 20, and 3 at density 1.5 gives 4.5, so 4.
        // If a preference is missing, the current field value is used as the dp input.
        int horizontalOffsetDP = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, (float) prefs.getInt(
                        AppConstants.PREF_HORIZONTAL_OFFSET,this.horizontalOffset), getResources().getDisplayMetrics());
        int verticalOffsetDP = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, (float) prefs.getInt(
                        AppConstants.PREF_VERTICAL_OFFSET,this.verticalOffset), getResources().getDisplayMetrics());

        // Cases match literal strings, while onClick passes AppConstants constants, so the two
        // must hold identical text. A value matching none of the eight skips highlighting and
        // storing, and the commit below then records no new position.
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
                // For horizontal positions the vertical offset pads the left or right side and the
                // horizontal offset pads the top or bottom, on the sides facing the label's
                // corner.
                topLeftHorizontal.setPadding(verticalOffsetDP,
                        horizontalOffsetDP, 0, 0);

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

                break;
            // Vertical cases only highlight and store; in this class their padding is set by
            // onClick alone.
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

                break;
        }
        /**
         * Commit Preferences.
         */
        prefsEditor.commit();

    }

    @Override
    public void onClick(View view) {
        // Replaces the offset fields with pixel values, falling back to the current field values
        // only when the preferences are missing; the padding below uses these results.
        horizontalOffset = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, (float) prefs.getInt(
                        AppConstants.PREF_HORIZONTAL_OFFSET,horizontalOffset), getResources().getDisplayMetrics());
        verticalOffset = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, (float) prefs.getInt(
                        AppConstants.PREF_VERTICAL_OFFSET,verticalOffset), getResources().getDisplayMetrics());
        // Each case first runs applyStampPosition, then pads the tapped label and zeroes the other
        // seven, so only one label keeps an offset after a tap. For horizontal labels this repeats
        // the padding applyStampPosition has just set, with the same values whenever both offsets
        // are stored.
        switch (view.getId()) {
            case R.id.textTopLeftHorizontal:
            	applyStampPosition(AppConstants.TOP_LEFT_HORIZONTAL);
            	topLeftHorizontal.setPadding(verticalOffset,horizontalOffset, 0, 0);
            	topLeftVertical.setPadding(0,0, 0, 0);
            	topRightHorizontal.setPadding(0,0, 0, 0);
            	topRightVertical.setPadding(0,0, 0, 0);
            	bottomLeftHorizontal.setPadding(0,0,0, 0);
            	bottomLeftVertical.setPadding(0, 0, 0,0);
            	bottomRightHorizontal.setPadding(0, 0, 0,0);
            	bottomRightVertical.setPadding(0,0, 0, 0);
                break;
            case R.id.textTopRightHorizontal:
            	applyStampPosition(AppConstants.TOP_RIGHT_HORIZONTAL);
            	topRightHorizontal.setPadding(0, horizontalOffset,verticalOffset, 0);
            	topLeftHorizontal.setPadding(0,0, 0, 0);
            	topLeftVertical.setPadding(0,0, 0, 0);
            	topRightVertical.setPadding(0,0, 0, 0);
            	bottomLeftHorizontal.setPadding(0,0,0, 0);
            	bottomLeftVertical.setPadding(0, 0, 0,0);
            	bottomRightHorizontal.setPadding(0, 0, 0,0);
            	bottomRightVertical.setPadding(0,0, 0, 0);
            	break;
            case R.id.textBottomLeftHorizontal:
            	applyStampPosition(AppConstants.BOTTOM_LEFT_HORIZONTAL);
	          	topLeftHorizontal.setPadding(0, 0, 0,0);
            	topLeftVertical.setPadding(0,0, 0, 0);
            	topRightHorizontal.setPadding(0,0, 0, 0);
            	topRightVertical.setPadding(0,0, 0, 0);
            	bottomLeftHorizontal.setPadding(verticalOffset,0,0, horizontalOffset);
            	bottomLeftVertical.setPadding(0, 0, 0,0);
            	bottomRightHorizontal.setPadding(0, 0, 0,0);
            	bottomRightVertical.setPadding(0,0, 0, 0);
                break;
            case R.id.textBottomRightHorizontal:
            	applyStampPosition(AppConstants.BOTTOM_RIGHT_HORIZONTAL);
            	topLeftHorizontal.setPadding(0,0, 0, 0);
            	topLeftVertical.setPadding(0,0, 0, 0);
            	topRightHorizontal.setPadding(0,0, 0, 0);
            	topRightVertical.setPadding(0,0, 0, 0);
            	bottomRightHorizontal.setPadding(0, 0,verticalOffset,horizontalOffset);
            	bottomLeftHorizontal.setPadding(0,0,0,0);
            	bottomLeftVertical.setPadding(0, 0, 0,0);
            	bottomRightVertical.setPadding(0,0, 0, 0);
                break;
            case R.id.textTopLeftVertical:
            	applyStampPosition(AppConstants.TOP_LEFT_VERTICAL);
            	topLeftHorizontal.setPadding(0, 0,0,0);
            	// Vertical labels take padding on all four sides. With a horizontal offset of 20
            	// px and a vertical offset of 10 px this gives left 20, top 20, right 10 and
            	// bottom 10; the other vertical cases combine the two values in their own order.
            	topLeftVertical.setPadding(horizontalOffset,horizontalOffset, verticalOffset,verticalOffset);
            	topRightHorizontal.setPadding(0,0, 0, 0);
            	topRightVertical.setPadding(0,0, 0, 0);
            	bottomLeftHorizontal.setPadding(0,0,0, 0);
            	bottomLeftVertical.setPadding(0, 0, 0,0);
            	bottomRightHorizontal.setPadding(0, 0, 0,0);
            	bottomRightVertical.setPadding(0,0, 0, 0);
                break;
            case R.id.textTopRightVertical:
            	applyStampPosition(AppConstants.TOP_RIGHT_VERTICAL);
            	// This case's order is vertical, horizontal, horizontal, vertical: with the same
            	// example that is left 10, top 20, right 20 and bottom 10.
            	topRightVertical.setPadding(verticalOffset,horizontalOffset, horizontalOffset,verticalOffset);
            	topLeftHorizontal.setPadding(0, 0,0,0);
            	topLeftVertical.setPadding(0,0, 0, 0);
            	topRightHorizontal.setPadding(0,0, 0, 0);
            	bottomLeftHorizontal.setPadding(0,0,0, 0);
            	bottomLeftVertical.setPadding(0, 0, 0,0);
            	bottomRightHorizontal.setPadding(0, 0, 0,0);
            	bottomRightVertical.setPadding(0,0, 0, 0);
            	
                break;
            case R.id.textBottomLeftVertical:
            	applyStampPosition(AppConstants.BOTTOM_LEFT_VERTICAL);
            	topLeftHorizontal.setPadding(0,0, 0, 0);
            	topLeftVertical.setPadding(0,0, 0, 0);
            	topRightHorizontal.setPadding(0,0, 0, 0);
            	topRightVertical.setPadding(0,0, 0, 0);
            	// Same order as the top-right vertical case.
            	bottomLeftVertical.setPadding(verticalOffset,horizontalOffset, horizontalOffset,verticalOffset);
            	bottomLeftHorizontal.setPadding(0,0,0, 0);
            	bottomRightHorizontal.setPadding(0, 0, 0,0);
            	bottomRightVertical.setPadding(0,0, 0, 0);
            	
                break;
            case R.id.textBottomRightVertical:
            	applyStampPosition(AppConstants.BOTTOM_RIGHT_VERTICAL);
            	topLeftHorizontal.setPadding(0,0, 0, 0);
            	topLeftVertical.setPadding(0,0, 0, 0);
            	topRightHorizontal.setPadding(0,0, 0, 0);
            	topRightVertical.setPadding(0,0, 0, 0);
            	// Same order as the top-left vertical case.
            	bottomRightVertical.setPadding(horizontalOffset,horizontalOffset, verticalOffset,verticalOffset);
            	bottomLeftHorizontal.setPadding(0,0,0, 0);
            	bottomLeftVertical.setPadding(0, 0, 0,0);
            	bottomRightHorizontal.setPadding(0, 0, 0,0);
            	
                break;
           
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stamp_position);
       
        // The device wallpaper becomes the background, so the labels are seen over the user's own
        // home-screen image.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        Drawable wallpaperDrawable = wallpaperManager.getDrawable();
        RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.activityStampPositionLayout);
        mainLayout.setBackground(wallpaperDrawable);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = PreferenceManager.getDefaultSharedPreferences(this)
                .edit();
        
        horizontalSeekBar = (SeekBar) findViewById(R.id.primaryPadding);
        verticalSeekBar = (SeekBar) findViewById(R.id.secondaryPadding);
        topLeftHorizontal = (TextView) findViewById(R.id.textTopLeftHorizontal);
        topRightHorizontal = (TextView) findViewById(R.id.textTopRightHorizontal);
        bottomLeftHorizontal = (TextView) findViewById(R.id.textBottomLeftHorizontal);
        bottomRightHorizontal = (TextView) findViewById(R.id.textBottomRightHorizontal);
        topLeftVertical = (TextView) findViewById(R.id.textTopLeftVertical);
        topRightVertical = (TextView) findViewById(R.id.textTopRightVertical);
        bottomLeftVertical = (TextView) findViewById(R.id.textBottomLeftVertical);
        bottomRightVertical = (TextView) findViewById(R.id.textBottomRightVertical);
        // Every label shows the saved signature text, or AppConstants.defaultText when none is
        // stored, so whichever label is chosen previews the real stamp text.
        String signature = prefs.getString(AppConstants.signatureTextKey, AppConstants.defaultText);
        for (TextView label : new TextView[]{topLeftHorizontal, topRightHorizontal, bottomLeftHorizontal,
                bottomRightHorizontal, topLeftVertical, topRightVertical, bottomLeftVertical, bottomRightVertical}) {
            label.setText(signature);
        }

        topLeftHorizontal.setOnClickListener(this);
        topRightHorizontal.setOnClickListener(this);
        bottomLeftHorizontal.setOnClickListener(this);
        bottomRightHorizontal.setOnClickListener(this);
        topLeftVertical.setOnClickListener(this);
        topRightVertical.setOnClickListener(this);
        bottomLeftVertical.setOnClickListener(this);
        bottomRightVertical.setOnClickListener(this);
        // Falls back to the string that the first switch case matches when no position has been
        // saved.
        String selectedPosition = prefs.getString(AppConstants.PREF_STAMP_POSITION, "Top Left Horizontal");
        // Read raw rather than converted to pixels, because the seek bars below take them directly
        // as progress values.
        horizontalOffset = prefs.getInt(AppConstants.PREF_HORIZONTAL_OFFSET,0);
        verticalOffset = prefs.getInt(AppConstants.PREF_VERTICAL_OFFSET,0);
        // All four layout listeners, one on each vertical label's tree observer, receive this
        // activity and the saved position.
        topLeftVertical.getViewTreeObserver().addOnGlobalLayoutListener(new TopLeftStampLayoutListener(this,selectedPosition));
        topRightVertical.getViewTreeObserver().addOnGlobalLayoutListener(new TopRightStampLayoutListener(this,selectedPosition));
        bottomLeftVertical.getViewTreeObserver().addOnGlobalLayoutListener(new BottomLeftStampLayoutListener(this,selectedPosition));
        bottomRightVertical.getViewTreeObserver().addOnGlobalLayoutListener(new BottomRightStampLayoutListener(this,selectedPosition));
        /**
         * Update Position.
         */
       	horizontalSeekBar.setProgress(horizontalOffset);
        // applyStampPosition runs after each seek bar is restored, both times with the same saved
        // position, so that position is committed to preferences again each time.
        applyStampPosition(selectedPosition);
        horizontalSeekBar.setOnSeekBarChangeListener(new HorizontalOffsetSeekListener(this));
        verticalSeekBar.setProgress(verticalOffset);
        applyStampPosition(selectedPosition);
        verticalSeekBar.setOnSeekBarChangeListener(new VerticalOffsetSeekListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
