package com.zenvilor.settings.view;

/**
 * Hilt calls this to fill the injected fields of SettingsPasswordFragment.
 */
public interface SettingsPasswordFragment_GeneratedInjector {
  void injectSettingsPasswordFragment(SettingsPasswordFragment settingsPasswordFragment);
}
