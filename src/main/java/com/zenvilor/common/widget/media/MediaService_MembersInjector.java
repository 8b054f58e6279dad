/*
 * Dagger members injector that fills three fields of MediaService: exoPlayer, mediaSourceFactory
 * and notificationManager. injectMembers takes one value from each Provider, in that order, and
 * passes it to the matching static setter. The static setters can also be called directly with a
 * value that is already available.
 */
package com.zenvilor.common.widget.media;

import android.app.NotificationManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.zenvilor.common.media.MediaSourceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaService_MembersInjector implements MembersInjector<MediaService> {
  private final Provider<ExoPlayer> exoPlayerProvider;

  private final Provider<MediaSourceFactory> mediaSourceFactoryProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * Keeps the Providers rather than their values, so each injection asks them again.
   */
  public MediaService_MembersInjector(Provider<ExoPlayer> exoPlayerProvider,
      Provider<MediaSourceFactory> mediaSourceFactoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<MediaService> create(Provider<ExoPlayer> exoPlayerProvider,
      Provider<MediaSourceFactory> mediaSourceFactoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new MediaService_MembersInjector(exoPlayerProvider, mediaSourceFactoryProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(MediaService instance) {
    // Provider.get() runs once per injectMembers call; whether it returns a new or shared object
    // depends on how the binding is scoped.
    injectExoPlayer(instance, exoPlayerProvider.get());
    injectMediaSourceFactory(instance, mediaSourceFactoryProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void injectExoPlayer(MediaService instance, ExoPlayer exoPlayer) {
    instance.exoPlayer = exoPlayer;
  }

  public static void injectMediaSourceFactory(MediaService instance,
      MediaSourceFactory mediaSourceFactory) {
    instance.mediaSourceFactory = mediaSourceFactory;
  }

  public static void injectNotificationManager(MediaService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
