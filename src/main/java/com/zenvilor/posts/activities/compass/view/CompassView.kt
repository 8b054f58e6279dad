package com.zenvilor.posts.activities.compass.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.ActivityStatusResponse
import com.zenvilor.labs.model.Dialog
import com.zenvilor.labs.model.DialogData
import com.zenvilor.user.model.ScoreResponse
import com.zenvilor.user.model.User

/**
 * The compass activity screen as its presenter sees it.
 */
interface CompassView : ErrorMvpView {
    fun onProgress()
    fun onActivityLoaded(user: User, activityModel: ActivityStatus, scores: ScoreResponse)
    fun activityAvailable(available: Boolean)
    fun startPreAssessment(activityModel: ActivityStatus, available: Boolean)
    fun startPostAssessment(available: Boolean)
    fun addIncomingMessageToList(data: DialogData, completed: Boolean = false)
    fun restoreOutcomingMessage(dialog: Dialog)
    fun setInputView(data: DialogData)
    fun onActivityCompleted(complete: Boolean, activityModel: ActivityStatus, statusResponse: ActivityStatusResponse?)
    /** A picture for the post: from the app's gallery (uploaded false) or uploaded by the user. */
    fun imageFromGallery(id: String, url: String, description: String? = null, uploaded: Boolean = true)
    fun restoreConnection()
}
