/*
 * Supplies the media Cache by reading the Context and the evictor from their providers and
 * delegating to ExoPlayerCacheModule.provideCache, rejecting a null result.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheEvictor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoPlayerCacheModule_ProvideCacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  private final Provider<CacheEvictor> evictorProvider;

  public ExoPlayerCacheModule_ProvideCacheFactory(Provider<Context> contextProvider,
      Provider<CacheEvictor> evictorProvider) {
    this.contextProvider = contextProvider;
    this.evictorProvider = evictorProvider;
  }

  @Override
  public Cache get() {
    // Every call would create a new SimpleCache over the same folder. SimpleCache locks its
    // directory, so only the @Singleton scope on the module method keeps a second instance from
    // failing.
    return provideCache(contextProvider.get(), evictorProvider.get());
  }

  public static ExoPlayerCacheModule_ProvideCacheFactory create(
      Provider<Context> contextProvider, Provider<CacheEvictor> evictorProvider) {
    return new ExoPlayerCacheModule_ProvideCacheFactory(contextProvider, evictorProvider);
  }

  public static Cache provideCache(Context context, CacheEvictor evictor) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ExoPlayerCacheModule.provideCache(context, evictor));
  }
}
