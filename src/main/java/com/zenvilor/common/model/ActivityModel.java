/*
 * Declares the contract screens use for activity statuses, post likes and comments, tips,
 * favorites and availability checks. Most calls return Observables. The like and comment change
 * streams let one screen learn of changes made in another. getCurrentActivity exposes the status
 * that an implementation loaded most recently.
 */
package com.zenvilor.common.model;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.ActivityStatusResponse;
import com.zenvilor.common.entities.ActivityTip;
import com.zenvilor.common.entities.LgfAvailable;
import com.zenvilor.posts.activities.reporter.model.TranscriptModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface ActivityModel {

    /**
     * Returns synchronously; in ActivityModelImpl it is null until a status fetch by id or by name
     * has emitted.
     */
    ActivityStatus getCurrentActivity();

    Observable<ActivityStatus> getActivityStatusById(int activityId);

    Observable<ActivityStatus> getActivityStatusByName(String name);

    Observable<ActivityStatusResponse> postActivityStatusById(ActivityStatus statusBody);

    void notifyCommentAdded(int postId);

    void notifyActivityPostLiked(int postId);

    Observable<Object> likeActivityPost(int postId);

    void notifyActivityPostDisliked(int postId);

    Observable<Object> dislikeActivityPost(int postId);

    Observable<LikeChange> likesChanges();

    Observable<CommentChange> commentChanges();

    Observable<List<ActivityTip>> getActivityTips();

    Observable<List<ActivityTip>> getActivityTips(int activityId);

    Observable<List<ActivityTip>> getFavoriteTips();

    Observable<List<ActivityTip>> getFavoriteTips(String activityId);

    Observable<Object> addToFavoriteTips(String tipId);

    Observable<Object> removeFromFavoriteTips(String tipId);

    Observable<List<ActivityStatus>> getActivityPackage();

    Observable<ActivityStatus> getActivityFromPackage(String activityId);

    Observable<TranscriptModel> getTipTranscript(String tipId);

    Observable<LgfAvailable> checkAvailabilityAssessment(String dialogId);

    Observable<LgfAvailable> checkAvailabilityActivity(String activityId);

}
