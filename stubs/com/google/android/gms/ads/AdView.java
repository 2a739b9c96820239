// Stand-in for the Google Mobile Ads SDK's banner, which can't be had here: once loaded it shows a
// plain box with the word Ad, of the banner's size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        float density = getResources().getDisplayMetrics().density;
        setMinWidth((int) (adSize.width * density));
        setMinHeight((int) (adSize.height * density));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(255, 241, 118));
        setTextColor(Color.BLACK);
        setText("Ad");
    }
}
