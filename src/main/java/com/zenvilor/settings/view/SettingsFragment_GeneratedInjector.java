package com.zenvilor.settings.view;

/**
 * Hilt calls this to fill the injected fields of SettingsFragment.
 */
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
