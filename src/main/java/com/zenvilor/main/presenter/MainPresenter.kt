/*
 * Lists the calls a main-screen view can make on its presenter: biometric start, logout, a user
 * check, a chat-privacy confirmation flag, contrast setting and marking notifications read.
 */
package com.zenvilor.main.presenter

import androidx.fragment.app.FragmentActivity

import com.zenvilor.main.view.MainView
import com.zenvilor.mvp.presenter.Presenter

interface MainPresenter : Presenter<MainView> {

    fun checkForStartingBiometricRecognition(activity: FragmentActivity)

    fun logout()

    fun checkBelnovelUser()

    /**
     * Paired with the setter below to read and write one confirmation flag.
     */
    fun getWhosOnChatPrivacyConfirmation(): Boolean

    fun setWhosOnChatPrivacyConfirmation(confirmed: Boolean)

    fun isHighContrastSettings(): Boolean

    fun markNotificationAsRead(notificationId: String)
}
