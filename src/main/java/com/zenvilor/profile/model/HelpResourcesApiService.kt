package com.zenvilor.profile.model

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HelpResourcesApiService {
    @get:GET("api/resources_page/")
    val resourcesPage: Single<HelpResources>

    /** Counts an opening of the page from the given source. */
    @POST("api/resources_page/track/")
    fun trackSource(@Query("source") source: String): Observable<Any>
}
