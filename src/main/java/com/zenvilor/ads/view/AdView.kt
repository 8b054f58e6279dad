/*
 * View contract that receives each native custom-format ad once it has loaded.
 */
package com.zenvilor.ads.view

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.zenvilor.mvp.view.MvpView

interface AdView : MvpView {
    fun onAdLoaded(ad: NativeCustomFormatAd)
}
