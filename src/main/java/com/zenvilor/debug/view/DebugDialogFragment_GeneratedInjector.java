package com.zenvilor.debug.view;

/**
 * Hilt's component implements this to inject a DebugDialogFragment's fields.
 */
public interface DebugDialogFragment_GeneratedInjector {
  void injectDebugDialogFragment(DebugDialogFragment debugDialogFragment);
}
