/*
 * Contract for loading news. getPage and setCategory drive paging state, which the no-argument
 * getNewsList and getCategories observe, while the other methods are one-off requests.
 */
package com.zenvilor.dailynews.model

import io.reactivex.rxjava3.core.Observable

interface DailyNewsModel {
    fun getPage()
    fun setCategory(category: Any?)
    fun getCategories(): Observable<Pair<List<Category>, Any?>>
    fun getNews(newsId: Any): Observable<DailyNews>
    fun getRelatedNews(news: DailyNews): Observable<List<DailyNews>>
    fun getNewsList(): Observable<Pair<List<DailyNews>, Boolean>>
    fun getNewsList(page: Int, size: Int, category: Int?): Observable<List<DailyNews>>
    fun subscribeToDailyNews(subscribeRequest: DailyNewsSubscribeRequest): Observable<Any>
}
