package com.zenvilor.triage.view;

/**
 * Hilt's component implements this to inject a TriageOfflineFragment's fields.
 */
public interface TriageOfflineFragment_GeneratedInjector {
  void injectTriageOfflineFragment(TriageOfflineFragment triageOfflineFragment);
}
