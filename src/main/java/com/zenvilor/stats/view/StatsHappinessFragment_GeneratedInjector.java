package com.zenvilor.stats.view;

/**
 * Hilt's component implements this to inject a StatsHappinessFragment's fields.
 */
public interface StatsHappinessFragment_GeneratedInjector {
  void injectStatsHappinessFragment(StatsHappinessFragment statsHappinessFragment);
}
