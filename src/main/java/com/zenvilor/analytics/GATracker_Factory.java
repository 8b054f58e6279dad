/*
 * Dagger factory that builds a GATracker from a Tracker and an Environment. Each get() reads both
 * providers and constructs a new tracker, which registers its own config change listener on that
 * Environment; create only stores the providers and newInstance skips them.
 */
package com.zenvilor.analytics;

import com.google.android.gms.analytics.Tracker;
import com.zenvilor.environment.model.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GATracker_Factory implements Factory<GATracker> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<Environment> environmentProvider;

  public GATracker_Factory(Provider<Tracker> trackerProvider,
      Provider<Environment> environmentProvider) {
    this.trackerProvider = trackerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public GATracker get() {
    return newInstance(trackerProvider.get(), environmentProvider.get());
  }

  public static GATracker_Factory create(Provider<Tracker> trackerProvider,
      Provider<Environment> environmentProvider) {
    return new GATracker_Factory(trackerProvider, environmentProvider);
  }

  public static GATracker newInstance(Tracker tracker, Environment environment) {
    return new GATracker(tracker, environment);
  }
}
