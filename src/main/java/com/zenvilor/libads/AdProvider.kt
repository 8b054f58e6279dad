package com.zenvilor.libads

import io.reactivex.rxjava3.core.Observable

/** Loads native template ads from the ad server. */
interface AdProvider {
    fun loadAd(adParameters: AdParameters): Observable<NativeTemplateAd>
}
