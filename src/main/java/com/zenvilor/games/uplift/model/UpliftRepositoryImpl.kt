/*
 * Loads the negative and positive word lists from two URLs and emits them together as one pair,
 * negative first.
 */
package com.zenvilor.games.uplift.model

import io.reactivex.rxjava3.core.Observable
import kotlin.Pair
import javax.inject.Inject

class UpliftRepositoryImpl  @Inject constructor(private val service: UpliftApiService): UpliftRepository {

    /**
     * zip emits only once both requests have emitted; an error from either one fails the combined
     * stream.
     */
    override fun loadWords(negativeUrl: String, positiveUrl: String): Observable<Pair<List<String>, List<String>>> =
        Observable.zip(
            service.loadWords(negativeUrl).toObservable(),
            service.loadWords(positiveUrl).toObservable(),
            { negative, positive -> Pair(negative, positive) }
        )
}
