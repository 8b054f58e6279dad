package com.zenvilor.triage.view;

/**
 * Hilt's component implements this to inject a TriageActivity's fields.
 */
public interface TriageActivity_GeneratedInjector {
  void injectTriageActivity(TriageActivity triageActivity);
}
