/*
 * Supplies the Google Analytics Tracker by taking a Context from its provider and delegating to
 * AnalyticsModule.provideTracker, with a null check on the result.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Tracker get() {
    // Each call creates a new tracker. Sharing a single tracker relies on the @Singleton scope
    // declared on the module method.
    return provideTracker(contextProvider.get());
  }

  public static AnalyticsModule_ProvideTrackerFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideTrackerFactory(contextProvider);
  }

  public static Tracker provideTracker(Context context) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.provideTracker(context));
  }
}
