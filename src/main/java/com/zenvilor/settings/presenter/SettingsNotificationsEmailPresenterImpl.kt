/*
 * Loads the user's email notification preferences into a view and writes edits back to the user
 * model. Events go into eventRelay, are split by type into idleTransformer (load) or
 * saveTransformer (save), and come out as State values pushed into stateRelay. A second
 * subscription renders each State on the main thread. Because eventRelay starts with Idle,
 * subscribing in onCreate starts a load at once, and save() pushes a Save event through the same
 * pipeline.
 */
package com.zenvilor.settings.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.settings.model.EmailNotificationSettings
import com.zenvilor.settings.model.NotificationsReminderSettings
import com.zenvilor.settings.view.SettingsNotificationsEmailView
import com.zenvilor.user.model.Notifications
import com.zenvilor.user.model.ReminderSettings
import com.zenvilor.user.model.UserModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class SettingsNotificationsEmailPresenterImpl @Inject constructor(
    private val userModel: UserModel
) : RxPresenter<SettingsNotificationsEmailView>(), SettingsNotificationsEmailPresenter {

    /**
     * Holds only the latest State, so a late subscriber gets the last result rather than the full
     * history.
     */
    private val stateRelay = BehaviorRelay.create<State>()
    /**
     * The default Idle is replayed to the first subscriber, which is what triggers the initial
     * load.
     */
    private val eventRelay = BehaviorRelay.createDefault<Event>(Event.Idle())

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)

        // Wires both subscriptions; calling it a second time would add duplicate pipelines.
        getState()
    }

    override fun detachView() {
        super.detachView()

        // An all-default State replaces the cached one, so a stale saved or error state is not
        // replayed. Pushing Idle asks idleTransformer to reload the user.
        stateRelay.accept(State())
        eventRelay.accept(Event.Idle())
    }

    override fun save(settings: EmailNotificationSettings) {
        // Only emits an event; the work and its outcome arrive later as States on stateRelay.
        eventRelay.accept(Event.Save(settings))
    }

    private fun getState() {
        // publish makes both ofType branches share one subscription to eventRelay. Their merged
        // States feed stateRelay, and a pipeline error is only logged.
        addDisposable(
            eventRelay
                .publish { shared ->
                    Observable.merge(
                        shared
                            .ofType(Event.Idle::class.java)
                            .compose(idleTransformer),
                        shared
                            .ofType(Event.Save::class.java)
                            .compose(saveTransformer)
                    )
                }
                .subscribe(stateRelay, LogUtil::e)
        )

        addDisposable(
            stateRelay
                .compose(waitViewLatest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The checks are independent rather than exclusive, so a single State could
                    // trigger several view callbacks in this order.
                    when {
                        it.progress -> view.onProgress()
                    }

                    // Errors are both logged and handed to the view.
                    it.error?.let {
                        LogUtil.e(it)
                        view.onError(it)
                    }

                    when {
                        it.saved -> view.onSettingsSaved()
                    }

                    when {
                        it.settings != null -> view.onSettingsLoaded(it.settings)
                    }
                }, LogUtil::e)
        )
    }

    /**
     * switchMap drops any load still running when a new Idle arrives. Each load reads one user
     * snapshot, emits a progress State first, then a State with settings, or a State carrying the
     * error instead of failing the stream.
     */
    private val idleTransformer: ObservableTransformer<Event.Idle, State> =
        ObservableTransformer { events ->
            events
                .switchMap {
                    userModel
                        .changes()
                        .firstOrError()
                        .toObservable()
                        .map { user ->
                            val notifications = user.notifications()
                            // If the user has no notifications object, all three email flags fall
                            // back to false.
                            val reminderTrackViaEmail = notifications?.sentTrackReminderViaEmail() ?: false
                            val commentsViaEmail = notifications?.sentCommentsViaEmail() ?: false
                            val followsAndLikesViaEmail = notifications?.sentFollowLikesViaEmail() ?: false
                            val disableCommunityFeed = user.disableCommunityFeed() ?: false

                            // The reminder time is passed through as read, with no default
                            // applied.
                            val reminderSettings = NotificationsReminderSettings(
                                user.isActivityReminder() ?: false,
                                user.isInactivityReminderEmailSet() ?: false,
                                user.inactivityReminderEmailTime()
                            )

                            val showAccessToTheAppDailySignup = user.showZenvilorDailySignup() ?: false
                            val isShSubscribed = user.isShSubscribed() ?: false

                            EmailNotificationSettings(
                                reminderTrackViaEmail,
                                commentsViaEmail,
                                followsAndLikesViaEmail,
                                reminderSettings,
                                disableCommunityFeed,
                                showAccessToTheAppDailySignup,
                                isShSubscribed
                            )
                        }
                        .map { settings ->
                            State(settings = settings)
                        }
                        .startWithItem(State(progress = true))
                        .onErrorReturn { State(error = it) }
                        .subscribeOn(Schedulers.io())
                }
        }

    /**
     * Reads the current user, copies it with the edited fields, stores the reminder settings, then
     * stores the user, and finally emits saved. With switchMap, a newer Save discards the older
     * save's remaining steps.
     */
    private val saveTransformer: ObservableTransformer<Event.Save, State> =
        ObservableTransformer { events ->
            events
                .switchMap { event ->
                    userModel
                        .changes()
                        .firstOrError()
                        .toObservable()
                        .map { user ->
                            val updateUser = user.toBuilder()
                                .isShSubscribed(event.settings.isShSubscribed)
                                .isInactivityReminderEmailSet(event.settings.reminder.isSetActivityReminder)
                                .inactivityReminderEmailTime(event.settings.reminder.timeActivityReminder)

                            // A user without notifications gets a fresh builder, so the saved
                            // object holds only the three email flags set below.
                            val updateNotifications = user
                                .notifications()
                                ?.toBuilder()
                                ?: Notifications.builder()

                            updateUser
                                .notifications(
                                    updateNotifications
                                        .sentCommentsViaEmail(event.settings.comments)
                                        .sentFollowLikesViaEmail(event.settings.likesFollows)
                                        .sentTrackReminderViaEmail(event.settings.track)
                                        .build()
                                )
                                .build()
                        }
                        .flatMap { updatedUser ->
                            userModel.putReminderSettings(ReminderSettings.create(updatedUser))
                                .flatMap { Observable.just(updatedUser) }
                        }
                        .flatMap { userModel.putUser(it.id(), it) }
                        .map {
                            // One saved State is produced per emission of putUser.
                            State(saved = true)
                        }
                        .startWithItem(State(progress = true))
                        .onErrorReturn { State(error = it) }
                        .subscribeOn(Schedulers.io())
                }
        }

    /**
     * With every field at its default, a State has error null, progress false, saved false and
     * settings null. It therefore triggers no view callback, which is what detachView relies on.
     */
    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val saved: Boolean = false,
        val settings: EmailNotificationSettings? = null
    )

    /**
     * Events that drive the pipeline: Idle asks for a load, and Save carries the settings to
     * write.
     */
    sealed class Event {
        class Idle : Event()
        class Save(val settings: EmailNotificationSettings) : Event()
    }
}
