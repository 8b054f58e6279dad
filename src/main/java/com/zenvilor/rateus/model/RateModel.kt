package com.zenvilor.rateus.model

import io.reactivex.rxjava3.core.Observable

/**
 * Whether to ask the user to rate the app in the store.
 */
interface RateModel {
    fun isRatingRequired(): Observable<Boolean>
}
