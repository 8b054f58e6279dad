/*
 * Contract for the medal presenter; setUserId picks whose medals load.
 */
package com.zenvilor.user.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.user.view.MedalView

interface MedalPresenter : Presenter<MedalView> {
    fun setUserId(userId: Int)
}
