package com.zenvilor.follow.model

import io.reactivex.rxjava3.core.Observable

/** Following other users, and answering their requests to follow. */
interface FollowModel {
    fun followUser(userId: Int, otherUserId: Int): Observable<FollowResponse>

    fun unfollowUser(userId: Int, otherUserId: Int): Observable<FollowResponse>

    fun acceptFollowRequest(otherUserId: Int): Observable<FollowResponse>

    fun declineFollowRequest(otherUserId: Int): Observable<FollowResponse>
}
