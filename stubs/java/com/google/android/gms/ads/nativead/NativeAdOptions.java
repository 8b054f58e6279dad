// Stands in for Google Mobile Ads' NativeAdOptions (play-services-ads ≥20 is not served): the
// options a native ad load is made with; only the defaults are used.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
