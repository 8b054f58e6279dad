package com.zenvilor.invites.model

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface InviteApiService {
    /**
     * Records an invite from the user {userId}; the answer carries the key the invite link names.
     */
    @POST("api/users/{userId}/invites/")
    fun sentInvite(@Path("userId") userId: Int, @Body invite: Invite): Single<InviteResponse>
}
