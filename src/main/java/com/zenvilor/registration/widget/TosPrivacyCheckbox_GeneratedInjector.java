package com.zenvilor.registration.widget;

/**
 * Hilt's view component implements this to inject a TosPrivacyCheckbox's fields.
 */
public interface TosPrivacyCheckbox_GeneratedInjector {
  void injectTosPrivacyCheckbox(TosPrivacyCheckbox tosPrivacyCheckbox);
}
