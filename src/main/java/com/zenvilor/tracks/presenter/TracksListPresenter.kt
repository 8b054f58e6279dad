/*
 * Presenter contract for a track list that is loaded by category or subcategory id.
 */
package com.zenvilor.tracks.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.tracks.view.TracksListView

interface TracksListPresenter : Presenter<TracksListView> {
    fun getTracks(categoryId: String?, subcategoryId: String?)
}
