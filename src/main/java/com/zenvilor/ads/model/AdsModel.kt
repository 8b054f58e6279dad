package com.zenvilor.ads.model

import com.zenvilor.ads.AdItemType
import com.zenvilor.libads.NativeTemplateAd
import io.reactivex.rxjava3.core.Observable

/** The ads of the user's ad package, by the place they are shown in. */
interface AdsModel {
    /** The ads loaded for this place; empty when the user's package has no unit for it. */
    fun getAd(type: AdItemType): Observable<NativeTemplateAd>

    /** The ad unit id of this place in the user's package, or "" when there is none. */
    fun getUnitIdByType(type: AdItemType): String
}
