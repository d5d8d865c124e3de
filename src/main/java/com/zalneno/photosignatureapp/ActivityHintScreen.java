/*
 * Runs the first-launch walkthrough. A ViewPager is filled by HintPagerAdapter with six hint texts
 * paired with AppConstants.HINT_IMAGES, and a circle indicator plus previous/next arrows move
 * through it; the arrow listeners are handed this activity. The PREF_HINT_SHOWN preference decides
 * both ways out. While it is false the back key does nothing, and the start button sets it, opens
 * MainActivity and finishes. Once it is true the start button only finishes. Analytics is set up
 * in onCreate and told of start and stop in onStart and onStop.
 */
package com.zalneno.photosignatureapp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.viewpagerindicator.CirclePageIndicator;

import unnamed.AnalyticsHelper;
import unnamed.AppConstants;
import unnamed.HintNextClickListener;
import unnamed.HintPageChangeListener;
import unnamed.HintPrevClickListener;
import unnamed.HintPagerAdapter;

/**
 * Activity for Hint Screens which is shown on first time launch.
 */
public class ActivityHintScreen extends Activity implements View.OnClickListener {

    public ViewPager pager;
    HintPagerAdapter adapter;
    /**
     * The six texts go to HintPagerAdapter together with AppConstants.HINT_IMAGES, so adding or
     * removing an entry changes what the adapter is given to pair with those images.
     */
    String hintTexts[] = {
            "Turn \"Stamp Toggle to ON\" in order to start displaying Signature Stamp on your Images.",
            "Select your stamp size according you requirement.",
            "You can change stamp size from here.",
            "Open Inbuilt Camera from Menu.",
            "Take a moment to capture the image and you will get a massage \"Signature stamp added\" while successfully stamped.",
            "Open your gallery and go to your Saved Images directly from your Camera and you will be able to view your Signature Stamp.",
          };
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    public Button startButton;
    public ImageView leftArrow;
    public ImageView rightArrow;
    private final int requestCode = 1000;

    /**
     * Helper function to get next view pager index.
     */
    private int offsetFromCurrent(int offset) {
        // No clamping is done. With the pager on page 0 an offset of -1 gives -1, and on the last
        // of six pages an offset of 1 gives 6, so callers must range-check the result.
        return pager.getCurrentItem() + offset;
    }

    /**
     * Returns the page index offset from the current page of the given screen.
     */
    public static int pageIndexFrom(ActivityHintScreen screen, int offset) {
        // Static, so code outside the class that holds only the activity can compute an index
        // relative to the current page without reaching the private helper.
        return screen.offsetFromCurrent(offset);
    }

    @Override
    public void onBackPressed() {
        /**
         * Don't allow back button press until the hint screen has been completed once.
         */
        boolean isFromMainMenu = prefs.getBoolean(
                AppConstants.PREF_HINT_SHOWN, false);
        // A missing preference counts as false, so on a first launch the press is swallowed by
        // returning before super, and the screen stays open until the start button is used.
        if (!isFromMainMenu) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hintStartButton:
                /**
                 * Show Main App if not started from there.
                 */
                boolean isFromMainMenu = prefs
                        .getBoolean(AppConstants.PREF_HINT_SHOWN,false);
                if (!isFromMainMenu) {
                    // The flag is written with commit, which writes synchronously, before
                    // MainActivity starts, so the next launch and any later back press already see
                    // the walkthrough as done.
                    prefsEditor.putBoolean(AppConstants.PREF_HINT_SHOWN, true);
                    prefsEditor.commit();
                    Intent mainIntent = new Intent(ActivityHintScreen.this,
                            MainActivity.class);
                    startActivity(mainIntent);
                    System.gc();
                    finish();
                } else {
                    // The walkthrough was completed before, so this screen was opened over another
                    // one; finishing returns there.
                    finish();
                }

                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_hint_screen);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = PreferenceManager.getDefaultSharedPreferences(this)
                .edit();
        /**
         * Start tracking.
         */
        AnalyticsHelper.enableTracking(true);
        AnalyticsHelper.enableReporting(true);
        AnalyticsHelper.init(getApplicationContext(), AppConstants.TRACKING_ID);
        /**
         * Fill Pager with initial data-set.
         */
        pager = (ViewPager) findViewById(R.id.pager);
        adapter = new HintPagerAdapter(this, hintTexts,
                AppConstants.HINT_IMAGES);
        System.gc();
        pager.setAdapter(adapter);
        /**
         * Start Button Handler
         */
        startButton = (Button) findViewById(R.id.hintStartButton);
        startButton.setOnClickListener(this);
        // INVISIBLE keeps the button's space in the layout. Nothing in this class shows it again,
        // but the field is public so other code can.
        startButton.setVisibility(View.INVISIBLE);
        /**
         * Left and Right Arrow Handlers.
         */
        leftArrow = (ImageView) findViewById(R.id.hint_left);
        rightArrow = (ImageView) findViewById(R.id.hint_right);
        leftArrow.setOnClickListener(new HintPrevClickListener(ActivityHintScreen.this));
        rightArrow.setOnClickListener(new HintNextClickListener(ActivityHintScreen.this));
        /**
         * Pager Indicator.
         */
        CirclePageIndicator titleIndicator = (CirclePageIndicator) findViewById(R.id.titles);
        titleIndicator.setRadius(10);
        titleIndicator.setPageColor(Color.parseColor("#9b1818"));
        titleIndicator.setFillColor(Color.parseColor("#ffffff"));
        titleIndicator.setStrokeWidth(0);
        // The indicator attaches to the pager and relays its page changes, so the page-change
        // listener is registered on the indicator rather than on the pager.
        titleIndicator.setViewPager(pager);
        titleIndicator.setOnPageChangeListener(new HintPageChangeListener(this));
    }

    @Override
    protected void onStart() {
        // Uses the same tracking id that was given to init in onCreate.
        AnalyticsHelper.activityStart(this,AppConstants.TRACKING_ID);

        super.onStart();
    }

    @Override
    protected void onStop() {
        AnalyticsHelper.activityStop(this);
        super.onStop();
    }
}
