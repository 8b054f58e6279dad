package com.zenvilor.login.view;

/**
 * Hilt's component implements this to inject a LanguageSelectFragment's fields.
 */
public interface LanguageSelectFragment_GeneratedInjector {
  void injectLanguageSelectFragment(LanguageSelectFragment languageSelectFragment);
}
