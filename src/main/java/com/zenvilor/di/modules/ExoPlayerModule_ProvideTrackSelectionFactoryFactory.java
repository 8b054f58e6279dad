/*
 * Supplies the TrackSelection.Factory binding, which needs no inputs, so one factory object is
 * shared through create().
 */
package com.zenvilor.di.modules;

import com.google.android.exoplayer2.trackselection.TrackSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExoPlayerModule_ProvideTrackSelectionFactoryFactory implements Factory<TrackSelection.Factory> {
  @Override
  public TrackSelection.Factory get() {
    return provideTrackSelectionFactory();
  }

  public static ExoPlayerModule_ProvideTrackSelectionFactoryFactory create() {
    // The JVM initialises the holder class on its first access, so the shared instance is built
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static TrackSelection.Factory provideTrackSelectionFactory() {
    return Preconditions.checkNotNullFromProvides(ExoPlayerModule.provideTrackSelectionFactory());
  }

  private static final class InstanceHolder {
    private static final ExoPlayerModule_ProvideTrackSelectionFactoryFactory INSTANCE = new ExoPlayerModule_ProvideTrackSelectionFactoryFactory();
  }
}
