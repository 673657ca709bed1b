package com.google.android.gms.ads.interstitial;

/**
 * Stand-in for the Google Mobile Ads load callback, which is not served here.
 */
public abstract class InterstitialAdLoadCallback {

    /**
     * The SDK callback also declares onAdFailedToLoad, which is missing here.
     */
    public void onAdLoaded(InterstitialAd ad) {
    }
}
