/*
 * Retrofit declarations for the news endpoints, each returning an RxJava Observable: related
 * items, topics, a single item, a paged list and a newsletter subscription.
 */
package com.zenvilor.dailynews.model

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DailyNewsApiService {

    @GET("api/happifiers?os=ios")
    fun getRelatedNews(@Query("id") newsId: Int, @Query("type") type: String): Observable<List<DailyNews>>

    @GET("api/happifiers/topics")
    fun getCategories(): Observable<List<Category>>

    @GET("api/happifiers/{news_id}")
    fun getNews(@Path("news_id") newsId: Any): Observable<DailyNews>

    /**
     * Retrofit leaves a null category out of the query. The type defaults to
     * DailyNewsType.getTypesList() and sort_by_published defaults to true.
     */
    @GET("api/happifiers")
    fun getNewsList(
        @Query("page") page: Int,
        @Query("page_size") size: Int,
        @Query("category") category: Any?,
        @Query("type") type: String = DailyNewsType.getTypesList(),
        @Query("sort_by_published") sortByPublished: Boolean = true
    ): Observable<List<DailyNews>>

    @POST("api/happifiers/newsletter_subscribe")
    fun subscribeToDailyNews(@Body subscribeRequest: DailyNewsSubscribeRequest): Observable<Any>
}
