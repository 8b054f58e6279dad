package com.zenvilor.labs.presenter

import com.zenvilor.labs.model.Dialog
import com.zenvilor.labs.view.CompassAssessmentView
import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.user.model.User

interface CompassAssessmentPresenter : Presenter<CompassAssessmentView> {
    /** Starts a dialog by name and mode, or from the track when alternateId (a track id) is given. */
    fun startDialog(dialogName: String, dialogMode: String, alternateId: String?)

    fun answer(answer: String, id: String? = null)

    fun nextAssessment(completed: Boolean)

    fun dismissAssessment()

    /** Waits for the network to come back, then tells the view to restore its media. */
    fun monitorNetworkConnection()

    sealed class State {
        class Progress : State()
        class Error(val error: Throwable) : State()
        class Start(val user: User, val dialog: Dialog) : State()
        class Answer(val dialog: Dialog) : State()
    }
}
