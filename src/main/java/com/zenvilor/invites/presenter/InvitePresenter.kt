/*
 * Presenter contract for an InviteView that can request sending an invite.
 */
package com.zenvilor.invites.presenter

import com.zenvilor.invites.model.Invite
import com.zenvilor.invites.view.InviteView
import com.zenvilor.mvp.presenter.Presenter

interface InvitePresenter: Presenter<InviteView> {

    fun sendInvite(invite: Invite)
}
