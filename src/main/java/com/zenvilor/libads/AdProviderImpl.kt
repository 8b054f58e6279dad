/*
 * Loads custom-format native ads through the Google Mobile Ads SDK and exposes each load as an
 * RxJava Observable. The SDK is initialized when the provider is constructed. Each subscription
 * builds a request with the given targeting, registers the same callbacks for every template id,
 * and starts the load. A loaded ad is wrapped and emitted through onNext, and later clicks go to
 * that wrapper's click listener. A failure becomes an AdLoadException that is logged and then
 * emitted as an error.
 */
package com.zenvilor.libads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.zenvilor.logging.LogUtil
import io.reactivex.rxjava3.core.Observable

class AdProviderImpl(private val context: Context) : AdProvider {

    init {
        MobileAds.initialize(context)
    }

    override fun loadAd(adParameters: AdParameters): Observable<NativeTemplateAd> =
        Observable.create { emitter ->
            LogUtil.d("Loading ad with parameters=$adParameters")
            // Shared by the load and click callbacks so a click reaches the wrapper built on load;
            // a click with no loaded ad finds null and is ignored.
            var nativeTemplateAd: NativeTemplateAd? = null
            val adRequest = AdManagerAdRequest.Builder().apply {
                // A null targeting map sends the request without custom targeting.
                adParameters.targeting?.forEach { (key, value) ->
                    addCustomTargeting(key, value)
                }
            }.build()
            AdLoader.Builder(context, adParameters.adUnitId).forCustomTemplateAds(
                adParameters.templates,
                { customTemplate ->
                    nativeTemplateAd = NativeTemplateAd(adParameters, customTemplate)
                    // Only onNext and onError are called, so a subscriber stays subscribed after
                    // the ad arrives, and only a failure ends the stream.
                    emitter.onNext(nativeTemplateAd!!)
                },
                { nativeCustomFormatAd, assetName ->
                    nativeTemplateAd?.customClickListener?.onClick(
                        nativeCustomFormatAd,
                        assetName
                    )
                }
            ).withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    // Carries the SDK message, code and response info plus the ad unit id, so both
                    // the log line and the subscriber's error name the unit.
                    val exception = AdLoadException(
                        error.message,
                        error.code,
                        adParameters.adUnitId,
                        error.responseInfo
                    )
                    exception.logError()
                    emitter.onError(exception)
                }
            }).withNativeAdOptions(
                NativeAdOptions.Builder().build()
            ).build().loadAd(adRequest)
        }

    private fun AdLoadException.logError() {
        LogUtil.e(
            """Error loading ad=$adUnitId 
            |code=$errorCode 
            |message=$message
            |response=$responseInfo
            """.trimMargin()
        )
    }

    // Registers the same load and click callbacks for every custom format id.
    private fun AdLoader.Builder.forCustomTemplateAds(
        templateIds: List<String>,
        onSuccess: (NativeCustomFormatAd) -> Unit,
        onClick: (NativeCustomFormatAd, String) -> Unit,
    ) = apply {
        templateIds.forEach { templateId ->
            forCustomFormatAd(
                templateId,
                { onSuccess(it) },
                { ad, assetName -> onClick(ad, assetName) }
            )
        }
    }
}
