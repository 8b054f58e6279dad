/*
 * Retrofit endpoints for one user's stats: each call puts the user id into the path and returns an
 * RxJava Observable of the response body as happiness entries, HCP scores, activity entries or
 * comparison.
 */
package com.zenvilor.stats.model

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface StatsApiService {

    @GET("api/users/{id}/stats/happiness/")
    fun getHappinessStats(@Path("id") userId: Int): Observable<List<StatsHappinessEntry>>

    @GET("api/users/{id}/stats/hcp/")
    fun getHcpStats(@Path("id") userId: Int): Observable<StatsHcpEntry>

    @GET("api/users/{id}/stats/activities/")
    fun getActivityStats(@Path("id") userId: Int): Observable<List<StatsActivityEntry>>

    @GET("api/users/{id}/stats/compare/")
    fun getCompareStats(@Path("id") userId: Int): Observable<StatsCompare>
}
