/*
 * Retrofit endpoints for partner spaces, eligibility checks, saving an eligible user and
 * panic-button tracking, each returned as an RxJava Observable. The eligibility check POSTs to the
 * same path that the space is fetched from with GET.
 */
package com.zenvilor.partners.model

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PartnerApiService {

    @GET("api/partners/{source_id}")
    fun getPartnerSpace(@Path("source_id") sourceId: String): Observable<PartnerSpace>

    @POST("api/partners/{source_id}")
    fun checkUserEligibility(
        @Path("source_id") sourceId: String,
        @Body userEligibilityRequest: UserEligibilityRequest
    ): Observable<UserEligibilityResponse>

    /**
     * Relative path without the api/ prefix, resolved against the Retrofit base URL. Any leaves
     * the response body untyped.
     */
    @POST("eligible-user-save/")
    fun saveEligibleUser(@Body userSaveRequest: UserSaveRequest): Observable<Any>

    @POST("api/track_panic_button/")
    fun trackPanicButton(@Body panicTrackRequest: PanicTrackRequest): Observable<Any>
}
