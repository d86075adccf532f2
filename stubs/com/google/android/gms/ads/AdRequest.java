/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. There is no ad network:
 * no ad is ever loaded, nothing is shown and nothing goes over a network.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
