/*
 * Turns a TrackSelection.Factory into a TrackSelector by reading the selection factory from its
 * provider and passing it to ExoPlayerModule.provideTrackSelector. With the other player factories
 * this forms a chain: selection factory, then track selector, then ExoPlayer.
 */
package com.zenvilor.di.modules;

import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoPlayerModule_ProvideTrackSelectorFactory implements Factory<TrackSelector> {
  private final Provider<TrackSelection.Factory> trackSelectionFactoryProvider;

  public ExoPlayerModule_ProvideTrackSelectorFactory(
      Provider<TrackSelection.Factory> trackSelectionFactoryProvider) {
    this.trackSelectionFactoryProvider = trackSelectionFactoryProvider;
  }

  @Override
  public TrackSelector get() {
    return provideTrackSelector(trackSelectionFactoryProvider.get());
  }

  public static ExoPlayerModule_ProvideTrackSelectorFactory create(
      Provider<TrackSelection.Factory> trackSelectionFactoryProvider) {
    return new ExoPlayerModule_ProvideTrackSelectorFactory(trackSelectionFactoryProvider);
  }

  public static TrackSelector provideTrackSelector(TrackSelection.Factory trackSelectionFactory) {
    // A null selector from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ExoPlayerModule.provideTrackSelector(trackSelectionFactory));
  }
}
