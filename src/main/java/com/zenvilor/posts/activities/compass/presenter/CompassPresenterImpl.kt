/*
 * Presenter for the compass screen: it turns view calls into events on three BehaviorRelays
 * (dialog, activity, debug testing). Each relay is split by event type inside `publish`, and each
 * type goes to a transformer that calls the models or service and maps the result into a
 * `CompassState`; errors become error states, so a failed request does not end the stream. All
 * states reach `onNextStateAction` on the main thread, which drives the view.
 * `currentConversation`, `timeOfSendingMessage` and `storedPostTextList` carry state between those
 * calls, and `onCreate` must run before events are sent, because it reads the delay resource and
 * makes the subscriptions.
 */
package com.zenvilor.posts.activities.compass.presenter

import android.content.Context
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.ActivityStatusResponse
import com.zenvilor.common.entities.LgfAvailable
import com.zenvilor.common.model.ActivityModel
import com.zenvilor.common.network.ZenvilorService
import com.zenvilor.happifyinc.R
import com.zenvilor.labs.model.Dialog
import com.zenvilor.labs.model.DialogMode
import com.zenvilor.labs.model.DialogModel
import com.zenvilor.labs.model.DialogStoredText
import com.zenvilor.model.general.UploadImageResponse
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.posts.activities.compass.view.CompassView
import com.zenvilor.posts.activities.reporter.model.GalleryItem
import com.zenvilor.user.model.ScoreResponse
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.zenvilor.util.NetworkUtil
import com.jakewharton.rxrelay3.BehaviorRelay
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Objects
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody.Part.Companion.createFormData
import okhttp3.RequestBody.Companion.toRequestBody

