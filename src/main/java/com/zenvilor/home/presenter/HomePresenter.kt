/*
 * Presenter contract for the home screen, covering refresh, user data, biometric state and
 * notification-reminder settings.
 */
package com.zenvilor.home.presenter

import com.zenvilor.home.view.HomeView
import com.zenvilor.mvp.presenter.Presenter

interface HomePresenter : Presenter<HomeView> {

    fun refresh()

    fun updateBiometricRecognitionState()

    fun getUserData()

    fun checkForNotificationsReminder()

    fun reminderTimeChanged(timeSeconds: Int)
}
