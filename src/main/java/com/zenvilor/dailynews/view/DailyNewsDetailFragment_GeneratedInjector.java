/*
 * Hilt's component implements this to inject a DailyNewsDetailFragment's fields.
 */
package com.zenvilor.dailynews.view;

public interface DailyNewsDetailFragment_GeneratedInjector {
  void injectDailyNewsDetailFragment(DailyNewsDetailFragment dailyNewsDetailFragment);
}
