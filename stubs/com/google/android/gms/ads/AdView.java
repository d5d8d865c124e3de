// Stand-in for the Play services banner ad view (ad services are not rebuilt here): loading a request shows a
// plain grey placeholder strip with the word "Ad" where the banner would be.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import unnamed.AdSizes;

public class AdView extends TextView {

    private String adUnitId;
    private AdSizes adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSizes adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        // Shows a fixed placeholder; no ad is fetched or reported, unlike Play services.
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (adSize.height * density));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }
}
