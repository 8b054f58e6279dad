package com.zenvilor.settings.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.settings.model.PushNotificationSettings
import com.zenvilor.user.model.User

interface SettingsNotificationsPushView : ProgressMvpView, ErrorMvpView {
    fun onSettingsLoaded(settings: PushNotificationSettings)

    /** The user, for the labels that depend on the user's assessment. */
    fun onUserLoad(user: User)

    fun onSettingsSaved()
}
