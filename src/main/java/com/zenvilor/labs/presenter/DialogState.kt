/*
 * Every field defaults to null or false, so a state built by a factory carries only the flag and
 * data of its one kind, and a renderer can test the flags in turn. For example, answer(dialog)
 * yields answer = true with that dialog and leaves start, undo, next and dismiss false.
 */
package com.zenvilor.labs.presenter

import com.zenvilor.labs.model.Dialog
import com.zenvilor.labs.model.DialogStudy

/** One result for the dialog screen; each factory sets one kind. */
data class DialogState(
    val error: Throwable? = null,
    val progress: Boolean = false,
    val start: Boolean = false,
    val answer: Boolean = false,
    val undo: Boolean = false,
    val next: Boolean = false,
    val dismiss: Boolean = false,
    val dialog: Dialog? = null,
    val disclaimer: String? = null,
    val hideDisclaimer: Boolean = false,
    val studies: List<DialogStudy>? = null,
    val completed: Boolean = false
) {
    companion object {
        fun error(error: Throwable) = DialogState(error = error)
        fun progress() = DialogState(progress = true)
        /**
         * Only this factory sets the disclaimer text and hideDisclaimer, so every other kind of
         * state leaves them at null and false.
         */
        fun start(dialog: Dialog, disclaimer: String?, hideDisclaimer: Boolean) =
            DialogState(start = true, dialog = dialog, disclaimer = disclaimer, hideDisclaimer = hideDisclaimer)
        fun answer(dialog: Dialog) = DialogState(answer = true, dialog = dialog)
        fun undo(dialog: Dialog) = DialogState(undo = true, dialog = dialog)
        fun next(studies: List<DialogStudy>, completed: Boolean) =
            DialogState(next = true, studies = studies, completed = completed)
        fun dismiss() = DialogState(dismiss = true)
    }
}
