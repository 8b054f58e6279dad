package com.zenvilor.games.uplift.model

import io.reactivex.rxjava3.core.Observable

interface UpliftRepository {
    /** The negative and the positive word keys, loaded from their lists. */
    fun loadWords(negativeUrl: String, positiveUrl: String): Observable<Pair<List<String>, List<String>>>
}
