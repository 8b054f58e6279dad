package com.zenvilor.disclaimer.presenter

import com.zenvilor.disclaimer.view.DisclaimerView
import com.zenvilor.mvp.presenter.Presenter

/**
 * Loads the disclaimer for its page when created.
 */
interface DisclaimerPresenter : Presenter<DisclaimerView>
