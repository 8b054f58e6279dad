/*
 * Supplies ExoPlayer instances to the injection graph. get() takes a Context and a TrackSelector
 * from the two providers held since construction and passes them to
 * ExoPlayerModule.provideExoPlayer. The static create and provideExoPlayer methods let a caller
 * build the factory or call the module directly.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoPlayerModule_ProvideExoPlayerFactory implements Factory<ExoPlayer> {
  private final Provider<Context> contextProvider;

  private final Provider<TrackSelector> trackSelectorProvider;

  public ExoPlayerModule_ProvideExoPlayerFactory(Provider<Context> contextProvider,
      Provider<TrackSelector> trackSelectorProvider) {
    this.contextProvider = contextProvider;
    this.trackSelectorProvider = trackSelectorProvider;
  }

  @Override
  public ExoPlayer get() {
    // Both providers are asked again on each call and nothing is cached here, so repeated calls
    // run the module method again.
    return provideExoPlayer(contextProvider.get(), trackSelectorProvider.get());
  }

  public static ExoPlayerModule_ProvideExoPlayerFactory create(
      Provider<Context> contextProvider, Provider<TrackSelector> trackSelectorProvider) {
    return new ExoPlayerModule_ProvideExoPlayerFactory(contextProvider, trackSelectorProvider);
  }

  public static ExoPlayer provideExoPlayer(Context context, TrackSelector trackSelector) {
    // A null from the module becomes a NullPointerException here instead of a null player.
    return Preconditions.checkNotNullFromProvides(ExoPlayerModule.provideExoPlayer(context, trackSelector));
  }
}
