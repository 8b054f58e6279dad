package com.zenvilor.settings.view;

/**
 * Hilt calls this to fill the injected fields of SettingsLanguageFragment.
 */
public interface SettingsLanguageFragment_GeneratedInjector {
  void injectSettingsLanguageFragment(SettingsLanguageFragment settingsLanguageFragment);
}
