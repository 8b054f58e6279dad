package com.zenvilor.posts.activities.compass.presenter

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.labs.model.DialogStoredText
import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.posts.activities.compass.view.CompassView

interface CompassPresenter : Presenter<CompassView?> {
    /** Loads the activity, the user and their scores; then the pre-assessment or the dialog starts. */
    fun getActivityModel(statusId: Int)

    /** An admin's test run: starts the named dialog on the status. */
    fun getDialogByName(statusId: Int, dialogName: String)

    fun startDialog(status: ActivityStatus)

    fun answer(input: String, id: String? = null)

    fun saveDialog(save: Boolean, activityModel: ActivityStatus)

    fun storeActivity(activityModel: ActivityStatus)

    fun resetActivity(activityModel: ActivityStatus)

    fun completeActivity(activityModel: ActivityStatus)

    fun startPostAssessment(status: ActivityStatus)

    fun uploadImage(imageData: ByteArray)

    /** A random picture from the app's own gallery. */
    fun chooseRandomPicture()

    /** Waits for the network to come back, then tells the view to restore its media. */
    fun monitorNetworkConnection()

    /** The answers the dialog asked to keep for the post, in order. */
    fun getStoredPostTextList(): List<DialogStoredText>
}
