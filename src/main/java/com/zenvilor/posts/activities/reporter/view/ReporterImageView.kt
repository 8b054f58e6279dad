/*
 * Lists the calls the writing-and-picture step's presenter makes on its screen: titles and field
 * data, state changes, per-field empty-input errors, stage moves, save and upload results, and
 * opening of the picture sources.
 */
package com.zenvilor.posts.activities.reporter.view

import android.net.Uri
import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.SkillId
import com.zenvilor.posts.activities.reporter.presenter.ReporterImagePresenterImpl
import com.zenvilor.posts.activities.reporter.widget.ReporterState

/** The writing and picture step as its presenter sees it. */
interface ReporterImageView : ErrorMvpView, ProgressMvpView {
    fun setTitle(skillId: SkillId, skillTitle: String, tipName: String?)
    /**
     * imageUrl may be null; each of the four fields arrives as its own InputFieldModel.
     */
    fun setData(
        imageUrl: String?,
        firstInputField: ReporterImagePresenterImpl.InputFieldModel,
        secondInputField: ReporterImagePresenterImpl.InputFieldModel,
        thirdInputField: ReporterImagePresenterImpl.InputFieldModel,
        personInputField: ReporterImagePresenterImpl.InputFieldModel
    )
    fun setState(edit: ReporterState)
    /**
     * One flag per field, in the same order as setData's fields.
     */
    fun emptyInputsError(text1FieldError: Boolean, text2FieldError: Boolean, text3FieldError: Boolean, personFieldError: Boolean)
    fun nextStage(activityStatus: ActivityStatus)
    fun previousStage(activityStatus: ActivityStatus, completed: Boolean, target: Boolean)
    fun onActivitySaved(status: ActivityStatus)
    /**
     * The uri may be null.
     */
    fun onPictureUploaded(uri: Uri?)
    fun openZenvilorGallery()
    fun openCamera()
    fun openInternalGallery()
}
