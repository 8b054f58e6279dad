package com.zenvilor.greeting.view;

/**
 * Hilt's component implements this to inject a GreetingsAccessibilityActivity's fields.
 */
public interface GreetingsAccessibilityActivity_GeneratedInjector {
  void injectGreetingsAccessibilityActivity(GreetingsAccessibilityActivity greetingsAccessibilityActivity);
}
