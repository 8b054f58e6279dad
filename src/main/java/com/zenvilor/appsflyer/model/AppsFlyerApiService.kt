package com.zenvilor.appsflyer.model

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface AppsFlyerApiService {

    /** Hands the install's conversion data to the backend, which attributes the account to it. */
    @POST("api/appsflyer/")
    fun sendAppsFlyerData(@Body data: Map<String, @JvmSuppressWildcards Any>): Completable
}
