/*
 * Retrofit endpoints for the kindness chain: fetching card templates and overall stats, and
 * posting a card, whose answer carries its chain and id.
 */
package com.zenvilor.kindnesschain.model

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface KindnessChainApiService {

    @GET("api/kindness_chain/templates")
    fun getTemplates(): Observable<KindnessChainTemplate>

    @POST("api/kindness_chain/compliments")
    fun sendMessage(@Body message: KindnessChainMessageEntity): Observable<KindnessChainSendResponse>

    @GET("api/kindness_chain/stats")
    fun getStats(): Observable<Stats>
}
