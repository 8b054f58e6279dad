/*
 * Shows progress and errors, the current and available locales, and whether a locale change needs
 * a restart.
 */
package com.zenvilor.login.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView

interface LanguageSelectView : ErrorMvpView, ProgressMvpView {
    fun onLocaleChanged(restartRequired: Boolean)

    fun onAvailableLocalesLoaded(locale: String, availableLocales: List<String>)
}
