package com.zenvilor.appsflyer.model

import io.reactivex.rxjava3.core.Observable

/**
 * What the install came with: AppsFlyer's conversion data, merged with the install referrer kept
 * in the settings (the debug dialog writes one).
 */
interface AppsFlyerModel {
    /** The raw conversion data of the latest AppsFlyer callback (empty before one came). */
    var data: Map<String, Any>

    /** The merged parameters; replays the latest to each subscriber. */
    val appsFlyerInstallData: Observable<AppsFlyerParameters>

    /** The first merged parameters; blocks until there are some. */
    val appsFlyerParameters: AppsFlyerParameters
}
