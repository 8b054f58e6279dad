/*
 * Declares the presenter contract for the reporter image stage, bound to a ReporterImageView: it
 * loads from an ActivityStatus, saves or changes stage using a person plus three text fields, and
 * uploads or attaches a picture.
 */
package com.zenvilor.posts.activities.reporter.presenter

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.posts.activities.reporter.view.ReporterImageView

interface ReporterImagePresenter : Presenter<ReporterImageView> {
    fun getData(activityStatus: ActivityStatus)
    fun updateStatusWithPicture(imageUrl: String, imageId: String): ActivityStatus
    fun saveData(person: String, text1: String, text2: String, text3: String)
    fun nextStage(person: String, text1: String, text2: String, text3: String)
    fun previousStage(person: String, text1: String, text2: String, text3: String)
    /**
     * imageUri is nullable, so implementations must handle a call with no picture selected.
     */
    fun uploadPictureFromDevice(context: Context, imageUri: Uri?)
    /**
     * Returns a click listener for the caller to attach to its own dialog, built against the given
     * activity.
     */
    fun uploadDialogListener(activity: Activity): DialogInterface.OnClickListener
}
