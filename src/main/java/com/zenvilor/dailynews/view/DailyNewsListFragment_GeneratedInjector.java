/*
 * Hilt's component implements this to inject a DailyNewsListFragment's fields.
 */
package com.zenvilor.dailynews.view;

public interface DailyNewsListFragment_GeneratedInjector {
  void injectDailyNewsListFragment(DailyNewsListFragment dailyNewsListFragment);
}
