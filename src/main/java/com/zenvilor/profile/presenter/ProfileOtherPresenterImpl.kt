/*
 * Turns actions on another user's profile (load, follow toggle, report, block) into events on one
 * relay and renders the resulting states on the view. The public methods only push events.
 * getState, started from onCreate, splits the stream by event type and runs each type through its
 * own transformer. It merges the results and delivers them to the view on the main thread. Each
 * transformer emits a progress state first and then either a result state or an error state, so
 * the view always sees a spinner before the outcome.
 */
package com.zenvilor.profile.presenter

import com.zenvilor.common.network.ErrorResponse
import com.zenvilor.common.network.retrofit.HttpExceptionBodyConverter
import com.zenvilor.follow.model.FollowModel
import com.zenvilor.follow.model.FollowStatus
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.mvi.util.Consumable
import com.zenvilor.profile.view.ProfileOtherView
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException

class ProfileOtherPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val followModel: FollowModel,
    private val errorBodyConverter: HttpExceptionBodyConverter
) : RxPresenter<ProfileOtherView>(), ProfileOtherPresenter {

    /**
     * BehaviorRelay replays only its latest event to a new subscriber, so one event accepted
     * before getState subscribes still reaches the transformers, but any earlier ones are dropped.
     */
    private val relay = BehaviorRelay.create<ProfileOtherMvi.Event>()

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        // Events are handled only once this subscription exists.
        getState()
    }

    override fun getFollowStatus(userId: Int) {
        relay.accept(ProfileOtherMvi.Event.Load(userId))
    }

    override fun toggleFollowStatus(userId: Int, currentStatus: FollowStatus) {
        relay.accept(ProfileOtherMvi.Event.ToggleFollowStatus(userId, currentStatus))
    }

    override fun reportUser(userId: Int) {
        relay.accept(ProfileOtherMvi.Event.Report(userId))
    }

    override fun blockUser(userId: Int) {
        relay.accept(ProfileOtherMvi.Event.Block(userId))
    }

    private fun getState() {
        // publish gives the four ofType branches one shared relay subscription, so each event goes
        // to the single branch that matches its type.
        addDisposable(relay.publish { shared ->
            Observable.merge(
                shared.ofType(ProfileOtherMvi.Event.Load::class.java).compose(loadTransformer),
                shared.ofType(ProfileOtherMvi.Event.Report::class.java).compose(reportTransformer),
                shared.ofType(ProfileOtherMvi.Event.Block::class.java).compose(blockTransformer),
                shared.ofType(ProfileOtherMvi.Event.ToggleFollowStatus::class.java).compose(toggleFollowStatusTransformer)
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(waitViewLatest())
            .subscribe({ state ->
                when {
                    // Branch order decides what shows: a state with progress set shows the spinner
                    // even if other fields are filled, and user data is rendered only when both
                    // user and status are present.
                    state.progress -> view.onProgress()
                    state.error != null -> view.showErrorMessage(state.error)
                    state.user != null && state.status != null -> view.onUserLoaded(state.user, state.status)
                    // reported and blocked are wrapped in Consumable, and the view is called only
                    // when consume() yields a non-null value.
                    state.reported != null -> state.reported.consume()?.let { view.showReportedToast(it) }
                    state.blocked != null -> state.blocked.consume()?.let { view.userWasBlocked(it) }
                }
            }, { error: Throwable -> LogUtil.e(error) })
        )
    }

    /**
     * combineLatest emits a state whenever getUser or getActivityCount emits again, reusing the
     * one current user taken by firstOrError. isFollower is true exactly when the computed status
     * is ACTIVE. Because events are flatMapped, two Load events run side by side and their states
     * can interleave.
     */
    private val loadTransformer = ObservableTransformer<ProfileOtherMvi.Event.Load, ProfileOtherMvi.State> { events ->
        events.flatMap { event ->
            Observable.combineLatest(
                userModel.changes().firstOrError().toObservable(),
                userModel.getUser(event.userId),
                userModel.getActivityCount(event.userId),
                Function3 { currentUser: User, otherUser: User, i: Int -> ProfileOtherMvi.State(user = otherUser, status = FollowStatus.calculateFollowStatus(currentUser, otherUser), userPostsCount = i, isFollower = FollowStatus.calculateFollowStatus(currentUser, otherUser) == FollowStatus.ACTIVE) }
            )
                .startWithItem(ProfileOtherMvi.State(progress = true))
                .onErrorReturn { error ->
                    LogUtil.e(error)
                    // Only a 403 response carries a message meant for the user
                    val message = if (error is HttpException && error.code() == 403) {
                        // Only a 403 body is parsed; every other failure still yields a UserError,
                        // with a null message.
                        errorBodyConverter.getBodyAs(error, ErrorResponse::class.java).message()
                    } else null

                    ProfileOtherMvi.State(error = ProfileOtherMvi.Error.MessageError.UserError(message = message))
                }
        }
    }

    /**
     * The status passed in picks the call: NONE follows, and any other status unfollows.
     */
    private val toggleFollowStatusTransformer = ObservableTransformer<ProfileOtherMvi.Event.ToggleFollowStatus, ProfileOtherMvi.State> { events ->
        events.flatMap { event ->
            val status = event.status
            val userId = event.userId
            // The acting user's id comes from the first value of changes(), not from the event.
            userModel.changes().firstOrError().toObservable()
                .flatMap { user ->
                    (if (status == FollowStatus.NONE)
                        followModel.followUser(user.id(), userId)
                    else
                        followModel.unfollowUser(user.id(), userId))
                        .flatMap {
                            // After the follow call emits, both users are fetched again so the new
                            // status is computed from fresh data. The resulting state carries only
                            // user and status.
                            userModel.getUser().flatMap { newUser ->
                                userModel.getUser(event.userId).map { other ->
                                    ProfileOtherMvi.State(user = other, status = FollowStatus.calculateFollowStatus(newUser, other))
                                }
                            }
                        }
                }
                .startWithItem(ProfileOtherMvi.State(progress = true))
                .onErrorReturn { error ->
                    val message = if (error is HttpException && error.code() == 403) {
                        errorBodyConverter.getBodyAs(error, ErrorResponse::class.java).message()
                    } else null

                    // A 403 yields its parsed message; other failures give a UserError with a null
                    // message.
                    ProfileOtherMvi.State(error = ProfileOtherMvi.Error.MessageError.UserError(message))
                }
                .subscribeOn(Schedulers.io())
        }
    }

    /**
     * switchMap drops the stream of an earlier block when a new Block event arrives. andThen emits
     * the blocked state only after blockUser completes.
     */
    private val blockTransformer = ObservableTransformer<ProfileOtherMvi.Event.Block, ProfileOtherMvi.State> { events ->
        events.switchMap { event ->
            userModel.blockUser(event.userId)
                .andThen(Observable.just(ProfileOtherMvi.State(blocked = Consumable(true))))
                .startWithItem(ProfileOtherMvi.State(progress = true))
                .onErrorReturn { error ->
                    LogUtil.e(error)

                    // Here a 409 carries the user-facing message; any other failure gives a
                    // BlockError with a null message.
                    val message = if (error is HttpException && error.code() == 409) {
                        errorBodyConverter.getBodyAs(error, ErrorResponse::class.java).message()
                    } else null

                    ProfileOtherMvi.State(error = ProfileOtherMvi.Error.MessageError.BlockError(message))
                }

        }
    }

    /**
     * Mirrors the block flow: a new Report event replaces a pending one, and the reported state
     * follows only a completed reportUser.
     */
    private val reportTransformer = ObservableTransformer<ProfileOtherMvi.Event.Report, ProfileOtherMvi.State> { events ->
        events.switchMap { event ->
            userModel.reportUser(event.userId)
                .andThen(Observable.just(ProfileOtherMvi.State(reported = Consumable(true))))
                .startWithItem(ProfileOtherMvi.State(progress = true))
                .onErrorReturn { error ->
                    LogUtil.e(error)

                    // As with blocking, only a 409 body is parsed, so other errors give a
                    // ReportError with no message.
                    val message = if (error is HttpException && error.code() == 409) {
                        errorBodyConverter.getBodyAs(error, ErrorResponse::class.java).message()
                    } else null

                    ProfileOtherMvi.State(error = ProfileOtherMvi.Error.MessageError.ReportError(message))
                }
        }
    }
}
