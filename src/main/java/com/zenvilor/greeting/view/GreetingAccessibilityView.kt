/*
 * Lists what the accessibility settings screen can show: the loaded switch values, a finished
 * save, progress and errors.
 */
package com.zenvilor.greeting.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView

interface GreetingAccessibilityView : ErrorMvpView, ProgressMvpView {
    fun onSettingsLoaded(animationsMode: Boolean, highContrastMode: Boolean, accessibilityMode: Boolean)
    fun onSettingsSaved()
}
