package com.zenvilor.libads

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * A loaded custom-template native ad with the parameters it was asked for. Clicks the ad server
 * reports on it go to [customClickListener] once one is set.
 */
class NativeTemplateAd(
    val adParameters: AdParameters,
    val customTemplateAd: NativeCustomFormatAd,
) {
    var customClickListener: CustomClickListener? = null

    fun interface CustomClickListener {
        fun onClick(ad: NativeCustomFormatAd, assetName: String)
    }
}
