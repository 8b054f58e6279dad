package com.zenvilor.greeting.view;

/**
 * Hilt's component implements this to inject a GreetingActivity's fields.
 */
public interface GreetingActivity_GeneratedInjector {
  void injectGreetingActivity(GreetingActivity greetingActivity);
}
