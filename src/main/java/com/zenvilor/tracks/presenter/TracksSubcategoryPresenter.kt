/*
 * Declares the presenter contract for loading a category's subcategories into a
 * TracksSubcategoryView.
 */
package com.zenvilor.tracks.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.tracks.view.TracksSubcategoryView

interface TracksSubcategoryPresenter : Presenter<TracksSubcategoryView> {
    fun getSubcategories(categoryId: String)
}
