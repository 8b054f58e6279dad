package com.zenvilor.settings.view;

/**
 * Hilt calls this to fill the injected fields of SettingsNotificationsPushFragment.
 */
public interface SettingsNotificationsPushFragment_GeneratedInjector {
  void injectSettingsNotificationsPushFragment(SettingsNotificationsPushFragment settingsNotificationsPushFragment);
}
