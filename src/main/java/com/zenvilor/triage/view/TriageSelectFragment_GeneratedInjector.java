package com.zenvilor.triage.view;

/**
 * Hilt's component implements this to inject a TriageSelectFragment's fields.
 */
public interface TriageSelectFragment_GeneratedInjector {
  void injectTriageSelectFragment(TriageSelectFragment triageSelectFragment);
}
