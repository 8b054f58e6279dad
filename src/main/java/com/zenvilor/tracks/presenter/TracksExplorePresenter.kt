/*
 * Presenter contract for the explore view with a single refresh request.
 */
package com.zenvilor.tracks.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.tracks.view.TracksExploreView

interface TracksExplorePresenter : Presenter<TracksExploreView> {
    fun refresh()
}
