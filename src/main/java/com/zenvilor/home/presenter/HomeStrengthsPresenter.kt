/*
 * Ties HomeStrengthsView to a presenter and declares no extra methods.
 */
package com.zenvilor.home.presenter

import com.zenvilor.home.view.HomeStrengthsView
import com.zenvilor.mvp.presenter.Presenter

interface HomeStrengthsPresenter : Presenter<HomeStrengthsView> {}
