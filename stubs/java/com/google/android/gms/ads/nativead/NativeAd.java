// Stands in for Google Mobile Ads' NativeAd (play-services-ads ≥20 is not served): only its image
// asset type, which custom-format ads hand out.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
