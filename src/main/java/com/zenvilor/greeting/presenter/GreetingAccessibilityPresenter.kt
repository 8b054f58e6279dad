/*
 * Defines the accessibility settings presenter: the view hands it the three switch values to save.
 */
package com.zenvilor.greeting.presenter

import com.zenvilor.greeting.view.GreetingAccessibilityView
import com.zenvilor.mvp.presenter.Presenter

interface GreetingAccessibilityPresenter : Presenter<GreetingAccessibilityView> {
    fun setAccessibilitySettings(animationsMode: Boolean, highContrastMode: Boolean, accessibilityMode: Boolean)
}
