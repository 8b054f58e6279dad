/*
 * Turns user actions and refresh signals into HomeTrackState values and draws each one on
 * HomeTrackView. Public methods push a HomeTrackEvent into eventRelay. getState shares that relay,
 * routes each event by its class to one transformer, and merges what they emit. Each transformer
 * calls TrackModel on the io scheduler, maps the result to a state and moves delivery to the main
 * thread, where onNextStateAction picks one view callback per state. Idle, Extend, StartPart and
 * CompletePart all finish by rebuilding the full screen through getCurrentTrackState.
 */
package com.zenvilor.home.presenter

import com.github.dmstocking.optional.java.util.Optional
import com.zenvilor.home.view.HomeTrackView
import com.zenvilor.home.widget.ActivityItem
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.tracks.model.CurrentTrack
import com.zenvilor.tracks.model.TrackDetail
import com.zenvilor.tracks.model.TrackModel
import com.zenvilor.user.model.Membership
import com.zenvilor.user.model.UserModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * refreshRelay is injected, so whoever else holds it can force a reload by pushing any Int. Each
 * value becomes an Idle event.
 */
class HomeTrackPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val trackModel: TrackModel,
    private val refreshRelay: BehaviorRelay<Int>
) : RxPresenter<HomeTrackView>(), HomeTrackPresenter {

    /**
     * As a BehaviorRelay it replays the latest event to a new subscriber, so one event sent before
     * getState subscribes still gets handled.
     */
    private val eventRelay = BehaviorRelay.create<HomeTrackEvent>()

    /**
     * Only reached if an error escapes every transformer's onErrorReturn, which also ends the
     * state subscription.
     */
    private val onErrorAction = Consumer<Throwable> {
        LogUtil.e(it)
    }

    /**
     * Exactly one branch runs per state, in this order: error, progress, data, activity check,
     * swap. A state that carries both data and an activityItem is drawn only as data.
     */
    private val onNextStateAction = Consumer<HomeTrackState> {
        it.error?.let { error ->
            LogUtil.e(error)
            view.onError(error)
        } ?: when {
            it.progress -> view.onProgress()
            it.data != null -> {
                it.data.activities?.let { activities -> view.onActivitiesReceived(activities) }
                when {
                    // The current track is shown only when it has a challenge status. Otherwise
                    // the featured card below gets true for its flag, because there is no current
                    // challenge.
                    it.data.currentTrack?.challengeStatus != null -> {
                        view.onCurrentTrackReceived(it.data.user, it.data.currentTrack)
                    }
                }
                it.data.featuredTrack?.let { featuredTrack ->
                    view.onFeaturedTrackReceived(
                        it.data.user,
                        featuredTrack,
                        it.data.currentTrack?.challengeStatus == null,
                        it.data.featuredTrack.complete
                    )
                }
                // Only set by completeTransformer, or when getCurrentTrackState finishes a
                // completed but inactive challenge.
                it.data.completedChallenge?.let { completedChallenge ->
                    view.onChallengeCompleted(it.data.user, completedChallenge)
                }
                // Reached only through the data branch, so error states never call stopProgress
                // here.
                view.stopProgress()
            }
            it.activityItem != null -> {
                // A missing availability result counts as available.
                view.onActivityAvailable(it.activityItem, it.activityAvailable?.available ?: true)
            }
            // Both fields must be present; a swap state without a position falls through to else
            // and draws nothing.
            it.swappedActivityItem != null && it.swappedItemPosition != null -> {
                view.onSwappedActivityItem(it.swappedItemPosition, it.swappedActivityItem)
            }
            else -> Unit
        }
    }

    /**
     * flatMap lets overlapping reloads run side by side rather than cancelling each other. Each
     * emits a progress state first. onErrorReturn sits inside the inner stream, so a failed reload
     * becomes an error state and the merged stream survives.
     */
    private val idleTransformer =
        ObservableTransformer<HomeTrackEvent, HomeTrackState> { events ->
            events.flatMap { _ ->
                getCurrentTrackState()
                    .startWithItem(HomeTrackState.progress())
                    .onErrorReturn { HomeTrackState.error(it) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

    /**
     * Picks which challenge to start, starts it, then reloads. Example: part 2 of the current
     * track is completed, and 2 is below PARTS_PER_TRACK, so getNextChallenge(track.id, 3) is
     * called. Any other case falls back to the featured track and its findNextPartNumber.
     */
    private val startTransformer =
        ObservableTransformer<HomeTrackEvent, HomeTrackState> { events ->
            events.flatMap {
                trackModel
                    .getCurrentTrack()
                    .flatMap { currentTrackStatus ->
                        val track = currentTrackStatus.track
                        val currentChallenge = currentTrackStatus.challengeStatus
                        val challengeDetail = currentTrackStatus.challengeStatus?.detail
                        when {
                            // A completed part that is not the last one continues the current track
                            track != null &&
                                currentChallenge != null &&
                                currentChallenge.completed &&
                                challengeDetail != null &&
                                challengeDetail.part < TrackDetail.PARTS_PER_TRACK ->
                                trackModel.getNextChallenge(
                                    track.id,
                                    challengeDetail.part + 1
                                )
                            else -> getFeaturedTrack(currentTrackStatus).flatMap {
                                when {
                                    // With no featured track nothing is started, so only the
                                    // progress state is emitted for this event.
                                    !it.isPresent -> Observable.empty()
                                    else -> trackModel.getNextChallenge(
                                        it.get().id,
                                        it.get().findNextPartNumber()
                                    )
                                }
                            }
                        }
                    }
                    .flatMap {
                        // Starts whichever challenge the branch above returned, by its id.
                        trackModel.startChallenge(it.id)
                    }
                    .flatMap {
                        // Reloads so the view sees the newly started challenge.
                        getCurrentTrackState()
                    }
                    .startWithItem(HomeTrackState.progress())
                    .onErrorReturn { HomeTrackState.error(it) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

    /**
     * No progress item is emitted here; the result arrives as an lgfChecked state that carries the
     * same item that was checked.
     */
    private val lgfTransformer =
        ObservableTransformer<HomeTrackEvent.CheckAvailabilityActivity, HomeTrackState> { events ->
            events.flatMap { event ->
                trackModel
                    .checkAvailabilityActivity(event.item.activityId())
                    .map {
                        HomeTrackState.lgfChecked(event.item, it)
                    }
                    .onErrorReturn { HomeTrackState.error(it) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

    /**
     * The event's position is carried through unchanged, so the view knows which row the
     * transformed item replaces.
     */
    private val swapTransformer =
        ObservableTransformer<HomeTrackEvent.SwapActivityItem, HomeTrackState> { events ->
            events.flatMap { event ->
                trackModel
                    .swapActivityStatus(event.statusId)
                    .map {
                        HomeTrackState.swapActivityItem(
                            event.position,
                            ActivityItemTransformer().transformFrom(it)
                        )
                    }
                    .onErrorReturn { HomeTrackState.error(it) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

    /**
     * Extends the current challenge and then reloads. With no challenge status the stream is empty
     * and only the progress state appears.
     */
    private val extendTransformer =
        ObservableTransformer<HomeTrackEvent, HomeTrackState> { events ->
            events.flatMap { event ->
                trackModel
                    .getCurrentTrack()
                    .flatMap {
                        when (it.challengeStatus) {
                            null -> Observable.empty()
                            else -> trackModel.extendChallenge(it.challengeStatus.id)
                        }
                    }
                    .flatMap {
                        getCurrentTrackState()
                    }
                    .startWithItem(HomeTrackState.progress())
                    .onErrorReturn { HomeTrackState.error(it) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

    /**
     * Completes the current challenge and then reloads. With no challenge status an empty Optional
     * still lets the reload run.
     */
    private val completeTransformer =
        ObservableTransformer<HomeTrackEvent, HomeTrackState> { events ->
            events.flatMap { event ->
                trackModel
                    .getCurrentTrack()
                    .flatMap {
                        when (it.challengeStatus) {
                            null -> Observable.just(Optional.empty())
                            else -> trackModel.completeChallenge(it.challengeStatus.id)
                        }
                    }
                    .flatMap(
                        {
                            // This flatMap overload pairs each completion result with each
                            // reloaded state. The selector writes the completed challenge into the
                            // state's data so the view receives onChallengeCompleted. If data is
                            // null it stays null.
                            getCurrentTrackState()
                        },
                        { completedChallenge, newState ->
                            newState.copy(data = newState.data?.copy(completedChallenge = completedChallenge.orElse(null)))
                        }
                    )
                    .startWithItem(HomeTrackState.progress())
                    .onErrorReturn { HomeTrackState.error(it) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

    /**
     * getState subscribes to eventRelay before refreshRelay is bridged into it. refreshRelay is a
     * BehaviorRelay, so a value it already holds replays as an Idle event right away.
     */
    override fun onCreate(bundle: PresenterBundle) {
        super.onCreate(bundle)
        getUser()
        getState()
        addDisposable(
            refreshRelay
                .map { HomeTrackEvent.Idle() }
                .subscribe(eventRelay, Consumer { LogUtil.e(it) })
        )
    }

    override fun extendTrack() {
        eventRelay.accept(HomeTrackEvent.Extend())
    }

    override fun startNextPart() {
        eventRelay.accept(HomeTrackEvent.StartPart())
    }

    override fun completeCurrentPart() {
        eventRelay.accept(HomeTrackEvent.CompletePart())
    }

    override fun checkAvailabilityActivity(item: ActivityItem) {
        eventRelay.accept(HomeTrackEvent.CheckAvailabilityActivity(item))
    }

    override fun swapActivityItem(position: Int, id: Int) {
        eventRelay.accept(HomeTrackEvent.SwapActivityItem(position, id))
    }

    /**
     * distinctUntilChanged keeps onUserChanged from firing again for an equal user.
     */
    fun getUser() {
        addDisposable(
            userModel
                .changes()
                .distinctUntilChanged()
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { view.onUserChanged(it) }, Consumer { LogUtil.e(it) })
        )
    }

    /**
     * publish shares one subscription to eventRelay among the six ofType branches, so each event
     * reaches only the branch for its class. merge interleaves their states in arrival order.
     */
    fun getState() {
        addDisposable(
            eventRelay
                .publish { events ->
                    Observable.merge(
                        listOf(
                            events
                                .ofType(HomeTrackEvent.Idle::class.java)
                                .compose(idleTransformer),
                            events
                                .ofType(HomeTrackEvent.Extend::class.java)
                                .compose(extendTransformer),
                            events
                                .ofType(HomeTrackEvent.StartPart::class.java)
                                .compose(startTransformer),
                            events
                                .ofType(HomeTrackEvent.CheckAvailabilityActivity::class.java)
                                .compose(lgfTransformer),
                            events
                                .ofType(HomeTrackEvent.CompletePart::class.java)
                                .compose(completeTransformer),
                            events
                                .ofType(HomeTrackEvent.SwapActivityItem::class.java)
                                .compose(swapTransformer)
                        )
                    )
                }
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNextStateAction, onErrorAction)
        )
    }

    /**
     * Reads the user once with firstOrError, then loads the challenge's activities. A challenge
     * status without activities throws at the !! below, which ends up as an error state through
     * the callers' onErrorReturn.
     */
    private fun getActivities(challengeStatusId: Int): Observable<List<ActivityItem>> {
        val activityItemTransformer = ActivityItemTransformer()
        // Example: a premium activity is marked premium for a GUEST member, and marked not premium
        // for any other membership.
        return userModel
            .changes()
            .firstOrError()
            .toObservable()
            .flatMap { user ->
                trackModel
                    .getChallengeStatus(challengeStatusId)
                    .map { it.activities!! }
                    .flatMap { Observable.fromIterable(it) }
                    .map {
                        // Premium activities are only marked as such for guest members
                        activityItemTransformer.transformFrom(it.status).toBuilder()
                            .premium(it.status.premium() && user.membership() == Membership.GUEST)
                            .build()
                    }
                    .toList().toObservable()
            }
    }

    /**
     * The user's recommended track wins over the current track. Example: recommended id 7 and
     * current id 3 load track 7. With neither id the result is an empty Optional.
     */
    private fun getFeaturedTrack(currentTrack: CurrentTrack?):
        Observable<Optional<TrackDetail>> {
        return userModel
            .changes()
            .firstOrError()
            .toObservable()
            .flatMap { user ->
                val recommendedTrackId = user.recommendedTrackId()
                val currentTrackId = currentTrack?.track?.id
                when {
                    recommendedTrackId != null -> trackModel.getTrack(recommendedTrackId).map { Optional.of(it) }
                    currentTrackId != null -> trackModel.getTrack(currentTrackId).map { Optional.of(it) }
                    else -> Observable.just(Optional.empty())
                }
            }
    }

    /**
     * Builds one success state: user, current track and its activities, plus a completed challenge
     * and a featured track when they apply. With no challenge status the activity list is empty.
     */
    private fun getCurrentTrackState(): Observable<HomeTrackState> = userModel.getUser().flatMap { user ->
        trackModel.getCurrentTrack()
            .flatMap { currentTrack ->
                val challengeStatus = currentTrack.challengeStatus
                (if (challengeStatus == null) Observable.just(emptyList<ActivityItem>())
                else getActivities(challengeStatus.id)).map {
                    HomeTrackState.HomeTrackData(user, currentTrack = currentTrack, activities = it)
                }
            }
            .flatMap({ data ->
                val currentTrack = data.currentTrack
                val currentChallengeStatus = currentTrack?.challengeStatus
                // Example: a challenge on the final part that is completed and not active is
                // completed below, and the featured track is loaded too, because showFeatured is
                // true.
                val hasCurrent = currentChallengeStatus != null
                val hasActive = currentChallengeStatus?.active == true
                val hasCompleted = currentChallengeStatus?.completed == true
                // Part 4 counts as the last part, matching the part < PARTS_PER_TRACK check in startTransformer.
                val isFinalPart =
                    currentChallengeStatus?.detail?.part == TrackDetail.PARTS_PER_TRACK
                // The featured track is shown when there is no current challenge or the last part is done
                val showFeatured = !hasCurrent || isFinalPart && hasCompleted
                // zip waits for both lookups and pairs their first results. An empty Optional
                // stands in for any lookup that is skipped.
                Observable.zip(
                    if (currentChallengeStatus != null && !hasActive && hasCompleted) {
                        trackModel
                            .completeChallenge(currentChallengeStatus.id)
                    } else Observable.just(Optional.empty()),
                    if (showFeatured) {
                        getFeaturedTrack(currentTrack!!)
                    } else Observable.just(Optional.empty()),
                    { completedChallengeStatus, featuredTrackDetail ->
                        Pair(
                            featuredTrackDetail.orElse(null),
                            completedChallengeStatus.orElse(null)
                        )
                    }).map {
                    // The outer flatMap's selector returns this copy and ignores the first data
                    // object.
                    data.copy(
                        featuredTrack = it.first,
                        completedChallenge = it.second
                    )
                }
            }) { _, result ->
                result
            }.map {
                // Only success is emitted here; progress and error states come from the
                // transformers that call this.
                HomeTrackState.success(it)
            }
    }
}
