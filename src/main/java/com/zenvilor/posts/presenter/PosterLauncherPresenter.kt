/*
 * Declares the contract for choosing and opening one activity screen from a status id, an optional
 * loaded status, an optional dialog name and an optional skill id.
 */
package com.zenvilor.posts.presenter

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.posts.view.PosterLauncherView

interface PosterLauncherPresenter : Presenter<PosterLauncherView> {
    fun startActivityItem(
        statusId: Int,
        activityStatus: ActivityStatus?,
        dialogName: String? = null,
        skillId: String? = null,
    )
}
