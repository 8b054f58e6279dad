/*
 * Presenter contract for the limited explore view that adds only a refresh request.
 */
package com.zenvilor.tracks.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.tracks.view.TracksExploreLimitedView

interface TracksExploreLimitedPresenter : Presenter<TracksExploreLimitedView> {
    fun refresh()
}
