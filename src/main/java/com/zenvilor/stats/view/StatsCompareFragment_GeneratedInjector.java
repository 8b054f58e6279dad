package com.zenvilor.stats.view;

/**
 * Hilt's component implements this to inject a StatsCompareFragment's fields.
 */
public interface StatsCompareFragment_GeneratedInjector {
  void injectStatsCompareFragment(StatsCompareFragment statsCompareFragment);
}
