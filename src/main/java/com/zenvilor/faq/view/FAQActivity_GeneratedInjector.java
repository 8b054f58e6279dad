package com.zenvilor.faq.view;

/**
 * Hilt calls this to fill the injected fields of FAQActivity.
 */
public interface FAQActivity_GeneratedInjector {
  void injectFAQActivity(FAQActivity fAQActivity);
}
