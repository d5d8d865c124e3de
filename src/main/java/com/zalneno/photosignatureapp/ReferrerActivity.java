/*
 * Builds the referral screen from the default preferences and up to two server calls. onCreate
 * wires the views to listener objects that each receive this activity, and restores the reminder
 * switch, the referral count and the saved code. Only when a network is up does it ask for a new
 * code, and only if none is saved; it also asks for the current count. shareInviteFor,
 * generateInviteFor and deviceIdOf are static and take the activity or a context, and the install
 * receiver also calls deviceIdOf.
 */
package com.zalneno.photosignatureapp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.rey.material.widget.Switch;

import unnamed.ActivityCompat;
import unnamed.AppConstants;
import unnamed.ReferrerCodeParamsRequest;
import unnamed.ReferrerCodeResponseListener;
import unnamed.ReferrerCountListener;
import unnamed.ReferrerErrorListener;
import unnamed.ReferrerErrorLogListener;
import unnamed.ReferrerFinishClickListener;
import unnamed.ReferrerHintParamsRequest;
import unnamed.ReferrerInviteClickListener;
import unnamed.ReferrerLayoutListener;
import unnamed.ReferrerSwitchListener;
import unnamed.ReferrerTouchBlocker;
import unnamed.VolleySingleton;

/**
 * Referral screen: this device's referral code, the invite, the referral progress towards PRO and the referral
 * reminder switch.
 */
public class ReferrerActivity extends Activity {

    /**
     * Public, like the view fields below, so the listener objects handed this activity in onCreate
     * can reach them; preferencesEditor is created once and reused.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public TextView codeLabel;
    public Button shareButton;
    public TextView toggleLabel;
    public ProgressBar progressBar;
    public TextView progressLabel;
    public RelativeLayout codeContainer;
    /**
     * Empty until onCreate sets it, and still empty when the phone-state permission is missing.
     */
    public String deviceId = "";
    /**
     * Set in onCreate; generateInviteFor reads it straight from the activity, so it must not run
     * before onCreate has assigned it.
     */
    RequestQueue requestQueue;

    /**
     * Shares the invite with the referral code, which the store hands back as the install referrer.
     */
    public static void shareInviteFor(ReferrerActivity activity, String code) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The code appears twice: in the message and as the store link's referrer parameter, e.g.
        // code AB12 ends the link with &referrer=AB12.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Install " + activity.getString(R.string.app_name)
                + " with my referral code " + code + ": https://play.google.com/store/apps/details?id="
                + activity.getPackageName() + "&referrer=" + code);
        // The chooser asks the user to pick the sharing app each time instead of using a saved
        // default.
        activity.startActivity(Intent.createChooser(shareIntent, "Invite with"));
    }

    /**
     * Asks the server for this device's referral code.
     */
    public static void generateInviteFor(ReferrerActivity activity) {
        // showProgress first dismisses any dialog it opened earlier, so at most one progress
        // dialog is up.
        AppConstants.showProgress(activity, "Generating Referral Code..");
        StringRequest request = new ReferrerCodeParamsRequest(activity, Request.Method.POST, AppConstants.referralCodeUrl,
                new ReferrerCodeResponseListener(activity), new ReferrerErrorListener(activity));
        request.setShouldCache(false);
        activity.requestQueue.add(request);
    }

    static String deviceIdOf(Context context) {
        // Without READ_PHONE_STATE granted the id is the empty string, so getDeviceId is only
        // reached with the permission held.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView; Android rejects window features requested after the content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_referrer);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();
        requestQueue = VolleySingleton.getInstance(this).getRequestQueue();
        deviceId = deviceIdOf(this);

        findViewById(R.id.referrer_root).setOnTouchListener(new ReferrerTouchBlocker(this));
        findViewById(R.id.referrer_close).setOnClickListener(new ReferrerFinishClickListener(this));
        codeContainer = (RelativeLayout) findViewById(R.id.referrer_code_container);
        codeContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ReferrerLayoutListener(this));
        codeLabel = (TextView) findViewById(R.id.referrer_code);
        shareButton = (Button) findViewById(R.id.referrer_invite);
        shareButton.setOnClickListener(new ReferrerInviteClickListener(this));
        progressBar = (ProgressBar) findViewById(R.id.referrer_progress);
        progressLabel = (TextView) findViewById(R.id.referrer_progress_label);
        toggleLabel = (TextView) findViewById(R.id.referrer_toggle_label);
        Switch toggle = (Switch) findViewById(R.id.referrer_toggle);
        // The reminder defaults to off when never saved, and the label mirrors the stored state.
        boolean enabled = preferences.getBoolean(AppConstants.KEY_REFERRAL_ENABLED, false);
        toggle.setChecked(enabled);
        toggleLabel.setText(enabled ? "On" : "Off");
        // Attached only after setChecked, so restoring the saved state does not reach the
        // listener.
        toggle.setOnCheckedChangeListener(new ReferrerSwitchListener(this));

        int count = preferences.getInt(AppConstants.KEY_REFERRAL_COUNT, 0);
        progressBar.setProgress(count);
        // Pads to two digits: 7 shows as 07, 12 as 12; the bar gets the raw count.
        progressLabel.setText(count < 10 ? "0" + count : count + "");
        String code = preferences.getString(AppConstants.KEY_REFERRAL_CODE, "");
        // A saved code is shown without a request; with no code, one is asked for only when
        // online, otherwise the internet alert fills the label.
        if (code.length() > 0) {
            codeLabel.setText("Your Referral Code is \n\n" + code);
        } else if (AppConstants.isNetworkAvailable(this)) {
            generateInviteFor(this);
        } else {
            codeLabel.setText(getString(R.string.internet_alert));
        }
        // Runs whether or not a code request was just queued, so both requests can be in flight at
        // once.
        if (AppConstants.isNetworkAvailable(this)) {
            StringRequest request = new ReferrerHintParamsRequest(this, Request.Method.POST, AppConstants.baseUrl,
                    new ReferrerCountListener(this), new ReferrerErrorLogListener(this));
            request.setShouldCache(false);
            requestQueue.add(request);
        }
    }
}
