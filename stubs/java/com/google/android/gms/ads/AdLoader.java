// Stands in for Google Mobile Ads' AdLoader (play-services-ads ≥20 is not served): it loads no ad.
// Every load request ends in the listener's onAdFailedToLoad with a no-fill error, posted on the
// main thread as the SDK delivers its callbacks; no request leaves the device.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdLoader {
    private static final int ERROR_CODE_NO_FILL = 3;

    private final String adUnitId;
    private final AdListener adListener;
    private final Map<String, NativeCustomFormatAd.OnCustomFormatAdLoadedListener> formats;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.adListener = builder.adListener;
        this.formats = builder.formats;
    }

    public void loadAd(AdManagerAdRequest request) {
        mainHandler.post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL,
                        "No ad for " + adUnitId + " (formats " + formats.keySet() + "): ads are not served here.",
                        null));
            }
        });
    }

    public static class Builder {
        final String adUnitId;
        final Map<String, NativeCustomFormatAd.OnCustomFormatAdLoadedListener> formats = new LinkedHashMap<>();
        /**
         * The click listeners and native ad options are stored but never read here, because no ad
         * ever loads; the SDK applies them to the ads it delivers.
         */
        final Map<String, NativeCustomFormatAd.OnCustomClickListener> clickListeners = new LinkedHashMap<>();
        AdListener adListener;
        NativeAdOptions nativeAdOptions;

        /**
         * The context is not kept here.
         */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forCustomFormatAd(String formatId,
                NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener,
                NativeCustomFormatAd.OnCustomClickListener clickListener) {
            formats.put(formatId, loadedListener);
            if (clickListener != null) {
                clickListeners.put(formatId, clickListener);
            }
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
