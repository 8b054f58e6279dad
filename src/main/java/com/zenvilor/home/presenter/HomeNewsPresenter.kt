/*
 * Presenter contract binding HomeNewsView, with no methods of its own.
 */
package com.zenvilor.home.presenter

import com.zenvilor.home.view.HomeNewsView
import com.zenvilor.mvp.presenter.Presenter

interface HomeNewsPresenter : Presenter<HomeNewsView>
