package com.zenvilor.tracks.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.tracks.model.TrackCreator
import com.zenvilor.user.model.User

interface TracksCreatorView : ErrorMvpView, ProgressMvpView {
    /**
     * The user decides the premium labels of the creator's tracks.
     */
    fun onCreatorLoaded(user: User, creator: TrackCreator)
}
