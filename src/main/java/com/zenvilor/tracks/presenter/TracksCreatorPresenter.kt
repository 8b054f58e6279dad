package com.zenvilor.tracks.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.tracks.view.TracksCreatorView

interface TracksCreatorPresenter : Presenter<TracksCreatorView> {
    /**
     * Loads the creator with that id and its tracks.
     */
    fun getCreator(creatorId: Int)
}
