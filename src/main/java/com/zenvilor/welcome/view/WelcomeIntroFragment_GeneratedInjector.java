package com.zenvilor.welcome.view;

/**
 * Hilt's component implements this to inject a WelcomeIntroFragment's fields.
 */
public interface WelcomeIntroFragment_GeneratedInjector {
  void injectWelcomeIntroFragment(WelcomeIntroFragment welcomeIntroFragment);
}
