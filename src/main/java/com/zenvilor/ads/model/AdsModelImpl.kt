/*
 * Turns the user's ad package into native template ads for each screen type. It also keeps the
 * latest package so ad unit ids can be read synchronously. getAd builds on adPackageObservable,
 * which reloads the ad whenever the package changes.
 */
package com.zenvilor.ads.model

import android.content.Context
import com.zenvilor.ads.AdItemType
import com.zenvilor.happifyinc.R
import com.zenvilor.libads.AdProvider
import com.zenvilor.libads.AdParameters
import com.zenvilor.libads.NativeTemplateAd
import com.zenvilor.user.model.UserModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class AdsModelImpl @Inject constructor(
    val userModel: UserModel,
    val adProvider: AdProvider,
    @ApplicationContext private val context: Context
) : AdsModel {
    /**
     * Packages are compared by hashCode, with a missing package counted as 0. A user with no
     * package gets a default AdPackage.
     */
    private val adPackageObservable = userModel.changes()
        .distinctUntilChanged { user -> user.adPackage()?.hashCode() ?: 0 }
        .map { it.adPackage() ?: AdPackage() }
        .doOnNext { adPackage = it }

    /**
     * This stays null until some getAd stream has been subscribed and has emitted.
     */
    private var adPackage: AdPackage? = null

    override fun getAd(type: AdItemType): Observable<NativeTemplateAd> {
        // switchMap drops the previous ad load when a new package arrives.
        return adPackageObservable
            .switchMap { adPackage ->
                val pair = when (type) {
                    AdItemType.HOME -> Pair(adPackage.bannerHomeId, context.getString(R.string.ads_home_template))
                    AdItemType.COMMUNITY -> Pair(adPackage.bannerCommunityId, context.getString(R.string.ads_community_template))
                    AdItemType.ZENVILOR_DAILY -> Pair(adPackage.bannerDailyId, context.getString(R.string.ads_hd_template))
                }
                val (adUnitId, templateName) = pair
                // A screen with no unit id emits no ad and completes that inner stream.
                if (adUnitId == null) {
                    Observable.empty()
                } else {
                    adProvider.loadAd(AdParameters(context.getString(R.string.ads_project_id), adUnitId, listOf(templateName), adPackage.variables))
                }
            }
    }

    override fun getUnitIdByType(type: AdItemType): String {
        // This returns "" before any package is cached or when the type's id is null.
        return adPackage?.run {
            when (type) {
                AdItemType.HOME -> bannerHomeId
                AdItemType.COMMUNITY -> bannerCommunityId
                AdItemType.ZENVILOR_DAILY -> bannerDailyId
            }
        } ?: ""
    }
}
