package com.zenvilor.freeplay.view;

/**
 * Member-injection entry point for FreePlayFragment.
 */
public interface FreePlayFragment_GeneratedInjector {
  void injectFreePlayFragment(FreePlayFragment freePlayFragment);
}
