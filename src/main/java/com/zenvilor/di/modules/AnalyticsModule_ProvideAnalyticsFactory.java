/*
 * Supplies Analytics by reading the tracker set from its provider on each get() and passing it to
 * AnalyticsModule.provideAnalytics, with a null check on the result.
 */
package com.zenvilor.di.modules;

import com.zenvilor.analytics.Analytics;
import com.zenvilor.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final Provider<Set<AnalyticsTracker>> trackersProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(Provider<Set<AnalyticsTracker>> trackersProvider) {
    this.trackersProvider = trackersProvider;
  }

  @Override
  public Analytics get() {
    // Nothing is cached here: each call re-runs the module method, which also tries the static
    // singleton registration again.
    return provideAnalytics(trackersProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(
      Provider<Set<AnalyticsTracker>> trackersProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(trackersProvider);
  }

  public static Analytics provideAnalytics(Set<AnalyticsTracker> trackers) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null Analytics is never injected.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.provideAnalytics(trackers));
  }
}
