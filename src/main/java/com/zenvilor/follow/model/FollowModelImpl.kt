/*
 * Turns follow actions into backend calls. Follow and unfollow send both user ids as a JSON body,
 * while accepting or declining a request puts only the follower's id in the path.
 */
package com.zenvilor.follow.model

import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class FollowModelImpl @Inject constructor(
    private val apiService: FollowApiService
) : FollowModel {

    /**
     * userId is sent as the follower and otherUserId as the followed user; unfollowUser uses the
     * same mapping.
     */
    override fun followUser(userId: Int, otherUserId: Int): Observable<FollowResponse> =
        apiService.follow(mapOf("follower_id" to userId, "followed_id" to otherUserId))

    override fun unfollowUser(userId: Int, otherUserId: Int): Observable<FollowResponse> =
        apiService.unfollow(mapOf("follower_id" to userId, "followed_id" to otherUserId))

    override fun acceptFollowRequest(otherUserId: Int): Observable<FollowResponse> =
        apiService.acceptRequest(otherUserId)

    override fun declineFollowRequest(otherUserId: Int): Observable<FollowResponse> =
        apiService.declineRequest(otherUserId)
}
