/*
 * Declares the presenter contract for a DailyNews detail screen bound to DailyNewsDetailView, plus
 * a sealed State with four cases.
 */
package com.zenvilor.dailynews.presenter

import android.app.Activity
import com.zenvilor.dailynews.model.DailyNews
import com.zenvilor.dailynews.view.DailyNewsDetailView
import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.social.model.Share.Source
import com.zenvilor.social.model.Share.Type

interface DailyNewsDetailPresenter : Presenter<DailyNewsDetailView> {
    fun getNews(newsId: Any)
    fun setCategory(category: Any?)
    fun subscribeToDailyNews()
    fun openUrlInternal(activity: Activity, url: String)
    fun shareNews(newsId: Int, imageUrl: String, slug: String, type: Type, source: Source)

    sealed class State {
        // Progress is a plain class rather than an object or data class, so two instances are
        // never equal and comparisons fall back to identity.
        class Progress : State()
        data class News(val news: DailyNews, val related: List<DailyNews>)  : State()
        data class Error(val error: Throwable) : State()
        // imagePath may be null while shareUrl may not.
        data class Share(val shareUrl: String, val imagePath: String?) : State()
    }
}
