/*
 * Callback contract for the limited explore screen: besides progress and error, it receives the
 * user, an optional dialog and one track list.
 */
package com.zenvilor.tracks.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.tracks.model.Dialog
import com.zenvilor.tracks.model.TrackData
import com.zenvilor.user.model.User

interface TracksExploreLimitedView : ErrorMvpView, ProgressMvpView {
    fun onDataLoaded(user: User, dialog: Dialog?, limited: List<TrackData>)
}
