/*
 * Declares a search contract; category and subcategory ids default to null when omitted.
 */
package com.zenvilor.tracks.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.tracks.view.TracksSearchView

interface TracksSearchPresenter : Presenter<TracksSearchView> {
    fun search(query: String, categoryId: String? = null, subcategoryId: String? = null)
}
