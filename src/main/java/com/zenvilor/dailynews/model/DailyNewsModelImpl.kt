/*
 * Wraps the API service for news, keeping page and category in a BehaviorRelay. getPage and
 * setCategory push new states, getNewsList fetches and accumulates a page for each state, and
 * getCategories pairs topics with the current category.
 */
package com.zenvilor.dailynews.model

import com.zenvilor.dailynews.model.DailyNewsType.QUOTE
import com.zenvilor.dailynews.model.DailyNewsType.SCIENCE
import com.zenvilor.dailynews.model.DailyNewsType.VIDEO
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class DailyNewsModelImpl @Inject constructor(
        val dailyNewsApiService: DailyNewsApiService
) : DailyNewsModel {

    private data class Pagination(val page: Int, val category: Any?)

    /**
     * Holds page one and no category from creation.
     */
    private val paginationRelay = BehaviorRelay.createDefault(Pagination(FIRST_PAGE, null))

    override fun getPage() {
        paginationRelay.value?.let { pagination ->
            paginationRelay.accept(pagination.copy(page = pagination.page + 1))
        }
    }

    /**
     * Changing category restarts at page one, which makes getNewsList replace its list instead of
     * appending.
     */
    override fun setCategory(category: Any?) {
        paginationRelay.value?.let { pagination ->
            paginationRelay.accept(pagination.copy(page = FIRST_PAGE, category = category))
        }
    }

    override fun getCategories(): Observable<Pair<List<Category>, Any?>> {
        return Observables.combineLatest(
            dailyNewsApiService.getCategories(),
            paginationRelay
        ) { categories, pagination -> categories to pagination.category }
    }

    override fun getNews(newsId: Any): Observable<DailyNews> {
        return dailyNewsApiService.getNews(newsId)
    }

    override fun getRelatedNews(news: DailyNews): Observable<List<DailyNews>> {
        val type = news.type()
        // Each type adds two other types, so for an ARTICLE the three requests ask for ARTICLE,
        // QUOTE and VIDEO items. An item with no type yields an empty list without any request.
        val relatedsTypes = when (type) {
            DailyNewsType.ARTICLE -> QUOTE to VIDEO
            DailyNewsType.INFOGRAPHICS -> SCIENCE to VIDEO
            DailyNewsType.QUOTE -> SCIENCE to VIDEO
            DailyNewsType.SCIENCE -> QUOTE to VIDEO
            DailyNewsType.VIDEO -> SCIENCE to QUOTE
            null -> return Observable.just(emptyList())
        }
        // zip waits for all three responses and keeps at most the first item of each, so the
        // result has zero to three items.
        return Observables.zip(
            dailyNewsApiService.getRelatedNews(news.id(), type.type),
            dailyNewsApiService.getRelatedNews(news.id(), relatedsTypes.first.type),
            dailyNewsApiService.getRelatedNews(news.id(), relatedsTypes.second.type)
        ) { news1, news2, news3 ->
            news1.subList(0, news1.size.coerceAtMost(1)) + news2.subList(0, news2.size.coerceAtMost(1)) + news3.subList(0, news3.size.coerceAtMost(1))
        }
    }

    /**
     * concatMap fetches one page at a time, in the order the relay emitted, on the io scheduler;
     * it drops items with no type and tags whether the page is page one. scan appends each later
     * page and restarts on page one: page 1 with 5 items gives 5, getPage then gives 10, and
     * setCategory starts over.
     */
    override fun getNewsList(): Observable<Pair<List<DailyNews>, Boolean>> =
            paginationRelay.concatMap { pagination ->
                dailyNewsApiService.getNewsList(pagination.page, PER_PAGE, pagination.category)
                    .flatMap { Observable.fromIterable(it) }
                    .filter { it.type() != null }
                    .toList().toObservable()
                    .map { list -> list to (pagination.page == FIRST_PAGE) }
                    .subscribeOn(Schedulers.io())
            }.scan { state, (list, pageReset) ->
                if (!pageReset)
                    (state.first + list) to pageReset
                else
                    list to pageReset
            }

    override fun getNewsList(page: Int, size: Int, category: Int?): Observable<List<DailyNews>> {
        return dailyNewsApiService.getNewsList(page, size, category)
    }

    override fun subscribeToDailyNews(subscribeRequest: DailyNewsSubscribeRequest): Observable<Any> {
        return dailyNewsApiService.subscribeToDailyNews(subscribeRequest)
    }

    companion object {
        private const val PER_PAGE = 5
        private const val FIRST_PAGE = 1
    }
}
