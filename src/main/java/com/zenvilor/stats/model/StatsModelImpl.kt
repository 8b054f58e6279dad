/*
 * Answers each StatsModel request by passing the user id to the matching StatsApiService call and
 * returning its Observable as is, with no caching, mapping or scheduler of its own.
 */
package com.zenvilor.stats.model

import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class StatsModelImpl @Inject constructor(
    private val apiService: StatsApiService
) : StatsModel {

    override fun getHappinessStats(userId: Int): Observable<List<StatsHappinessEntry>> =
        apiService.getHappinessStats(userId)

    override fun getHcpStats(userId: Int): Observable<StatsHcpEntry> = apiService.getHcpStats(userId)

    override fun getActivityStats(userId: Int): Observable<List<StatsActivityEntry>> =
        apiService.getActivityStats(userId)

    override fun getCompareStats(userId: Int): Observable<StatsCompare> = apiService.getCompareStats(userId)
}
