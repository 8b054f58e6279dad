/*
 * Builds the push notification settings screen from the current user and writes the user's changes
 * back through the user model. Events go into one relay, and each event type is routed to its own
 * transformer, which turns the event into a stream of State objects pushed into a second relay.
 * The render stream reads those states on the main thread and calls the matching view methods.
 * Loading happens in two steps: the Idle event produces the settings, and rendering those settings
 * sends a LoadUser event that produces the user.
 */
package com.zenvilor.settings.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.settings.model.NotificationsReminderSettings
import com.zenvilor.settings.model.PushNotificationSettings
import com.zenvilor.settings.view.SettingsNotificationsPushView
import com.zenvilor.user.model.Notifications
import com.zenvilor.user.model.ReminderSettings
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class SettingsNotificationsPushPresenterImpl @Inject constructor(
    private val userModel: UserModel
) : RxPresenter<SettingsNotificationsPushView>(), SettingsNotificationsPushPresenter {

    /**
     * Has no initial value, so nothing is rendered until a state has been produced; after that it
     * replays the latest State to each new subscriber.
     */
    private val stateRelay: BehaviorRelay<State> = BehaviorRelay.create()
    /**
     * Starts with Idle, so the subscription made in onCreate loads the settings at once, without
     * any other call.
     */
    private val eventRelay: BehaviorRelay<Event> = BehaviorRelay.createDefault(Event.Idle())

    /**
     * Reads only the first user the model emits. A second LoadUser cancels a load still in
     * progress, and failures become an error State instead of ending the stream.
     */
    private val loadUserTransformer: ObservableTransformer<Event.LoadUser, State> =
        ObservableTransformer { events: Observable<Event.LoadUser> ->
            events.switchMap {
                userModel.changes()
                    .firstOrError()
                    .toObservable()
                    .map { user: User ->
                        State(
                            error = null,
                            progress = false,
                            saved = false,
                            settings = null,
                            user = user
                        )
                    }
                    .onErrorReturn { State(error = it) }
                    .subscribeOn(Schedulers.io())
            }
        }
    /**
     * The `== true` checks turn a null notifications object or a null flag into false. For
     * example, a user with no notifications gets every push switch off.
     */
    private val idleTransformer = ObservableTransformer { events: Observable<Event.Idle> ->
        events.switchMap {
            userModel.changes()
                .firstOrError()
                .toObservable()
                .map { user ->
                    val push =
                        user.notifications()
                    val settings = PushNotificationSettings(
                        comments = push?.sentCommentsViaPush() == true,
                        track = push?.sentTrackReminderViaPush() == true,
                        assessment = push?.sentHappinessAssessmentRemainderViaPush() == true,
                        coaching = push?.sentCoachMessagesViaPush() == true,
                        likesFollows = push?.sentLikesViaPush() == true,
                        reminder = NotificationsReminderSettings(
                            isActivityReminderEnabled = user.isActivityReminder() == true,
                            isSetActivityReminder = user.isInactivityReminderPushSet() == true,
                            timeActivityReminder = user.inactivityReminderPushTime()
                        ),
                        disableCommunityFeed = user.disableCommunityFeed() == true
                    )
                    return@map settings
                }
                .map {
                    return@map State(
                        error = null,
                        progress = false,
                        saved = false,
                        settings = it,
                        user = null
                    )
                }
                .startWithItem(
                    State(
                        error = null,
                        progress = true,
                        saved = false,
                        settings = null,
                        user = null
                    )
                )
                .onErrorReturn { State(error = it) }
                .subscribeOn(Schedulers.io())
        }
    }
    /**
     * Starts from the current user, so fields not on this screen are copied into the rebuilt user
     * unchanged. A new Save cancels a save that has not finished yet.
     */
    private val saveTransformer = ObservableTransformer { events: Observable<Event.Save> ->
        events.switchMap { event ->
            userModel.changes()
                .firstOrError()
                .toObservable()
                .map { user ->
                    val userBuilder = user.toBuilder()
                        .isInactivityReminderPushSet(event.settings.reminder.isSetActivityReminder)
                        .inactivityReminderPushTime(event.settings.reminder.timeActivityReminder)
                    // When the user has no notifications yet, a fresh builder is used, so only the
                    // flags set below are filled in.
                    val notifications = user.notifications()
                    // The single likesFollows switch sets both the likes flag and the follow
                    // request flag.
                    return@map userBuilder.notifications(
                        (notifications?.toBuilder() ?: Notifications.builder())
                            .sentCommentsViaPush(event.settings.comments)
                            .sentLikesViaPush(event.settings.likesFollows)
                            .sentFollowRequestViaPush(event.settings.likesFollows)
                            .sentTrackReminderViaPush(event.settings.track)
                            .sentCoachMessagesViaPush(event.settings.coaching)
                            .sentHappinessAssessmentRemainderViaPush(event.settings.assessment)
                            .build()
                    )
                        .build()
                }
                .flatMap { user ->
                    userModel.putReminderSettings(ReminderSettings.create(user))
                        .flatMap { Observable.just(user) }
                }
                .flatMap {
                    // Runs only after putReminderSettings emits. Whatever putUser returns is
                    // replaced by the saved State below.
                    return@flatMap userModel.putUser(it.id(), it)
                }
                .map {
                    return@map State(
                        error = null,
                        progress = false,
                        saved = true,
                        settings = null,
                        user = null
                    )
                }
                .startWithItem(
                    State(
                        error = null,
                        progress = true,
                        saved = false,
                        settings = null,
                        user = null
                    )
                )
                .onErrorReturn { State(error = it) }
                .subscribeOn(Schedulers.io())
        }
    }

    /**
     * The event and render streams are set up here once, and they stay live until the presenter's
     * disposables are cleared.
     */
    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        getState()
    }

    /**
     * Resetting to an empty State means a later subscriber renders nothing from the old run.
     * Sending Idle again reloads the settings through the subscription that is still active.
     */
    override fun detachView() {
        super.detachView()
        stateRelay.accept(State())
        eventRelay.accept(Event.Idle())
    }

    override fun save(settings: PushNotificationSettings) {
        eventRelay.accept(Event.Save(settings))
    }

    /**
     * publish shares one subscription to eventRelay among the three ofType branches. Each event
     * therefore reaches only its own transformer, and the merged states feed stateRelay.
     */
    private fun getState() {
        addDisposable(
            eventRelay
                .publish<State> { shared: Observable<Event> ->
                    Observable.merge(
                        shared.ofType(Event.Idle::class.java)
                            .compose(idleTransformer),
                        shared.ofType(Event.LoadUser::class.java).compose(loadUserTransformer),
                        shared.ofType(Event.Save::class.java).compose(saveTransformer)
                    )
                }
                .subscribe(stateRelay) { LogUtil.e(it) }
        )
        // The view is only touched on the main thread, while the transformers do their work on the
        // io scheduler.
        addDisposable(
            stateRelay
                .compose(waitViewLatest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Each check is independent, so a single State can trigger more than one
                        // view call. States built from onErrorReturn have progress false.
                        if (it.progress) view.onProgress()
                        if (it.error != null) {
                            LogUtil.e(it.error)
                            view.onError(it.error)
                        }
                        if (it.saved) view.onSettingsSaved()
                        // Loaded settings trigger loading of the user
                        it.settings?.let { settings ->
                            view.onSettingsLoaded(settings)
                            // Because eventRelay is a BehaviorRelay, LoadUser becomes its latest
                            // value. The user load then runs in its own branch and does not cancel
                            // the idle branch.
                            eventRelay.accept(Event.LoadUser())
                        }
                        it.user?.let { user -> view.onUserLoad(user) }
                    },
                    { LogUtil.e(it) }
                )
        )
    }

    /**
     * Each subtype maps to one transformer in getState. Save carries the settings to be written.
     */
    sealed class Event {
        class Idle : Event()
        class LoadUser : Event()
        class Save(val settings: PushNotificationSettings) : Event()
    }

    /**
     * The defaults describe a state that makes no view call. Each transformer fills in only the
     * field its step produces.
     */
    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val saved: Boolean = false,
        val settings: PushNotificationSettings? = null,
        val user: User? = null
    )
}
