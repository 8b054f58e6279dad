package com.zenvilor.settings.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.settings.model.EmailNotificationSettings
import com.zenvilor.settings.view.SettingsNotificationsEmailView

/**
 * Loads the user's e-mail notification settings and saves them.
 */
interface SettingsNotificationsEmailPresenter : Presenter<SettingsNotificationsEmailView> {
    fun save(settings: EmailNotificationSettings)
}
