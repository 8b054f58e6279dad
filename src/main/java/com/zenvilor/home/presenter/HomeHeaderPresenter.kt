/*
 * Presenter contract for HomeHeaderView that adds a partner-space logo request.
 */
package com.zenvilor.home.presenter

import com.zenvilor.home.view.HomeHeaderView
import com.zenvilor.mvp.presenter.Presenter

interface HomeHeaderPresenter : Presenter<HomeHeaderView> {

    fun getPartnerSpace()
}
