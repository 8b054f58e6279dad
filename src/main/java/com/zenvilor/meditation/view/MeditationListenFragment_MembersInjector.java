/*
 * Fills MeditationListenFragment's injected members: the presenter through the shared MVP fragment
 * injector, then the ExoPlayer and MediaSourceFactory fields. Each injectMembers call asks every
 * provider for a value, so the instances the fragment gets follow whatever scoping those providers
 * apply.
 */
package com.zenvilor.meditation.view;

import com.google.android.exoplayer2.ExoPlayer;
import com.zenvilor.common.media.MediaSourceFactory;
import com.zenvilor.meditation.presenter.MeditationListenPresenter;
import com.zenvilor.mvp.view.MvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeditationListenFragment_MembersInjector implements MembersInjector<MeditationListenFragment> {
  private final Provider<MeditationListenPresenter> presenterProvider;
  private final Provider<ExoPlayer> exoPlayerProvider;
  private final Provider<MediaSourceFactory> mediaSourceFactoryProvider;

  public MeditationListenFragment_MembersInjector(Provider<MeditationListenPresenter> presenterProvider, Provider<ExoPlayer> exoPlayerProvider, Provider<MediaSourceFactory> mediaSourceFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
  }

  public static MembersInjector<MeditationListenFragment> create(Provider<MeditationListenPresenter> presenterProvider, Provider<ExoPlayer> exoPlayerProvider, Provider<MediaSourceFactory> mediaSourceFactoryProvider) {
    return new MeditationListenFragment_MembersInjector(presenterProvider, exoPlayerProvider, mediaSourceFactoryProvider);
  }

  /**
   * Calls get() once per provider per injection, in the order presenter, player, factory; the
   * presenter field is set by MvpFragment_MembersInjector, not here.
   */
  @Override
  public void injectMembers(MeditationListenFragment instance) {
    MvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectExoPlayer(instance, exoPlayerProvider.get());
    injectMediaSourceFactory(instance, mediaSourceFactoryProvider.get());
  }

  /**
   * These static setters write the fields directly, so the fragment's exoPlayer and
   * mediaSourceFactory fields must stay non-private and reachable from this package.
   */
  public static void injectExoPlayer(MeditationListenFragment instance, ExoPlayer exoPlayer) {
    instance.exoPlayer = exoPlayer;
  }

  public static void injectMediaSourceFactory(MeditationListenFragment instance,
      MediaSourceFactory mediaSourceFactory) {
    instance.mediaSourceFactory = mediaSourceFactory;
  }
}
