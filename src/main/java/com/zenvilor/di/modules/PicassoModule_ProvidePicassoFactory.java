/*
 * Keeps providers of Context and Downloader for Picasso. Each get() pulls one of each and passes
 * them through the static proxy to PicassoModule.providePicasso, which throws NullPointerException
 * if the module returns null.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PicassoModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final Provider<Context> contextProvider;

  private final Provider<Downloader> downloaderProvider;

  public PicassoModule_ProvidePicassoFactory(
      Provider<Context> contextProvider, Provider<Downloader> downloaderProvider) {
    this.contextProvider = contextProvider;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public Picasso get() {
    // get() itself keeps nothing, so each call builds a new Picasso and tries setSingletonInstance
    // again. Reuse has to come from whatever holds this factory.
    return providePicasso(contextProvider.get(), downloaderProvider.get());
  }

  public static PicassoModule_ProvidePicassoFactory create(
      Provider<Context> contextProvider, Provider<Downloader> downloaderProvider) {
    return new PicassoModule_ProvidePicassoFactory(contextProvider, downloaderProvider);
  }

  /**
   * Proxies {@link PicassoModule#providePicasso(Context, Downloader)}.
   */
  public static Picasso providePicasso(Context context, Downloader downloader) {
    return Preconditions.checkNotNullFromProvides(
        PicassoModule.providePicasso(context, downloader));
  }
}
