package com.zenvilor.happifyinc;

/**
 * Entry point the component implements to field-inject the HYApplication.
 */
public interface HYApplication_GeneratedInjector {
  void injectHYApplication(HYApplication hYApplication);
}
