package com.zenvilor.howitworks.view;

/**
 * Hilt calls this to fill the injected fields of HowItWorksActivity.
 */
public interface HowItWorksActivity_GeneratedInjector {
  void injectHowItWorksActivity(HowItWorksActivity howItWorksActivity);
}
