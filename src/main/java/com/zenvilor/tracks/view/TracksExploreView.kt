/*
 * Callback contract for the full explore screen: besides progress and error callbacks, it receives
 * the user, an optional dialog, the categories and three separate track lists: free, featured and
 * recommended.
 */
package com.zenvilor.tracks.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.tracks.model.Category
import com.zenvilor.tracks.model.Dialog
import com.zenvilor.tracks.model.TrackData
import com.zenvilor.user.model.User

interface TracksExploreView : ErrorMvpView, ProgressMvpView {
    fun onDataLoaded(
        user: User,
        dialog: Dialog?,
        categories: List<Category>,
        free: List<TrackData>,
        featured: List<TrackData>,
        recommended: List<TrackData>
    )
}
