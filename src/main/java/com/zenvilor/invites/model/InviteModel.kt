package com.zenvilor.invites.model

import io.reactivex.rxjava3.core.Single

interface InviteModel {
    /** Sends the invite; emits the invite link the invited person gets. */
    fun sendInvite(invite: Invite): Single<String>
}
