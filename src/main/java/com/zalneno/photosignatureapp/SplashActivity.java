package com.zalneno.photosignatureapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Window;

import unnamed.SplashDelayTask;

/**
 * Launcher screen: shows the splash, then opens the hint screens on the first run and the main screen after.
 */
public class SplashActivity extends Activity {

    public SharedPreferences preferences;
    public Dialog dialog;
    /**
     * Splash delay in milliseconds, so 2000 is two seconds.
     */
    private static final int SPLASH_TIME = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The Handler binds to the main looper here, so SplashDelayTask runs on the UI thread once
        // SPLASH_TIME has passed.
        new Handler().postDelayed(new SplashDelayTask(this), SPLASH_TIME);
    }
}
