/*
 * Declares the daily news screen's presenter contract by binding the generic Presenter to
 * DailyNewsView.
 */
package com.zenvilor.dailynews.presenter

import com.zenvilor.dailynews.view.DailyNewsView
import com.zenvilor.mvp.presenter.Presenter

interface DailyNewsPresenter : Presenter<DailyNewsView>
