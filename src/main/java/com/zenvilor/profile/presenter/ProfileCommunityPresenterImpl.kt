/*
 * Runs the follower and following list of a profile screen. View calls are pushed into relay as
 * events. The single subscription made in onCreate splits them into a load branch and a toggle
 * branch and turns both into State objects that are rendered on the main thread. The load branch
 * also follows pageRelay: getNextPage makes the running load fetch the next page and append it,
 * while getFollowStatuses resets the page to 1 and replaces the load. Because relay is a
 * BehaviorRelay, the last event sent before onCreate subscribes is still delivered.
 */
package com.zenvilor.profile.presenter

import com.zenvilor.follow.model.FollowModel
import com.zenvilor.follow.model.FollowStatus
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.profile.model.FollowMode
import com.zenvilor.profile.model.UserFollowStatus
import com.zenvilor.profile.view.ProfileCommunityView
import com.zenvilor.user.model.UserModel
import com.zenvilor.util.TrackingUtil
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ProfileCommunityPresenterImpl @Inject constructor(
        private val userModel: UserModel,
        private val followModel: FollowModel
) : RxPresenter<ProfileCommunityView>(), ProfileCommunityPresenter {

    /**
     * Keeps only the latest event and replays it to a new subscriber.
     */
    private val relay: BehaviorRelay<Event> = BehaviorRelay.create<Event>()
    /**
     * Starts at 1. Each value it emits is a page number that the active load fetches.
     */
    private val pageRelay: BehaviorRelay<Int> = BehaviorRelay.createDefault(1)

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        getState()
    }

    override fun getNextPage() {
        // If the relay holds no value, the fallback of 0 makes the next page 1.
        val value = pageRelay.value
        pageRelay.accept((value ?: 0) + 1)
    }

    override fun getFollowStatuses(userId: Int, mode: FollowMode) {
        // The page is reset before the event is sent, so the new load's first read of pageRelay
        // gives page 1.
        pageRelay.accept(1)
        relay.accept(Event.GetFollowStatuses(userId, mode))
    }

    override fun toggleFollowStatus(otherUserId: Int, currentStatus: FollowStatus?) {
        relay.accept(Event.ToggleFollowStatus(otherUserId, currentStatus))
    }

    private fun getState() {
        // publish shares one relay subscription between both event branches. A new load replaces
        // the previous one, and the flatMap below lets several toggles run at the same time.
        val disposable = relay.publish {
            Observable.merge(
                    it.ofType(Event.GetFollowStatuses::class.java).compose(getFollowTransformer),
                    it.ofType(Event.ToggleFollowStatus::class.java).compose(toggleFollowStatusTransformer)
            )
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(waitViewLatest())
                .subscribe(
                        { state ->

                            if (state.progress) {
                                // The checks run in this order, so progress wins over error and
                                // error wins over data. A State with every field at its default,
                                // as a successful toggle emits, changes nothing on screen.
                                view.onProgress()
                            } else if (state.error != null) {
                                LogUtil.e(state.error)
                                view.onError(state.error)
                            } else if (state.userId != null && state.statuses != null) {
                                view.onUsersLoaded(state.userId, state.statuses)
                            }

                        },
                        { error ->
                            LogUtil.e(error)
                        })

        // The disposable is registered with the presenter so the subscription ends together with
        // it.
        addDisposable(disposable)
    }

    private val getFollowTransformer: ObservableTransformer<Event.GetFollowStatuses, State> = ObservableTransformer { event ->
        event.switchMap { it ->
            val mode: FollowMode = it.mode
            // Each load first receives the current page held in pageRelay. concatMap loads the
            // requested pages one after another, in order. scan has no seed, so
            // page 1 passes through unchanged and later pages are appended: 20 users and then 20
            // more give lists of 20 and 40.
            pageRelay
                    .concatMap { page ->
                        if (mode == FollowMode.FOLLOWERS)
                            // Each page request runs on the io scheduler. concatMap waits for it
                            // to complete before it requests the next page.
                            userModel.getFollowers(it.userId, page).subscribeOn(Schedulers.io())
                        else
                            userModel.getFollowing(it.userId, page).subscribeOn(Schedulers.io())
                    }
                    // accumulate the users of all pages loaded so far
                    .scan { oldState, newState -> oldState + newState }
                    .switchMap { users ->
                        userModel.changes().map { user ->
                            users.map {
                                // Each listed user's status is computed against the user most
                                // recently emitted by userModel.changes().
                                UserFollowStatus(it, FollowStatus.calculateFollowStatus(user, it))
                            }
                        }.distinctUntilChanged()

                    }
                    .map { State(userId = userModel.getUserId(), statuses = it) }
                    .startWithItem(State(progress = true))
                    .onErrorReturn { State(error = it) }
                    .subscribeOn(Schedulers.io())
        }
    }

    private val toggleFollowStatusTransformer: ObservableTransformer<Event.ToggleFollowStatus, State> = ObservableTransformer { event ->
        event.flatMap {
            // A status of NONE leads to a follow. Any other status, null included, leads to an
            // unfollow.
            val status: FollowStatus? = it.status
            val userId: Int = it.userId

            // firstOrError reads the current user once. An error here is passed to the view as an
            // error State.
            userModel.changes().firstOrError().toObservable().flatMap { user ->

                val observable =
                        if (status == FollowStatus.NONE) {
                            // The tracking event is sent only for follows.
                            TrackingUtil.trackEvent("follow", mapOf(
                                    "follower_id" to user.id(),
                                    "followed_id" to userId
                            ))
                            followModel.followUser(user.id(), userId)
                        }
                        else
                            followModel.unfollowUser(user.id(), userId)

                observable
            }.flatMap {
                // The user it returns is discarded. Only success or failure decides which State
                // follows.
                userModel.getUser()
            }.map {
                State()
            }.onErrorReturn { State(error = it) }
                    .startWithItem(State(progress = true))
                    .subscribeOn(Schedulers.io())
        }
    }

    /**
     * These are the requests the view can make. Both carry the id of the other user.
     */
    sealed class Event {
        class GetFollowStatuses(val userId: Int, val mode: FollowMode) : Event()
        class ToggleFollowStatus(val userId: Int, val status: FollowStatus?) : Event()
    }

    /**
     * Holds either progress, an error, or the loaded statuses together with userId. Every field
     * that is not set stays at its default.
     */
    data class State(val userId: Int? = null, val statuses: List<UserFollowStatus>? = null, val error: Throwable? = null, val progress: Boolean = false)
}
