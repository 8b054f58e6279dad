package com.zenvilor.greeting.view;

/**
 * Hilt's component implements this to inject a GreetingAccessibilityFragment's fields.
 */
public interface GreetingAccessibilityFragment_GeneratedInjector {
  void injectGreetingAccessibilityFragment(GreetingAccessibilityFragment greetingAccessibilityFragment);
}
