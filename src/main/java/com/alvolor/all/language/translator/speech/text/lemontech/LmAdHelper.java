package com.alvolor.all.language.translator.speech.text.lemontech;

/**
 * Decides whether interstitials and banners may load.
 */
public class LmAdHelper {

    /**
     * Nothing in the app turns ads off, so they may always load.
     */
    public static boolean canShowAd() {
        return true;
    }
}
