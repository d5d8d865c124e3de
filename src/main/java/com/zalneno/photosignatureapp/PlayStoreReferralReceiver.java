/*
 * Reports an install referral to the server: on a broadcast whose "referrer" extra is present and
 * non-empty, it reads this device's id and queues an uncached POST carrying the referring code to
 * the referral report endpoint. A missing or empty extra ends the call with nothing sent.
 */
package com.zalneno.photosignatureapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import unnamed.AppConstants;
import unnamed.ReceiverErrorListener;
import unnamed.ReceiverParamsRequest;
import unnamed.ReceiverResponseListener;
import unnamed.VolleySingleton;

/**
 * Receives the store's install referrer and reports the referring code with this device's id to the server.
 */
public class PlayStoreReferralReceiver extends BroadcastReceiver {

    public String deviceId = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        String referredBy = intent.getStringExtra("referrer");
        if (referredBy == null || referredBy.isEmpty()) {
            return;
        }
        // Empty when the phone-state permission is not granted; the request is still sent.
        deviceId = ReferrerActivity.deviceIdOf(context);
        StringRequest request = new ReceiverParamsRequest(this, Request.Method.POST, AppConstants.referralReportUrl,
                new ReceiverResponseListener(this), new ReceiverErrorListener(this), context, referredBy);
        request.setShouldCache(false);
        VolleySingleton.getInstance(context.getApplicationContext()).getRequestQueue().add(request);
    }
}
