// Stand-in for the Facebook Audience Network SDK, which can't be had here.
package com.facebook.ads;

public abstract class AbstractAdListener {
    public void onInterstitialDismissed(Ad ad) {
    }
}
