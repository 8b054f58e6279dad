package com.zenvilor.posts.activities.compass.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.labs.model.DialogInfo

/**
 * The admin's list of dialogs to test, as its presenter sees it.
 */
interface TestDialogsView : ErrorMvpView {
    /** The dialogs, and the activity status a compass script is tried on. */
    fun onLoadedDialogs(activityStatus: ActivityStatus, dialogs: List<DialogInfo>)
}
