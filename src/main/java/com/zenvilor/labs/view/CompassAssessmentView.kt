/*
 * The view that CompassAssessmentPresenter reports to. On top of the inherited error and progress
 * calls, it appends the server's messages, sets the input control for the current step, and ends,
 * chains or closes the dialog.
 */
package com.zenvilor.labs.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.labs.model.DialogData
import com.zenvilor.labs.model.DialogStudy
import com.zenvilor.user.model.User

/** The conversational (chat) form of a research dialog. */
interface CompassAssessmentView : ErrorMvpView, ProgressMvpView {
    fun onUserLoaded(user: User)
    fun setTitle(title: String?)
    /**
     * completed defaults to false, so callers pass it only for the final message.
     */
    fun addIncomingMessageToList(data: DialogData, completed: Boolean = false)
    fun setInputView(data: DialogData)
    fun clearMessages()
    fun setMandatory(mandatory: Boolean)
    fun startDialogAssessment(dialogStudy: DialogStudy)
    fun endDialog(completed: Boolean)
    fun restoreConnection()
    fun close(completed: Boolean)
}
