package com.zenvilor.follow.model;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** Follows between users: follow, unfollow, and the answer to a request to follow a private user. */
public interface FollowApiService {
    /** Body: follower_id, followed_id. A user who approves followers gets a PENDING follow. */
    @POST("api/follows/")
    Observable<FollowResponse> follow(@Body Map<String, Integer> follow);

    @POST("api/follows/unfollow/")
    Observable<FollowResponse> unfollow(@Body Map<String, Integer> follow);

    /** The signed-in user accepts the pending follow of the user {follower_id}. */
    @POST("api/follows/requests/{follower_id}/accept/")
    Observable<FollowResponse> acceptRequest(@Path("follower_id") int followerId);

    @POST("api/follows/requests/{follower_id}/decline/")
    Observable<FollowResponse> declineRequest(@Path("follower_id") int followerId);
}
