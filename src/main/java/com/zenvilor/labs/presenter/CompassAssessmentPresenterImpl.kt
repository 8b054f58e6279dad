/*
 * Runs a chat-style assessment dialog: it fetches the first message, sends answers, and shows each
 * reply after a computed delay. startDialog pairs the current user with the opening Dialog, and
 * answer posts input to the conversation id that addIncomingMessageToList stored from the last
 * message. Each stream emits Progress first, which stamps timeOfSendingMessage; getDelay later
 * subtracts the time elapsed since that stamp, so slow network calls shorten the wait. A
 * one-second timer polls for connectivity until the network returns, and nextAssessment either
 * restarts a dialog in place or hands the next study to the view.
 */
package com.zenvilor.labs.presenter

import android.content.Context
import android.os.Handler

import com.zenvilor.happifyinc.R
import com.zenvilor.labs.model.Dialog
import com.zenvilor.labs.model.DialogMode
import com.zenvilor.labs.model.DialogModel
import com.zenvilor.labs.view.CompassAssessmentView
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.NetworkUtil

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class CompassAssessmentPresenterImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dialogModel: DialogModel,
    private val userModel: UserModel
) : RxPresenter<CompassAssessmentView>(), CompassAssessmentPresenter {
    /**
     * Lower bound for every reply delay in getDelay, read once from an integer resource in
     * milliseconds.
     */
    private val defaultDelay = context.resources.getInteger(R.integer.compass_duration_standard_answer_delay)
        .toLong()
    /**
     * Set from the opening Dialog in startDialog; dismissAssessment sends it, so dismissing before
     * a dialog has loaded sends the empty string.
     */
    private var currentDialog = ""
    private var currentConversation = ""
    private var timeOfSendingMessage: Long = 0
    /**
     * Screen-reader reading allowance for the last shown message, at 100 ms per character; it is
     * added only while touch exploration is on.
     */
    private var additionalDelay: Long = 0
    private var connectionDisposable: Disposable? = null
    private val connectionTimer: Observable<Long> = Observable.interval(0, UPDATE_INTERVAL_S, TimeUnit.SECONDS)
    private var dialogMode = DialogMode.ONBOARDING_ASSESSMENT.value

    override fun startDialog(dialogName: String, dialogMode: String, trackId: String?) {
        this.dialogMode = dialogMode

        val dialog: Observable<Dialog> = if (trackId != null) {
            dialogModel.startDialogFromTrack(dialogName, trackId)
        } else {
            dialogModel.startDialogByName(dialogName, dialogMode)
        }

        // Only the user's first emission is used, so later user changes do not re-emit a Start
        // state.
        addDisposable(userModel.changes()
            .firstOrError()
            .toObservable()
            .flatMap({ dialog },
                { user: User, d: Dialog -> Pair(user, d) })
            .map<CompassAssessmentPresenter.State> { e -> CompassAssessmentPresenter.State.Start(e.first, e.second) }
            .onErrorReturn { throwable -> CompassAssessmentPresenter.State.Error(throwable) }
            .startWithItem(CompassAssessmentPresenter.State.Progress())
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event: CompassAssessmentPresenter.State? ->
                if (event is CompassAssessmentPresenter.State.Progress) {
                    timeOfSendingMessage = System.currentTimeMillis()
                    view.onProgress()
                } else if (event is CompassAssessmentPresenter.State.Error) {
                    view.onError(event.error)
                } else if (event is CompassAssessmentPresenter.State.Start) {
                    // The non-null assertion throws if the server returns a dialog without an id,
                    // and this happens inside the success callback.
                    currentDialog = event.dialog.dialogId!!
                    view.onUserLoaded(event.user)
                    view.setTitle(event.dialog.title)
                    addIncomingMessageToList(event.dialog)
                    val textLength = event.dialog.data.text?.length ?: 0
                    // A 30-character message gives 3000 ms, which is added to the wait before the
                    // next reply is shown.
                    additionalDelay = textLength * 100L
                }
            }, { throwable -> view.onError(throwable) })
        )
    }

    override fun answer(input: String, id: String?) {
        // A selected option id takes precedence over free text, so input is sent only when id is
        // null.
        addDisposable(dialogModel.answerCompass(currentConversation, id ?: input)
            .flatMap { dialog: Dialog -> Observable.just(dialog).delay(getDelay(dialog.data.delay), TimeUnit.MILLISECONDS) }
            .map<CompassAssessmentPresenter.State> { e: Dialog -> CompassAssessmentPresenter.State.Answer(e) }
            .onErrorReturn { throwable: Throwable -> CompassAssessmentPresenter.State.Error(throwable) }
            .startWithItem(CompassAssessmentPresenter.State.Progress())
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event: CompassAssessmentPresenter.State? ->
                if (event is CompassAssessmentPresenter.State.Progress) {
                    timeOfSendingMessage = System.currentTimeMillis()
                    view.onProgress()
                } else if (event is CompassAssessmentPresenter.State.Error) {
                    view.onError(event.error)
                } else if (event is CompassAssessmentPresenter.State.Answer) {
                    addIncomingMessageToList(event.dialog)
                    val textLength = event.dialog.data.text?.length ?: 0
                    additionalDelay = textLength * 100L
                }
            }, { throwable -> view.onError(throwable) })
        )
    }

    /**
     * Example: a server delay of 400 with defaultDelay 1000 becomes 1000. With touch exploration
     * on and additionalDelay 3000, it becomes 4000. If 1500 ms have passed since the Progress
     * stamp, 2500 is returned. The result never goes below 0.
     */
    private fun getDelay(delay: Long): Long {
        var delay = delay
        if (delay <= defaultDelay) {
            delay = defaultDelay
        }

        if (A11YUtil.isTouchExplorationEnabled(context)) {
            delay += additionalDelay
        }

        delay -= System.currentTimeMillis() - timeOfSendingMessage

        return if (delay < 0) 0 else delay
    }

    /**
     * Replacing currentConversation here means the next answer call continues whichever
     * conversation the newest message belongs to.
     */
    private fun addIncomingMessageToList(dialog: Dialog) {
        currentConversation = dialog.conversationId
        view.addIncomingMessageToList(dialog.data)
        view.setInputView(dialog.data)
    }

    override fun monitorNetworkConnection() {
        // Returns early while a poll is still running, so repeated calls do not stack timers.
        if (connectionDisposable != null && !connectionDisposable!!.isDisposed) {
            return
        }

        // interval starts at 0, so the first connectivity check runs immediately and then repeats
        // every UPDATE_INTERVAL_S seconds.
        connectionDisposable = connectionTimer
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                if (NetworkUtil.isConnectingToInternet(context)) {
                    // Removing the subscription stops polling after the first successful check, so
                    // restoreConnection is called once per monitoring run.
                    removeDisposable(connectionDisposable)
                    view.restoreConnection()
                }
            }, { throwable -> view.onError(throwable) }
            )
        addDisposable(connectionDisposable!!)
    }

    override fun nextAssessment(completed: Boolean) {
        addDisposable(
            dialogModel.userStudies
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ studies ->
                if (studies.isNotEmpty()) {
                    // Only the first study in the list is acted on; the rest are ignored here.
                    view.setMandatory(studies[0].mandatory)

                    // A true isAnna value clears the chat and restarts a dialog in this screen
                    // with the stored dialogMode. Null or false sends the study to the view to
                    // open separately.
                    if (studies[0].isAnna == true) {
                        view.clearMessages()
                        // The no-argument Handler binds to the current thread's Looper, which is
                        // the main thread because of observeOn above.
                        val handler = Handler()
                        handler.postDelayed(
                            { startDialog(studies[0].dialogName, dialogMode, null) },
                            500
                        )
                    } else {
                        view.startDialogAssessment(studies[0])
                    }
                } else {
                    // An empty study list ends the flow, and the completed flag is passed through
                    // to the view.
                    view.close(completed)
                }
            }, { throwable -> view.onError(throwable) }
            )
        )
    }

    override fun dismissAssessment() {
        addDisposable(
            dialogModel.dismissAssessment(currentDialog)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.endDialog(false) }, { throwable -> view.onError(throwable) })
        )
    }

    companion object {
        private const val UPDATE_INTERVAL_S: Long = 1
    }
}
