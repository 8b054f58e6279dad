package com.zenvilor.settings.view;

/**
 * Hilt calls this to fill the injected fields of SettingsActivity.
 */
public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
