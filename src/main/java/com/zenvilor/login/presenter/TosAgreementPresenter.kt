/*
 * Presenter bound to a TosAgreementView, with one action, accept.
 */
package com.zenvilor.login.presenter

import com.zenvilor.login.view.TosAgreementView
import com.zenvilor.mvp.presenter.Presenter

interface TosAgreementPresenter : Presenter<TosAgreementView> {
    fun accept()
}
