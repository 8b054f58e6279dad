/*
 * Presenter contract that ties the home disclaimer section to HomeDisclaimerView.
 */
package com.zenvilor.home.presenter

import com.zenvilor.home.view.HomeDisclaimerView
import com.zenvilor.mvp.presenter.Presenter

interface HomeDisclaimerPresenter: Presenter<HomeDisclaimerView>
