/*
 * Retrofit endpoints for triage, resolved against the base URL of the Retrofit instance that
 * creates them. Three calls are GET reads, and one POST sends a SpecialistSearchRequest as its
 * body. Each call returns an RxJava Observable of the parsed reply.
 */
package com.zenvilor.triage.model

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TriageApiService {

    @GET("api/triage/evaluation/")
    fun getEvaluation(): Observable<Evaluation>

    @GET("api/triage/search-criteria/")
    fun getSearchCriteria(): Observable<SearchCriteria>

    @POST("api/triage/offline-specialist/")
    fun getOfflineSpecialist(@Body request: SpecialistSearchRequest): Observable<UrlResponse>

    @GET("api/triage/online-specialist/")
    fun getOnlineSpecialist(): Observable<UrlResponse>
}
