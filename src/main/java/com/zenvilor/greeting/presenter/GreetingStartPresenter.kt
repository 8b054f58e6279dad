package com.zenvilor.greeting.presenter

import com.zenvilor.greeting.view.GreetingStartView
import com.zenvilor.mvp.presenter.Presenter

interface GreetingStartPresenter : Presenter<GreetingStartView> {
    /** Saves the accessibility settings and loads the onboarding assessment. */
    fun checkForDialog()

    fun setupAccessibilityModes(systemContrastEnabled: Boolean, talkbackEnabled: Boolean)
}
