package com.zenvilor.libads

/** Told when an ad being loaded arrives. */
fun interface AdLoadListener {
    fun onAdLoaded(ad: NativeTemplateAd)
}
