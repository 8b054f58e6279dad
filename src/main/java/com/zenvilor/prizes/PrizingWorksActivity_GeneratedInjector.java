package com.zenvilor.prizes;

/**
 * Hilt's component implements this to inject a PrizingWorksActivity's fields.
 */
public interface PrizingWorksActivity_GeneratedInjector {
  void injectPrizingWorksActivity(PrizingWorksActivity prizingWorksActivity);
}
