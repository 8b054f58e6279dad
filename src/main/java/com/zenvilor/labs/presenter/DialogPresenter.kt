package com.zenvilor.labs.presenter

import com.zenvilor.labs.model.Dialog
import com.zenvilor.labs.model.DialogMode
import com.zenvilor.labs.view.DialogView
import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.user.model.CashReward

interface DialogPresenter : Presenter<DialogView> {
    /** Starts a dialog by name and mode, or from the track when a track id is given. */
    fun startDialog(dialogName: String, mode: String, trackId: String?, loggedIn: Boolean = true)

    /** Sends the answer of the current screen; the id of a chosen option goes instead of its text. */
    fun answer(input: String, id: String?)

    fun undo()

    fun dismissAssessment()

    /** Moves on to the user's next assigned study, or closes when there is none. */
    fun nextAssessment(completed: Boolean = false)

    fun restartAssessment(loggedIn: Boolean)

    /** The cash reward this dialog earns, or null when it earns none. */
    fun checkForCashRewards(dialog: Dialog, dialogMode: DialogMode, isEarned: Boolean): CashReward?
}
