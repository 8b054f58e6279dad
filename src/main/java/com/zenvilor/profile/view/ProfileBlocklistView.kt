/*
 * Callback contract for a view that receives the loaded list of blocked users.
 */
package com.zenvilor.profile.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.user.model.UserBlock

interface ProfileBlocklistView : ErrorMvpView, ProgressMvpView {
    fun onBlockUsersLoaded(list: List<UserBlock>)
}
