/*
 * Implements ActivityModel by forwarding requests to ZenvilorService while keeping two kinds of
 * shared state: the last activity status fetched by id or name, and two relays that broadcast like
 * and comment changes. The status fetches cache each emitted status. getActivityTips() and
 * getFavoriteTips() read that cache when subscribed, so one of those fetches must have emitted
 * first. The like and dislike calls push to the relay before the request is even subscribed, and
 * notifyCommentAdded feeds the comment stream.
 */
package com.zenvilor.common.model;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.ActivityStatusResponse;
import com.zenvilor.common.entities.ActivityTip;
import com.zenvilor.common.entities.LgfAvailable;
import com.zenvilor.common.network.ZenvilorService;
import com.zenvilor.posts.activities.reporter.model.TranscriptModel;
import com.jakewharton.rxrelay3.BehaviorRelay;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

public class ActivityModelImpl implements ActivityModel {
    /**
     * Holds no initial value, so a subscriber gets nothing until the first like or dislike; after
     * that, each new subscriber receives the latest change at once.
     */
    private final BehaviorRelay<LikeChange> likesRelay = BehaviorRelay.create();
    /**
     * Starts with a change for post id 0, so every subscriber receives one emission immediately,
     * even before any comment is added.
     */
    private final BehaviorRelay<CommentChange> commentRelay = BehaviorRelay.createDefault(CommentChange.create(0));
    private final ZenvilorService zenvilorService;
    /**
     * Written only by the doOnNext steps of the two status fetches; null until one of them emits.
     */
    private ActivityStatus currentActivityStatus;


    @Inject
    public ActivityModelImpl(ZenvilorService zenvilorService) {
        this.zenvilorService = zenvilorService;
    }

    @Override
    public ActivityStatus getCurrentActivity() {
        return currentActivityStatus;
    }

    @Override
    public Observable<ActivityStatus> getActivityStatusById(int activityId) {
        // The cache updates only when the returned Observable is subscribed and emits; calling
        // this method alone changes nothing.
        return zenvilorService.getActivityStatusById(activityId)
                .doOnNext(currentActivityStatus -> this.currentActivityStatus = currentActivityStatus);
    }

    @Override
    public Observable<ActivityStatus> getActivityStatusByName(String name) {
        return zenvilorService.getActivityStatusByName(name)
                .doOnNext(currentActivityStatus -> this.currentActivityStatus = currentActivityStatus);
    }

    @Override
    public Observable<ActivityStatusResponse> postActivityStatusById(ActivityStatus statusBody) {
        return zenvilorService.postActivityStatusById(statusBody.id(), statusBody);
    }

    @Override
    public Observable<List<ActivityStatus>> getActivityPackage() {
        return zenvilorService.getActivityPackage();
    }

    @Override
    public Observable<ActivityStatus> getActivityFromPackage(String activityId) {
        return zenvilorService.getActivityFromPackage(activityId);
    }

    @Override
    public void notifyCommentAdded(int postId) {
        commentRelay.accept(CommentChange.create(postId));
    }

    @Override
    public void notifyActivityPostLiked(int postId) {
        likesRelay.accept(LikeChange.create(LikeChange.Type.LIKE, postId));
    }

    @Override
    public Observable<Object> likeActivityPost(int postId) {
        // Runs when this method is called, not when the request is subscribed. Listeners therefore
        // see the like at once, even if the request later fails or is never subscribed.
        notifyActivityPostLiked(postId);
        return zenvilorService.likeActivityPost(postId);
    }

    @Override
    public void notifyActivityPostDisliked(int postId) {
        likesRelay.accept(LikeChange.create(LikeChange.Type.DISLIKE, postId));
    }

    @Override
    public Observable<Object> dislikeActivityPost(int postId) {
        notifyActivityPostDisliked(postId);
        return zenvilorService.dislikeActivityPost(postId);
    }

    @Override
    public Observable<LikeChange> likesChanges() {
        return likesRelay;
    }

    @Override
    public Observable<CommentChange> commentChanges() {
        return commentRelay;
    }

    @Override
    public Observable<List<ActivityTip>> getActivityTips() {
        // defer reads the cached status at subscription time; if nothing has been fetched yet, the
        // null dereference in the supplier reaches the subscriber as onError.
        return Observable.defer(() -> Observable.just(currentActivityStatus.tips()));
    }

    @Override
    public Observable<List<ActivityTip>> getActivityTips(int activityId) {
        // Unlike getActivityStatusById, this fetch leaves the cached current status untouched.
        return zenvilorService.getActivityStatusById(activityId).map(ActivityStatus::tips);
    }

    @Override
    public Observable<List<ActivityTip>> getFavoriteTips() {
        // Resolves the activity id from the cached status at subscription, then delegates to the
        // String overload, which fetches the favorites from the server.
        return Observable.defer(() -> getFavoriteTips(currentActivityStatus.detail().id()));
    }

    @Override
    public Observable<TranscriptModel> getTipTranscript(String tipId) {
        return zenvilorService.getTipTranscript(tipId);
    }

    @Override
    public Observable<LgfAvailable> checkAvailabilityAssessment(String dialogId) {
        return zenvilorService.checkAvailabilityAssessment(dialogId);
    }

    @Override
    public Observable<LgfAvailable> checkAvailabilityActivity(String activityId) {
        return zenvilorService.checkAvailabilityActivity(activityId);
    }

    @Override
    public Observable<List<ActivityTip>> getFavoriteTips(String activityId) {
        return zenvilorService.getFavorites(activityId);
    }

    @Override
    public Observable<Object> addToFavoriteTips(String tipId) {
        return zenvilorService.addToFavorites(FavoriteTip.create(tipId));
    }

    @Override
    public Observable<Object> removeFromFavoriteTips(String tipId) {
        return zenvilorService.removeFromFavorites(FavoriteTip.create(tipId));
    }
}
