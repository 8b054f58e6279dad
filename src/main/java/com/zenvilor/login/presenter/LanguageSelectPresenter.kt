/*
 * Presenter bound to a LanguageSelectView; setLocale takes the chosen locale, which may be null.
 */
package com.zenvilor.login.presenter

import com.zenvilor.login.view.LanguageSelectView
import com.zenvilor.mvp.presenter.Presenter

interface LanguageSelectPresenter : Presenter<LanguageSelectView> {
    fun setLocale(locale: String?)
}