class CompassPresenterImpl @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val dialogModel: DialogModel,
    private val userModel: UserModel,
    private val activityModel: ActivityModel,
    private val zenvilorService: ZenvilorService
) : RxPresenter<CompassView?>(), CompassPresenter {
    /**
     * Emits 0 at once and then one tick every `UPDATE_INTERVAL_S` seconds (one second); it is
     * cold, so each subscription counts on its own.
     */
    private val connectionTimer = Observable.interval(
        0,
        UPDATE_INTERVAL_S.toLong(),
        TimeUnit.SECONDS
    )

    /**
     * Read from resources in `onCreate`; until then it is 0 and `getDelay` uses only the delay it
     * is given.
     */
    private var defaultDelay: Long = 0

    /**
     * Set when a progress state reaches `onNextStateAction` and used by `getDelay` as the starting
     * point; while it is 0, `getDelay` subtracts the whole clock value and so returns 0.
     */
    private var timeOfSendingMessage: Long = 0
    private var connectionDisposable: Disposable? = null

    /**
     * Filled by `storePostText` and handed out as this same list by `getStoredPostTextList`;
     * nothing here ever clears it.
     */
    private val storedPostTextList: MutableList<DialogStoredText> = ArrayList()

    /**
     * Each relay keeps its last event, and its pipeline subscribes in `onCreate`, so of the events
     * accepted before that only the latest one per relay is replayed.
     */
    private val eventDialogRelay: BehaviorRelay<CompassEvent> = BehaviorRelay.create()

    private val eventActivityRelay: BehaviorRelay<CompassEvent> = BehaviorRelay.create()

    private val eventDebugTestingRelay: BehaviorRelay<CompassEvent> = BehaviorRelay.create()

    /**
     * Empty until the first dialog state sets it; `answer` and `saveDialog` send whatever value it
     * holds at the time they are called.
     */
    private var currentConversation = ""

    override fun getStoredPostTextList(): List<DialogStoredText> {
        return storedPostTextList
    }

    /**
     * `defaultDelay` is read before the subscriptions are made, so a replayed event never sees it
     * at 0.
     */
    override fun onCreate(savedInstanceState: PresenterBundle) {
        super.onCreate(savedInstanceState)
        defaultDelay = context.resources
            .getInteger(R.integer.compass_duration_standard_answer_delay).toLong()
        getDialogState()
        getActivityState()
        getDebugTestingState()
    }

    /**
     * The user's input is kept only when the dialog asks for the answer to be stored; an entry
     * that fails `valid()` is dropped and not added.
     */
    private fun storePostText(dialog: Dialog, input: String?) {
        val storedText = DialogStoredText(
            if (dialog.data.storeAnswer) input else null,
            dialog.data.storeTitle, dialog.data.storeText
        )
        if (storedText.valid()) {
            storedPostTextList.add(storedText)
        }
    }

    /**
     * Sends the whole byte array as an `image/jpeg` form part named `fileContents` with file name
     * `user_image`; the request itself is made in `uploadImageTransformer`.
     */
    override fun uploadImage(imageData: ByteArray) {
        val currentBody = imageData.toRequestBody(
            "image/jpeg".toMediaTypeOrNull(), 0, imageData.size
        )
        val multipart = createFormData(
            "fileContents",
            "user_image",
            currentBody
        )
        eventActivityRelay.accept(CompassEvent.UploadImageData(multipart))
    }

    /**
     * Returns nothing: it loads the user, scores and status, which ends in `onActivityLoaded` and
     * then either the dialog or the pre-assessment.
     */
    override fun getActivityModel(statusId: Int) {
        eventActivityRelay.accept(CompassEvent.GetActivityDetail(statusId))
    }

    /**
     * Clears the pledged and completed flags and sends the result through the store path, so the
     * view gets `onActivityCompleted` with `complete` false.
     */
    override fun resetActivity(activityModel: ActivityStatus) {
        val currentActivity = activityModel.toBuilder()
            .pledged(false)
            .completed(false)
            .build()
        eventActivityRelay.accept(CompassEvent.StoreActivity(currentActivity))
    }

    /**
     * Marks the activity as doing and completed; the server's status response is passed on to the
     * view with it.
     */
    override fun completeActivity(activityModel: ActivityStatus) {
        val currentActivity = activityModel.toBuilder()
            .doing(true)
            .completed(true)
            .build()
        eventActivityRelay.accept(CompassEvent.CompleteActivity(currentActivity))
    }

    /**
     * Sets doing and clears pledged; `resetActivity` uses the same store path.
     */
    override fun storeActivity(activityModel: ActivityStatus) {
        val currentActivity = activityModel.toBuilder()
            .pledged(false)
            .doing(true)
            .build()
        eventActivityRelay.accept(CompassEvent.StoreActivity(currentActivity))
    }

    /**
     * When `id` is not null it is sent to the server in place of `input`, but `input` is still
     * what `storePostText` keeps.
     */
    override fun answer(input: String, id: String?) {
        eventDialogRelay.accept(
            CompassEvent.Answer(
                currentConversation,
                input, id
            )
        )
    }

    /**
     * Uses the debug-testing relay, whose transformer starts the named dialog in admin compass
     * mode.
     */
    override fun getDialogByName(statusId: Int, dialogName: String) {
        eventDebugTestingRelay.accept(
            CompassEvent.StartDialogByName(
                statusId, dialogName
            )
        )
    }

    /**
     * Only when `hasLgf()` is exactly true does an availability check come first; null or false
     * starts the dialog at once.
     */
    override fun startDialog(status: ActivityStatus) {
        if (status.detail().hasLgf() == true) {
            checkAvailabilityActivity(status)
        } else {
            eventDialogRelay.accept(CompassEvent.StartDialog(status.id()))
        }
    }

    override fun chooseRandomPicture() {
        eventDialogRelay.accept(CompassEvent.ZenvilorGallery())
    }

    /**
     * `doing` stays true if it was already set, so saving with `save` false never clears it.
     */
    override fun saveDialog(save: Boolean, activityModel: ActivityStatus) {
        val currentActivity = activityModel.toBuilder()
            .pledged(false)
            .doing(save || activityModel.doing())
            .build()
        eventDialogRelay.accept(
            CompassEvent.SaveDialog(
                currentConversation,
                currentActivity, save
            )
        )
    }

    /**
     * A new timer starts only when no subscription exists or the previous one is disposed, so
     * repeated calls do not stack timers.
     */
    override fun monitorNetworkConnection() {
        if ((connectionDisposable == null || connectionDisposable!!.isDisposed)) {
            connectionDisposable = connectionTimer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { t: Long? ->
                        if (NetworkUtil.isConnectingToInternet(context)) {
                            // `removeDisposable` is called with the timer's subscription on the
                            // first tick that finds a connection, before the view is told about
                            // it.
                            removeDisposable(connectionDisposable)
                            view!!.restoreConnection()
                        }
                    },
                    { error: Throwable ->
                        view!!.onError(error)
                    }
                )
            addDisposable(connectionDisposable!!)
        }
    }

    private val onErrorAction =
        Consumer { error: Throwable? -> view!!.onError(error) }

    /**
     * The flags are tested in a fixed order and the first match wins; for example, a state that
     * carries an error is reported as an error whatever other flags it has.
     */
    private val onNextStateAction = Consumer { state: CompassState ->
        if (state.error != null) {
            onErrorAction.accept(state.error)
        } else if (state.gallery) {
            view!!.imageFromGallery(
                state.galleryItem!!.galleryId(),
                state.galleryItem.medium().url(),
                state.galleryItem.description(),
                false
            )
        } else if (state.uploadImage) {
            view!!.imageFromGallery(
                Objects.requireNonNull(state.uploadResponse)!!.id.toString(),
                (Objects.requireNonNull(state.uploadResponse)!!.medium.url)
            )
        } else if (state.progress) {
            // The time is taken here, when the progress state is shown, and the next answer's
            // delay is measured from it.
            timeOfSendingMessage = System.currentTimeMillis()
            view!!.onProgress()
        } else if (state.activityDetail) {
            view!!.onActivityLoaded(
                Objects.requireNonNull(state.user)!!,
                Objects.requireNonNull(state.activityModel)!!,
                Objects.requireNonNull(state.scores)!!
            )
            // An activity that has a pre-assessment runs it instead of its dialog.
            if (!checkForPreAssessment(state.activityModel!!)) {
                startDialog(state.activityModel)
            } else {
                startPreAssessment(state.activityModel)
            }
        } else if (((state.start
                    || state.answer) && state.dialog != null)
        ) {
            // History is replayed only for a start state, and before the new message, so earlier
            // messages appear above it in the list.
            if (state.start && state.dialog.history != null) {
                restoreMessages(state.dialog)
            }
            // Keeping the conversation id makes the next `answer` or `saveDialog` target this
            // conversation.
            currentConversation = Objects.requireNonNull(state.dialog).conversationId
            view!!.addIncomingMessageToList(state.dialog.data)
            view!!.setInputView(state.dialog.data)
            storePostText(state.dialog, state.input)
        } else if (state.complete || state.store) {
            view!!.onActivityCompleted(
                state.complete,
                Objects.requireNonNull(state.activityModel)!!,
                state.statusResponse
            )
        } else if (state.debugTesting) {
            view!!.onActivityLoaded(
                Objects.requireNonNull(state.user)!!,
                Objects.requireNonNull(state.activityModel)!!,
                Objects.requireNonNull(state.scores)!!
            )
            currentConversation = state.dialog!!.conversationId
            view!!.addIncomingMessageToList(state.dialog.data)
            view!!.setInputView(state.dialog.data)
            storePostText(state.dialog, state.input)
        }
    }

    /**
     * Has one branch only, but follows the same `publish` pattern as the other two relay
     * pipelines.
     */
    private fun getDebugTestingState() {
        eventDebugTestingRelay
            .publish { shared: Observable<CompassEvent> ->
                shared.ofType(CompassEvent.StartDialogByName::class.java)
                    .compose(startDialogByNameTransformer)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(waitViewLatest())
            .subscribe(onNextStateAction, onErrorAction)
            .let { addDisposable(it) }
    }

    /**
     * `publish` lets all `ofType` branches share one subscription to the relay, and `flatMap` in
     * each transformer lets requests overlap, so their states can arrive in any order.
     */
    private fun getActivityState() {
        eventActivityRelay
            .publish { shared: Observable<CompassEvent> ->
                Observable.merge(
                    shared.ofType(CompassEvent.GetActivityDetail::class.java)
                        .compose(getActivityTransformer),
                    shared.ofType(CompassEvent.CompleteActivity::class.java)
                        .compose(completeActivityTransformer),
                    shared.ofType(CompassEvent.StoreActivity::class.java)
                        .compose(storeActivityTransformer),
                    shared.ofType(CompassEvent.UploadImageData::class.java)
                        .compose(uploadImageTransformer)
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(waitViewLatest())
            .subscribe(onNextStateAction, onErrorAction)
            .let { addDisposable(it) }
    }

    /**
     * Subscribes the dialog relay the same way as the activity relay; both pipelines end in
     * `onNextStateAction`.
     */
    private fun getDialogState() {
        eventDialogRelay
            .publish { shared: Observable<CompassEvent> ->
                Observable.merge(
                    shared.ofType(CompassEvent.StartDialog::class.java)
                        .compose(startDialogTransformer),
                    shared.ofType(CompassEvent.Answer::class.java)
                        .compose(answerTransformer),
                    shared.ofType(CompassEvent.ZenvilorGallery::class.java)
                        .compose(galleryTransformer),
                    shared.ofType(CompassEvent.SaveDialog::class.java)
                        .compose(saveTransformer)
                )
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(waitViewLatest())
            .subscribe(onNextStateAction, onErrorAction)
            .let { addDisposable(it) }
    }

    /**
     * With a pre-assessment whose `hasLgf` is true, the server is asked first; otherwise the view
     * starts it with availability true.
     */
    private fun startPreAssessment(status: ActivityStatus) {
        val preAssessment = status.detail().preActivityAssessment()
        if (preAssessment != null && preAssessment.hasLgf == true) {
            checkAvailabilityAssessment(
                preAssessment.id, status, true
            )
        } else {
            view!!.startPreAssessment(status, true)
        }
    }

    /**
     * Same rule as the pre-assessment, except that the view's call for the post-assessment takes
     * no status.
     */
    override fun startPostAssessment(status: ActivityStatus) {
        val postAssessment = status.detail().postActivityAssessment()
        if (postAssessment != null && postAssessment.hasLgf == true) {
            checkAvailabilityAssessment(
                postAssessment.id, status, false
            )
        } else {
            view!!.startPostAssessment(true)
        }
    }

    /**
     * `preAssessment` picks which view method receives the availability; an error is reported only
     * while a view is attached.
     */
    private fun checkAvailabilityAssessment(
        id: String, currentActivity: ActivityStatus,
        preAssessment: Boolean
    ) {
        addDisposable(activityModel.checkAvailabilityAssessment(id)
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { lgfAvailable: LgfAvailable ->
                    if (preAssessment) {
                        view!!.startPreAssessment(
                            currentActivity,
                            lgfAvailable.available
                        )
                    } else {
                        view!!.startPostAssessment(lgfAvailable.available)
                    }
                }
            ) { e: Throwable ->
                if (view != null) {
                    view!!.onError(e)
                }
            })
    }

    /**
     * The availability check uses the detail id, while the dialog started afterwards uses the
     * status id.
     */
    private fun checkAvailabilityActivity(status: ActivityStatus) {
        addDisposable(activityModel.checkAvailabilityActivity(status.detail().id())
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { lgfAvailable: LgfAvailable ->
                    view!!.activityAvailable(lgfAvailable.available)
                    // When the activity is not available, the view is told so and no dialog is
                    // started.
                    if (lgfAvailable.available) {
                        eventDialogRelay.accept(CompassEvent.StartDialog(status.id()))
                    }
                },
                Consumer { e: Throwable ->
                    if (view != null) {
                        view!!.onError(e)
                    }
                }
            ))
    }

    /**
     * Only tests whether a pre-assessment exists, not its `hasLgf` flag; that is checked in
     * `startPreAssessment`.
     */
    private fun checkForPreAssessment(activityStatus: ActivityStatus): Boolean {
        return activityStatus.detail().preActivityAssessment() != null
    }

    /**
     * Two passes: first every stored text is saved in history order, then each message is added to
     * the view, with the user's reply shown only for entries that have input.
     */
    private fun restoreMessages(dialog: Dialog) {
        for (d in dialog.history!!) {
            storePostText(d, d.input)
        }
        for (d in dialog.history) {
            view!!.addIncomingMessageToList(d.data, true)
            if (d.input != null) {
                view!!.restoreOutcomingMessage(d)
            }
        }
    }

    // Remaining wait, counted from the last sent message, using at least the default delay.
    fun getDelay(delay: Long): Long {
        var _delay = delay
        if (_delay <= defaultDelay) _delay = defaultDelay

        // Worked case: `defaultDelay` 1000, `delay` 500 and 300 ms since the progress state gives
        // 1000 - 300 = 700 ms left; after 1200 ms it returns 0.
        _delay -= (System.currentTimeMillis() - timeOfSendingMessage)
        return if (_delay < 0) 0 else _delay
    }

    /**
     * Picks one item at random from the gallery list; an empty list makes `nextInt` throw, and
     * `onErrorReturn` turns that into an error state.
     */
    private val galleryTransformer = ObservableTransformer { events: Observable<CompassEvent.ZenvilorGallery> ->
        events.flatMap {
            zenvilorService.zenvilorGallery
                .map { list: List<GalleryItem> ->
                    CompassState.gallery(
                        list[Random().nextInt(list.size)]
                    )
                }
                .onErrorReturn { error: Throwable? ->
                    CompassState.error(
                        error
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Saves the dialog first and posts the activity status only after that call emits; a failure
     * in either step becomes an error state.
     */
    private val saveTransformer: ObservableTransformer<CompassEvent.SaveDialog, CompassState> =
        ObservableTransformer { events: Observable<CompassEvent.SaveDialog> ->
            events.flatMap { model: CompassEvent.SaveDialog ->
                dialogModel.saveDialog(model.conversation, model.save)
                    .flatMap { activityModel.postActivityStatusById(model.activity) }
                    .map { CompassState.command() }
                    .onErrorReturn { error: Throwable? ->
                        CompassState.error(
                            error
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

    /**
     * Emits progress first and then holds each reply for `getDelay` milliseconds, so a reply can
     * appear after at least the default delay from when the user sent the message.
     */
    private val answerTransformer: ObservableTransformer<CompassEvent.Answer, CompassState> =
        ObservableTransformer { events: Observable<CompassEvent.Answer> ->
            events
                .flatMap { answer: CompassEvent.Answer ->
                    dialogModel.answerCompass(answer.conversation,
                            if ((answer.id == null)) answer.input else answer.id!!
                        )
                        .flatMap { dialog: Dialog ->
                            Observable.just(dialog)
                                .delay(
                                    getDelay(dialog.data.delay),
                                    TimeUnit.MILLISECONDS
                                )
                                .map {
                                    // The state keeps the user's own text, not the id, for
                                    // `storePostText`.
                                    CompassState.answer(
                                        dialog,
                                        answer.input
                                    )
                                }
                        }
                        .startWithItem(CompassState.progress())
                        .onErrorReturn { error: Throwable? ->
                            CompassState.error(
                                error
                            )
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
        }

    /**
     * `combineLatest` waits until all four sources have emitted once, and emits again whenever any
     * of them emits again.
     */
    private val startDialogByNameTransformer: ObservableTransformer<CompassEvent.StartDialogByName, CompassState> =
        ObservableTransformer { events: Observable<CompassEvent.StartDialogByName> ->
            events.flatMap { model: CompassEvent.StartDialogByName ->
                Observable.combineLatest(
                    userModel.user, userModel.scores,
                    activityModel.getActivityStatusById(model.statusId),
                    dialogModel.startDialogByName(
                        model.dialogName,
                        DialogMode.ADMIN_COMPASS.value
                    )
                ) { user: User, scores: ScoreResponse, activityStatus: ActivityStatus, dialog: Dialog ->
                    CompassState.debugTesting(
                        user,
                        scores,
                        activityStatus,
                        dialog
                    )
                }
                    .startWithItem(CompassState.progress())
                    .onErrorReturn { error: Throwable? ->
                        CompassState.error(
                            error
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    /**
     * Emits no progress state, unlike the activity and answer paths, so starting a dialog leaves
     * `timeOfSendingMessage` unchanged.
     */
    private val startDialogTransformer: ObservableTransformer<CompassEvent.StartDialog, CompassState> =
        ObservableTransformer { events: Observable<CompassEvent.StartDialog> ->
            events.flatMap { model: CompassEvent.StartDialog ->
                dialogModel.startDialogByStatus(
                    model.statusId,
                    DialogMode.COMPASS_ACTIVITY.value
                )
                    .map { dialog: Dialog ->
                        CompassState.start(
                            dialog
                        )
                    }
                    .onErrorReturn { error: Throwable? ->
                        CompassState.error(
                            error
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

    /**
     * Starts with progress and combines user, scores and status; the result leads to the
     * pre-assessment or the dialog in `onNextStateAction`.
     */
    private val getActivityTransformer =
        ObservableTransformer { events: Observable<CompassEvent.GetActivityDetail> ->
            events.flatMap { model: CompassEvent.GetActivityDetail ->
                Observable.combineLatest(
                    userModel.user, userModel.scores,
                    activityModel.getActivityStatusById(model.statusId)
                ) { user: User, scores: ScoreResponse, activityStatus: ActivityStatus ->
                    CompassState.activityDetail(
                        user,
                        scores,
                        activityStatus
                    )
                }
                    .startWithItem(CompassState.progress())
                    .onErrorReturn { error: Throwable? ->
                        CompassState.error(
                            error
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    /**
     * The activity sent in the event is passed on unchanged with the server's response.
     */
    private val completeActivityTransformer =
        ObservableTransformer { events: Observable<CompassEvent.CompleteActivity> ->
            events.flatMap { model: CompassEvent.CompleteActivity ->
                activityModel.postActivityStatusById(model.activity)
                    .map { statusResponse: ActivityStatusResponse ->
                        CompassState.activityComplete(
                            model.activity,
                            statusResponse
                        )
                    }
                    .onErrorReturn { error: Throwable? ->
                        CompassState.error(
                            error
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    /**
     * The server response is ignored; the state carries the activity that was sent.
     */
    private val storeActivityTransformer =
        ObservableTransformer { events: Observable<CompassEvent.StoreActivity> ->
            events.flatMap { model: CompassEvent.StoreActivity ->
                activityModel.postActivityStatusById(model.activity)
                    .map { CompassState.activityStore(model.activity) }
                    .onErrorReturn { error: Throwable? ->
                        CompassState.error(
                            error
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    /**
     * Emits progress first; `uploadImage` in the state then sends the id and medium URL of the
     * response to the view.
     */
    private val uploadImageTransformer =
        ObservableTransformer { events: Observable<CompassEvent.UploadImageData> ->
            events.flatMap { model: CompassEvent.UploadImageData ->
                zenvilorService.uploadImage(model.imageData)
                    .map { uploadResponse: UploadImageResponse -> CompassState.uploadImage(uploadResponse) }
                    .startWithItem(CompassState.progress())
                    .onErrorReturn { error: Throwable? ->
                        CompassState.error(
                            error
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

    companion object {
        /**
         * In seconds, read by `connectionTimer`.
         */
        private const val UPDATE_INTERVAL_S = 1
    }
}
