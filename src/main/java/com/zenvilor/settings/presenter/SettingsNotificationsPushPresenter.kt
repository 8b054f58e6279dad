package com.zenvilor.settings.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.settings.model.PushNotificationSettings
import com.zenvilor.settings.view.SettingsNotificationsPushView

/**
 * Loads the user's push notification settings and saves them.
 */
interface SettingsNotificationsPushPresenter : Presenter<SettingsNotificationsPushView> {
    fun save(settings: PushNotificationSettings)
}
