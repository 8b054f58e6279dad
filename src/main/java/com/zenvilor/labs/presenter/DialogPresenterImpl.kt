/*
 * Turns view actions into events on two relays and drives the dialog screens from the results.
 * Answer, dismiss and undo events go through one relay, while start, start-from-track and
 * next-assessment events go through the other. Transformers call the models on the IO scheduler
 * and map each result or error to a DialogState, which onNextStateAction handles on the main
 * thread. onCreate must run first, because it reads the default answer delay and subscribes both
 * pipelines. currentDialog and currentConversation come from start states and are read later by
 * answer, undo and dismiss, and the progress timestamp feeds getDelay.
 */
package com.zenvilor.labs.presenter

import android.content.Context

import com.zenvilor.labs.model.Dialog
import com.zenvilor.labs.model.DialogMode
import com.zenvilor.labs.model.DialogModel
import com.zenvilor.labs.view.DialogView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.partners.model.PartnerSpaceModel
import com.zenvilor.settings.model.SettingsModel
import com.zenvilor.user.model.CashReward
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.zenvilor.util.A11YUtil
import com.jakewharton.rxrelay3.BehaviorRelay

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class DialogPresenterImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val userModel: UserModel,
    internal val dialogModel: DialogModel,
    internal val partnerSpaceModel: PartnerSpaceModel,
    private val settingsModel: SettingsModel
) : RxPresenter<DialogView>(), DialogPresenter {

    /**
     * Stays zero until onCreate reads the resource; getDelay never returns less than this minus
     * the time already elapsed.
     */
    private var defaultDelay: Long = 0
    /**
     * Written when a progress state is handled, so the pause before an answer reply counts from
     * when the progress indicator appeared.
     */
    private var timeOfSendingMessage: Long = 0
    /**
     * A non-empty value sends startDialog down the track path; restartAssessment and the
     * next-study start reuse it.
     */
    private var trackId: String? = null
    /**
     * Carries Answer, Dismiss and Undo events; it is subscribed once, in getState.
     */
    private val eventDialogRelay: BehaviorRelay<DialogEvent> = BehaviorRelay.create()
    /**
     * Carries StartDialog, StartDialogFromTrack and NextAssessment events; it is subscribed once,
     * in getStartingState.
     */
    private val eventStartingDialogRelay: BehaviorRelay<DialogEvent> = BehaviorRelay.create()

    /**
     * Set only as a side effect of loading the user in the start transformers, so a partner-space
     * start leaves the previous value in place.
     */
    internal var rewards: CashReward? = null
    internal var dialogName = ""

    /**
     * Both ids stay empty until a start state carries a dialog, so earlier answer, undo or dismiss
     * calls send empty ids.
     */
    private var currentConversation: String = ""
    private var currentDialog: String = ""
    /**
     * Updated by every startDialog call and reused when the next study is started.
     */
    private var dialogMode: String = DialogMode.SCHEDULED_ASSESSMENT.value

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        // Read before the pipelines are subscribed, so any answer reply already has its minimum
        // delay.
        defaultDelay = context.resources
            .getInteger(com.zenvilor.happifyinc.R.integer.dialog_duration_standard_answer_delay).toLong()
        getState()
        getStartingState()
    }

    override fun onResume() {
        super.onResume()
        // Accessibility mode is on when either the setting or system font scaling is enabled, and
        // it is re-checked on each resume.
        view.setAccessibilityMode(settingsModel.accessibilityMode() || A11YUtil.isFontScalingEnabled(context))
    }

    override fun nextAssessment(completed: Boolean) {
        // Leads to a progress state, then a fetch of the user's studies, which onNextStateAction
        // uses to pick what comes next.
        eventStartingDialogRelay.accept(DialogEvent.NextAssessment(completed))
    }

    override fun restartAssessment(loggedIn: Boolean) {
        // Restarts with the stored name, mode and track id, so it only works after an earlier
        // startDialog call.
        startDialog(dialogName, dialogMode, trackId, loggedIn)
    }

    override fun dismissAssessment() {
        eventDialogRelay.accept(DialogEvent.Dismiss(currentDialog))
    }

    override fun undo() {
        eventDialogRelay.accept(DialogEvent.Undo(currentDialog, currentConversation))
    }

    /**
     * Returns the cached reward when earnings is not explicitly false and either the reward was
     * earned or the dialog has no assessment type and runs in scheduled mode. Because && binds
     * tighter than ||, isEarned alone is enough. Example: earnings null, isEarned false, no
     * assessment type, SCHEDULED_ASSESSMENT mode returns rewards.
     */
    override fun checkForCashRewards(
        dialog: Dialog,
        dialogMode: DialogMode,
        isEarned: Boolean
    ): CashReward? {
        // Only an explicit "false" for earnings disables the reward
        return if (rewards != null &&
            rewards!!.earnings() != false
        ) {
            if (isEarned ||
                dialog.assessmentType == null &&
                dialogMode == DialogMode.SCHEDULED_ASSESSMENT
            ) {
                rewards
            } else null
        } else null
    }

    override fun startDialog(
        dialogName: String,
        mode: String,
        trackId: String?,
        loggedIn: Boolean
    ) {
        // The fields are stored before the event is emitted, because answerTransformer later reads
        // dialogName and restarts read all three.
        dialogMode = mode
        this.trackId = trackId
        this.dialogName = dialogName
        // A null or empty track id starts by name with mode and login state. Otherwise the track
        // variant is used, which ignores both and always loads the signed-in user.
        if (trackId.isNullOrEmpty()) {
            eventStartingDialogRelay.accept(
                DialogEvent.StartDialog(
                    dialogName,
                    dialogMode,
                    loggedIn
                )
            )
        } else {
            eventStartingDialogRelay.accept(
                DialogEvent.StartDialogFromTrack(
                    dialogName,
                    trackId
                )
            )
        }
    }

    override fun answer(
        input: String,
        id: String?
    ) {
        // The answer is tied to the conversation of the last start state, not to any id passed in.
        eventDialogRelay.accept(DialogEvent.Answer(currentConversation, input, id))
    }

    private fun getState() {
        // publish shares one upstream, and ofType routes each event class to its own transformer.
        // Because every transformer turns failures into error states, a failed request does not
        // end this subscription.
        addDisposable(eventDialogRelay.publish { event ->
            Observable.merge(
                event.ofType(DialogEvent.Answer::class.java).compose(answerTransformer),
                event.ofType(DialogEvent.Dismiss::class.java).compose(dismissTransformer),
                event.ofType(DialogEvent.Undo::class.java).compose(undoTransformer)
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose<DialogState>(
                waitViewLatest<DialogState>()
            ).subscribe(onNextStateAction, onErrorAction))
    }

    private fun getStartingState() {
        // The same pattern as getState, but for starting a dialog and moving on to the next
        // assessment.
        addDisposable(eventStartingDialogRelay.publish { event ->
            Observable.merge(
                event.ofType(DialogEvent.StartDialog::class.java).compose(startDialogTransformer),
                event.ofType(DialogEvent.StartDialogFromTrack::class.java)
                    .compose(startDialogTrackTransformer),
                event.ofType(
                    DialogEvent.NextAssessment::class.java
                ).compose(nextAssessmentTransformer)
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose<DialogState>(
                waitViewLatest<DialogState>()
            ).subscribe(onNextStateAction, onErrorAction))
    }

    /**
     * The branches are checked in order and only the first true one runs, so an error wins over
     * every flag and progress wins over start.
     */
    private val onNextStateAction = Consumer<DialogState> { state ->
        when {
            state.error != null -> onErrorAction.accept(state.error)
            state.progress -> {
                timeOfSendingMessage = System.currentTimeMillis()
                view.onProgress()
            }

            state.start -> {
                // A start state without a dialog changes nothing on screen.
                state.dialog?.let {
                    currentDialog = it.dialogId!!
                    currentConversation =
                        it.conversationId
                    view.updateProgress(it.data.progressBar)
                    view.setTitleAndDisclaimer(
                        it.title,
                        state.disclaimer,
                        state.hideDisclaimer
                    )
                    onChangeScreen(it)
                }

            }

            state.answer -> {
                // Answer and undo states are assumed to always carry a dialog.
                state.dialog!!.run {
                    view.updateProgress(
                        data.progressBar
                    )
                    onChangeScreen(this)
                }
            }

            state.next -> {
                // Only the first study is considered. If it is not an Anna study (isAnna false or
                // null), it starts as a normal dialog with the current mode and track id, so a
                // stored track id sends it down the track path.
                if (state.studies?.isNotEmpty() == true && state.studies[0].isAnna !=
                    true
                ) {
                    view.setMandatory(state.studies[0].mandatory)
                    startDialog(
                        state.studies[0].dialogName,
                        dialogMode, trackId
                    )
                } else if (state.studies?.isNotEmpty() == true && state.studies[0].isAnna ==
                    true
                ) {
                    // A first study flagged as Anna is handed to the view instead of being started
                    // here.
                    view.startAnnaAssessment(state.studies[0])
                } else {
                    // A null or empty study list closes the screen and passes on whether the
                    // assessment was completed.
                    view.onClose(state.completed)
                }
            }

            state.dismiss -> {
                // Dismissing ends with false, while an end screen without text ends with true in
                // onChangeScreen.
                view.endDialog(false)
            }

            state.undo -> {
                state.dialog!!.run {
                    view.updateProgress(
                        data.progressBar
                    )
                    // The true flag tells the screen that it is being shown again after an undo.
                    onChangeScreen(this, true)
                }
            }
        }
    }
    /**
     * Used both for stream errors and for error states, so both are logged and then shown the same
     * way.
     */
    private val onErrorAction =
        Consumer<Throwable> { throwable ->
            LogUtil.e(throwable)
            view.onError(throwable)
        }

    private val dismissTransformer =
        ObservableTransformer<DialogEvent.Dismiss, DialogState> { event ->
            event.flatMap {
                // The completable becomes a single dismiss state, and errors become error states
                // inside flatMap, so the outer relay stream keeps running.
                dialogModel.dismissAssessment(it.dialog)
                    .toSingleDefault(DialogState.dismiss()).toObservable()
                    .onErrorReturn { error -> DialogState.error(error) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

    private val undoTransformer =
        ObservableTransformer<DialogEvent.Undo, DialogState> { event ->
            event.flatMap {
                // Each undo response becomes an undo state that re-renders the returned question.
                dialogModel.undoQuestion(it.dialog, it.conversation)
                    .map { answerResponse ->
                        DialogState.undo(
                            answerResponse
                        )
                    }
                    .onErrorReturn { error -> DialogState.error(error) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

    /**
     * A progress state is emitted first, then the reply is held back by getDelay. The option id is
     * sent when present, otherwise the typed input. flatMap lets overlapping answers run side by
     * side instead of cancelling each other.
     */
    private val answerTransformer =
        ObservableTransformer<DialogEvent.Answer, DialogState> { event ->
            event.flatMap { answer ->
                dialogModel.answerDialog(
                    dialogName,
                    answer.conversation,
                    if (answer.id != null) answer.id else answer.input
                )
                    .flatMap { dialog ->
                        Observable.just(dialog).delay(
                            getDelay(dialog.data.delay), TimeUnit.MILLISECONDS
                        )
                            .map { delayedDialog -> DialogState.answer(delayedDialog) }
                    }.startWithItem(DialogState.progress())
                    .onErrorReturn { error -> DialogState.error(error) }
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }
        }

    /**
     * A logged-in start takes the user's first value and records its cash reward, while a guest
     * start reads the partner space. combineLatest pairs that confidentiality text and hide flag
     * (false when null) with each dialog emitted by startDialogByName.
     */
    private val startDialogTransformer =
        ObservableTransformer<DialogEvent.StartDialog, DialogState> { event ->
            event.flatMap { (requestedDialogName, mode, isLoggedIn) ->
                Observable.combineLatest(
                    (if (isLoggedIn == true) userModel.changes()
                        .firstOrError().toObservable()
                        .map { currentUser: User ->
                            rewards =
                                currentUser.cashReward()
                            (Pair(
                                currentUser.assessmentConfidential(),
                                currentUser.hideAssessmentConfidential()
                                    ?: false
                            ))
                        }
                    else partnerSpaceModel.getPartnerSpace()
                        .firstOrError().toObservable().map { partnerSpace: PartnerSpace ->
                            Pair(
                                partnerSpace.assessmentConfidential,
                                partnerSpace.hideAssessmentConfidential
                                    ?: false
                            )
                        }), dialogModel.startDialogByName(
                        requestedDialogName,
                        mode
                    ), { first: Pair<String?, Boolean?>, second: Dialog ->
                        DialogState.start(
                            second, first.component1(),
                            first.component2() ?: false
                        )
                    }
                ).onErrorReturn { error -> DialogState.error(error) }
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }
        }

    /**
     * Always loads the current user, recording the reward as a side effect, then combines the
     * user's confidentiality settings with the dialog loaded from the track.
     */
    private val startDialogTrackTransformer =
        ObservableTransformer<DialogEvent.StartDialogFromTrack, DialogState> { event ->
            event.flatMap { startEvent ->
                val user =
                    userModel.changes()
                        .firstOrError().toObservable()
                        .map { currentUser: User ->
                            rewards =
                                currentUser.cashReward()
                            (Pair(
                                currentUser.assessmentConfidential(),
                                currentUser.hideAssessmentConfidential()
                                    ?: false
                            ))
                        }
                Observable.combineLatest<Pair<String?, Boolean?>, Dialog, DialogState>(
                    user,
                    dialogModel.startDialogFromTrack(
                        startEvent.dialogName,
                        startEvent.trackId
                    ),
                ) { (first, second), data ->
                    DialogState.start(data, first, second ?: false)
                }.onErrorReturn { error -> DialogState.error(error) }
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }
        }

    /**
     * Emits progress, then one next state per study list, each carrying the completed flag from
     * the event.
     */
    private val nextAssessmentTransformer =
        ObservableTransformer<DialogEvent.NextAssessment, DialogState> { event ->
            event.flatMap { (complete) ->
                dialogModel.getUserStudies()
                    .map { newStudy -> DialogState.next(newStudy, complete) }
                    .startWithItem(DialogState.progress())
                    .onErrorReturn { error -> DialogState.error(error) }
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }
        }

    /**
     * Picks a screen from the dialog's type string, so an unknown type reports an
     * IllegalStateException to the view.
     */
    private fun onChangeScreen(
        dialog: Dialog,
        undo: Boolean = false
    ) {
        when (dialog.data.type) {
            "multi_obj", "multi" -> view.showMultiScreen(dialog, undo)
            "single_obj", "single" -> view.showSingleScreen(dialog, undo)
            "intro" -> view.showIntroScreen(dialog, undo)
            "end" ->
                if (dialog.data.text.isNullOrEmpty()) {
                    // An end step with null or empty text closes the dialog directly instead of
                    // showing an end screen.
                    view.endDialog(true)
                } else {
                    view.showEndScreen(dialog, undo)
                }

            "date", "date_of_birth" -> view.showDateScreen(dialog, undo)
            "time", "time_duration" -> view.showTimeScreen(dialog, undo)
            "text", "text_line", "essay", "input", "phone", "email", "float", "integer" -> view.showTextScreen(
                dialog,
                undo
            )

            "interim" -> view.showInterimScreen(dialog, undo)
            else -> view.onError(IllegalStateException())
        }
    }

    /**
     * Waits for the larger of the dialog delay and the default, minus the time since progress was
     * shown, never below zero. Example: default 1000, delay 500, 300 ms elapsed gives 700. With
     * 1200 ms elapsed it gives 0.
     */
    internal fun getDelay(delay: Long): Long {
        val timeForDelay = if (delay > defaultDelay) delay else defaultDelay
        val timeForWaiting = System.currentTimeMillis() - timeOfSendingMessage
        val correctDelay = timeForDelay - timeForWaiting
        return if (correctDelay < 0) {
            0
        } else {
            correctDelay
        }
    }
}
