/*
 * Presenter contract that ties the home cash rewards section to HomeCashView.
 */
package com.zenvilor.home.presenter

import com.zenvilor.home.view.HomeCashView
import com.zenvilor.mvp.presenter.Presenter

interface HomeCashPresenter: Presenter<HomeCashView>
