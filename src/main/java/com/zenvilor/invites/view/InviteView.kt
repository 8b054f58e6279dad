/*
 * Callbacks the invite presenter uses to report a sent invite.
 */
package com.zenvilor.invites.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView

interface InviteView : ErrorMvpView, ProgressMvpView {
    fun onInviteSent(url: String)
}
