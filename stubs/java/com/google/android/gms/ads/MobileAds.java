// Stands in for Google Mobile Ads' MobileAds (play-services-ads ≥20 is not served): the ads SDK
// is not started here, so there is nothing to initialize.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
