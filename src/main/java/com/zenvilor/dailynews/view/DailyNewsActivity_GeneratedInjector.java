package com.zenvilor.dailynews.view;

/**
 * Declares the single hook through which a component injects a DailyNewsActivity's fields.
 */
public interface DailyNewsActivity_GeneratedInjector {
  void injectDailyNewsActivity(DailyNewsActivity dailyNewsActivity);
}
