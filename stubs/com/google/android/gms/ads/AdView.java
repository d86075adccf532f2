/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. There is no ad network:
 * no ad is ever loaded, nothing is shown and nothing goes over a network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner that stays empty: no ad is ever loaded into it. */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
