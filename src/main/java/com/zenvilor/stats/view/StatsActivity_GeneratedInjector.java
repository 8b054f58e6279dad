package com.zenvilor.stats.view;

/**
 * Hilt's component implements this to inject a StatsActivity's fields.
 */
public interface StatsActivity_GeneratedInjector {
  void injectStatsActivity(StatsActivity statsActivity);
}
