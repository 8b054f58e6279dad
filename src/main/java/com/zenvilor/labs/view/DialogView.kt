/*
 * The view that DialogPresenter drives. It has one show method per kind of step, and each takes
 * the Dialog and an undo flag, so the presenter picks the method that matches the step it
 * receives. The remaining calls set the title, disclaimer, progress and mandatory mode, hand over
 * to another assigned study, and end or close the screen, reporting whether the dialog was
 * completed.
 */
package com.zenvilor.labs.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.labs.model.Dialog
import com.zenvilor.labs.model.DialogData
import com.zenvilor.labs.model.DialogStudy

/** The dialog screen: shows each step of a research dialog and ends or chains the dialogs. */
interface DialogView : ErrorMvpView, ProgressMvpView {
    fun setAccessibilityMode(accessibilityMode: Boolean)
    fun setMandatory(mandatory: Boolean)
    fun setTitleAndDisclaimer(title: String?, disclaimer: String?, hideDisclaimer: Boolean)
    fun updateProgress(progressBar: DialogData.Progress)
    fun startAnnaAssessment(dialogStudy: DialogStudy)
    fun showIntroScreen(dialog: Dialog, undo: Boolean)
    fun showInterimScreen(dialog: Dialog, undo: Boolean)
    fun showTextScreen(dialog: Dialog, undo: Boolean)
    fun showSingleScreen(dialog: Dialog, undo: Boolean)
    fun showMultiScreen(dialog: Dialog, undo: Boolean)
    fun showDateScreen(dialog: Dialog, undo: Boolean)
    fun showTimeScreen(dialog: Dialog, undo: Boolean)
    fun showEndScreen(dialog: Dialog, undo: Boolean)
    fun endDialog(completed: Boolean)
    fun onClose(completed: Boolean)
}
