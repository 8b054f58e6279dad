package com.zenvilor.settings.view;

/**
 * Hilt calls this to fill the injected fields of SettingsNotificationsEmailFragment.
 */
public interface SettingsNotificationsEmailFragment_GeneratedInjector {
  void injectSettingsNotificationsEmailFragment(SettingsNotificationsEmailFragment settingsNotificationsEmailFragment);
}
