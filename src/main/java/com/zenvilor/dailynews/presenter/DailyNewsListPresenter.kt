/*
 * Declares the presenter contract for a daily-news list screen bound to a DailyNewsListView, with
 * a sealed State covering loading, news, categories and errors.
 */
package com.zenvilor.dailynews.presenter

import com.zenvilor.dailynews.model.Category
import com.zenvilor.dailynews.model.DailyNews
import com.zenvilor.dailynews.view.DailyNewsListView
import com.zenvilor.mvp.presenter.Presenter

interface DailyNewsListPresenter : Presenter<DailyNewsListView> {
    sealed class State {
        class Progress : State()
        data class News(val news: List<DailyNews>, val clear: Boolean) : State()
        /**
         * current is typed Any?, so it can hold a value of any type or none.
         */
        data class Categories(val categories: List<Category>, val current: Any?) : State()
        data class Error(val error: Throwable) : State()
    }

    fun checkNeedShowZenvilorDailySignup()
    /**
     * The category is an Int? id, so null is an accepted argument.
     */
    fun setCategory(category: Int?)
    fun getCategories()
    fun getNews()
    fun subscribeToDailyNews()
    fun getPage()
}
