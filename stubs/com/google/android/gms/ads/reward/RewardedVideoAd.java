/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. There is no ad network:
 * no ad is ever loaded, nothing is shown and nothing goes over a network.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/** Never has a video loaded, so it never shows one and never gives a reward. */
public class RewardedVideoAd {

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    public void loadAd(String adUnitId, AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void resume(Context context) {
    }

    public void pause(Context context) {
    }

    public void destroy(Context context) {
    }
}
