/*
 * Declares the presenter contract for the how-it-works screen, typed to its view.
 */
package com.zenvilor.howitworks.presenter

import com.zenvilor.howitworks.view.HowItWorksView
import com.zenvilor.mvp.presenter.Presenter

interface HowItWorksPresenter : Presenter<HowItWorksView>
