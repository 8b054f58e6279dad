package com.zenvilor.games.uplift.model

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The word lists of the Uplift game, at the addresses the game's tip names (a list of word keys
 * each).
 */
interface UpliftApiService {
    @GET
    fun loadWords(@Url url: String): Single<List<String>>
}
