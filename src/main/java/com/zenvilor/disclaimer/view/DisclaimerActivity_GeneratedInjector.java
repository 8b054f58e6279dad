package com.zenvilor.disclaimer.view;

/**
 * Hilt calls this to fill the injected fields of DisclaimerActivity.
 */
public interface DisclaimerActivity_GeneratedInjector {
  void injectDisclaimerActivity(DisclaimerActivity disclaimerActivity);
}
