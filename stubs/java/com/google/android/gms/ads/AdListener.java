// Stands in for Google Mobile Ads' AdListener (play-services-ads ≥20 is not served): the load
// callbacks an AdLoader reports to.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
