package com.zenvilor.greeting.view;

/**
 * Hilt's component implements this to inject a GreetingStartFragment's fields.
 */
public interface GreetingStartFragment_GeneratedInjector {
  void injectGreetingStartFragment(GreetingStartFragment greetingStartFragment);
}
