/*
 * Adds no behaviour of its own to RxPresenter for DailyNewsView; the injected UserModel is held
 * but not used.
 */
package com.zenvilor.dailynews.presenter

import com.zenvilor.dailynews.view.DailyNewsView
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.user.model.UserModel

import javax.inject.Inject

class DailyNewsPresenterImpl @Inject constructor(
  val userModel: UserModel
) : RxPresenter<DailyNewsView>(), DailyNewsPresenter
