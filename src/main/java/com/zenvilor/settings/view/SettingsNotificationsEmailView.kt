/*
 * Callbacks a screen implements for email notification settings: the loaded settings and a
 * finished save. Progress and errors come through the two views it extends.
 */
package com.zenvilor.settings.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.settings.model.EmailNotificationSettings

interface SettingsNotificationsEmailView : ProgressMvpView, ErrorMvpView {
    fun onSettingsLoaded(settings: EmailNotificationSettings)

    fun onSettingsSaved()
}
