package com.zenvilor.stats.view;

/**
 * Hilt's component implements this to inject a StatsActionsFragment's fields.
 */
public interface StatsActionsFragment_GeneratedInjector {
  void injectStatsActionsFragment(StatsActionsFragment statsActionsFragment);
}
