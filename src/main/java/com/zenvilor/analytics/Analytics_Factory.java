/*
 * Dagger factory for Analytics: create wraps a provider of the tracker set, each get() reads that
 * provider and builds a new Analytics, and newInstance builds one from a set given directly.
 */
package com.zenvilor.analytics;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<Set<AnalyticsTracker>> trackersProvider;

  public Analytics_Factory(Provider<Set<AnalyticsTracker>> trackersProvider) {
    this.trackersProvider = trackersProvider;
  }

  @Override
  public Analytics get() {
    return newInstance(trackersProvider.get());
  }

  public static Analytics_Factory create(Provider<Set<AnalyticsTracker>> trackersProvider) {
    return new Analytics_Factory(trackersProvider);
  }

  public static Analytics newInstance(Set<AnalyticsTracker> trackers) {
    return new Analytics(trackers);
  }
}
