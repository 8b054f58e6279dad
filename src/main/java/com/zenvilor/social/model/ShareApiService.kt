/*
 * Retrofit endpoint posting a Share as the request body to api/shares/. The answer is left
 * untyped.
 */
package com.zenvilor.social.model

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ShareApiService {
    @POST("api/shares/")
    fun postShare(@Body share: Share): Observable<Any>
}
