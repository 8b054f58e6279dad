/*
 * Fills the injectable fields of a TracksDetailFragment: the TracksDetailPresenter through the MVP
 * fragment injector, then an ExoPlayer and a MediaSourceFactory written directly into the
 * fragment. injectMembers resolves each provider once per call, so which player and media factory
 * the fragment gets depends on how those providers are scoped.
 */
package com.zenvilor.tracks.view;

import com.google.android.exoplayer2.ExoPlayer;
import com.zenvilor.common.media.MediaSourceFactory;
import com.zenvilor.mvp.view.MvpFragment_MembersInjector;
import com.zenvilor.tracks.presenter.TracksDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TracksDetailFragment_MembersInjector implements MembersInjector<TracksDetailFragment> {
  private final Provider<TracksDetailPresenter> presenterProvider;

  private final Provider<ExoPlayer> exoPlayerProvider;

  private final Provider<MediaSourceFactory> mediaSourceFactoryProvider;

  public TracksDetailFragment_MembersInjector(Provider<TracksDetailPresenter> presenterProvider,
      Provider<ExoPlayer> exoPlayerProvider,
      Provider<MediaSourceFactory> mediaSourceFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
  }

  public static MembersInjector<TracksDetailFragment> create(
      Provider<TracksDetailPresenter> presenterProvider, Provider<ExoPlayer> exoPlayerProvider,
      Provider<MediaSourceFactory> mediaSourceFactoryProvider) {
    return new TracksDetailFragment_MembersInjector(presenterProvider, exoPlayerProvider, mediaSourceFactoryProvider);
  }

  @Override
  public void injectMembers(TracksDetailFragment instance) {
    // Presenter first, via MvpFragment_MembersInjector; the player and media source factory follow
    // in constructor order.
    MvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectExoPlayer(instance, exoPlayerProvider.get());
    injectMediaSourceFactory(instance, mediaSourceFactoryProvider.get());
  }

  /**
   * Writes the field directly with no null check; whatever the provider returned is stored as is.
   */
  public static void injectExoPlayer(TracksDetailFragment instance, ExoPlayer exoPlayer) {
    instance.exoPlayer = exoPlayer;
  }

  public static void injectMediaSourceFactory(TracksDetailFragment instance,
      MediaSourceFactory mediaSourceFactory) {
    instance.mediaSourceFactory = mediaSourceFactory;
  }
}
