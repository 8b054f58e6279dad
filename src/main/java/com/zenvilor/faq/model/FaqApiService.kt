/*
 * One GET of api/faq/, resolved against the Retrofit client's base URL.
 */
package com.zenvilor.faq.model

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface FaqApiService {
    @GET("api/faq/")
    fun getFaq(): Observable<FaqResponse>
}
