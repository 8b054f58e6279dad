package com.zenvilor.prizes;

/**
 * Hilt's component implements this to inject a PrizingWinnerListActivity's fields.
 */
public interface PrizingWinnerListActivity_GeneratedInjector {
  void injectPrizingWinnerListActivity(PrizingWinnerListActivity prizingWinnerListActivity);
}
