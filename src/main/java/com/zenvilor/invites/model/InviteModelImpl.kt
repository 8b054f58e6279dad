/*
 * Sends an invite through the API for the current user and turns the reply into a shareable link.
 * The user id is read when sendInvite is called, not when the Single is subscribed.
 */
package com.zenvilor.invites.model

import com.zenvilor.environment.model.Environment
import com.zenvilor.user.model.UserModel

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import okhttp3.HttpUrl.Companion.toHttpUrl

class InviteModelImpl @Inject constructor(
    private val environment: Environment,
    private val userModel: UserModel,
    private val apiService: InviteApiService
) : InviteModel {

    override fun sendInvite(invite: Invite): Single<String> {
        return apiService.sentInvite(
            userId = userModel.getUserId(),
            invite = invite
        )
            .map {
                environment.config.apiUrl().replace("api", "www")
                    .toHttpUrl()
                    .newBuilder()
                    .addQueryParameter("invite", it.key)
                    .build()
                    .toString()
            }
    }
}
