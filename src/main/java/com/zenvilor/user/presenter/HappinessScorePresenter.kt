/*
 * Contract for the happiness score presenter; setUserId picks whose score loads.
 */
package com.zenvilor.user.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.user.view.HappinessScoreView

interface HappinessScorePresenter : Presenter<HappinessScoreView> {
    fun setUserId(userId: Int)
}
