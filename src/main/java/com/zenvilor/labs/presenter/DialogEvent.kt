/*
 * Each subclass carries exactly the arguments that one presenter action needs. This lets the
 * screen's requests travel as values of one sealed type and be matched exhaustively with when.
 */
package com.zenvilor.labs.presenter

/** What the dialog screen asks of its presenter. */
sealed class DialogEvent {
    data class StartDialog(val dialogName: String, val mode: String, val loggedIn: Boolean) : DialogEvent()
    data class StartDialogFromTrack(val dialogName: String, val trackId: String) : DialogEvent()
    data class NextAssessment(val completed: Boolean) : DialogEvent()
    data class Answer(val conversation: String, val input: String, val id: String?) : DialogEvent()
    data class Undo(val dialog: String, val conversation: String) : DialogEvent()
    data class Dismiss(val dialog: String) : DialogEvent()
}
