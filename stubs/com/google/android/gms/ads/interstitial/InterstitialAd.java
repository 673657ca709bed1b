package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the Google Mobile Ads interstitial, which is not served here: load hands back at
 * once an ad that shows nothing and only logs that it was asked to show.
 */
public abstract class InterstitialAd {

    public static void load(Context context, final String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        // onAdLoaded runs before load returns and failure is never reported, unlike the SDK, which
        // loads asynchronously.
        callback.onAdLoaded(new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                Log.i("InterstitialAd", "show " + adUnitId);
            }
        });
    }

    public abstract void show(Activity activity);
}
