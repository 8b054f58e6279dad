/*
 * Presenter contract for the start view, adding nothing beyond Presenter.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.registration.view.RegistrationStartView

interface RegistrationStartPresenter : Presenter<RegistrationStartView>
