package com.zenvilor.triage.view;

/**
 * Hilt's component implements this to inject a TriageOnlineFragment's fields.
 */
public interface TriageOnlineFragment_GeneratedInjector {
  void injectTriageOnlineFragment(TriageOnlineFragment triageOnlineFragment);
}
