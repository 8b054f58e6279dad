package com.zenvilor.welcome.view;

/**
 * Hilt's component implements this to inject a WelcomeActivity's fields.
 */
public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
