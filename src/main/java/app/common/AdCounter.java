/*
 * Loading an interstitial starts as soon as an AdCounter is built. clickCount and state start at
 * zero, and nothing here changes them or shows the ad.
 */
package app.common;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pelrivex.Tenth_Chemistry.Quiz_panel;
import com.pelrivex.Tenth_Chemistry.R;

/**
 * Counts the questions that its owner shows and holds the interstitial that is shown once
 * clickCount reaches adFrequency. A negative state stops the counting.
 */
public class AdCounter {
    public final Activity activity;
    public final Quiz_panel owner;
    public final int adFrequency;
    public int clickCount = 0;
    public int state = 0;
    public InterstitialAd interstitialAd;

    public AdCounter(Activity activity, Quiz_panel owner, int adFrequency) {
        this.activity = activity;
        this.owner = owner;
        this.adFrequency = adFrequency;
        // The load runs asynchronously, so interstitialAd stays null until onAdLoaded fires. Only
        // that callback is overridden, so a failed load leaves it null for good, and any code that
        // shows it has to allow for null.
        InterstitialAd.load(activity, activity.getString(R.string.banneradunitid), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }
}
