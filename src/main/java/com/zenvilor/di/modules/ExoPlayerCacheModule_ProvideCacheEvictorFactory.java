/*
 * Supplies the cache evictor. Needing no inputs, it uses one shared factory held in a lazily
 * initialized holder class.
 */
package com.zenvilor.di.modules;

import com.google.android.exoplayer2.upstream.cache.CacheEvictor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExoPlayerCacheModule_ProvideCacheEvictorFactory implements Factory<CacheEvictor> {
  @Override
  public CacheEvictor get() {
    // Each get() makes a new LeastRecentlyUsedCacheEvictor; having one evictor per cache relies on
    // the module's @Singleton scope.
    return provideCacheEvictor();
  }

  public static ExoPlayerCacheModule_ProvideCacheEvictorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacheEvictor provideCacheEvictor() {
    return Preconditions.checkNotNullFromProvides(ExoPlayerCacheModule.provideCacheEvictor());
  }

  private static final class InstanceHolder {
    private static final ExoPlayerCacheModule_ProvideCacheEvictorFactory INSTANCE = new ExoPlayerCacheModule_ProvideCacheEvictorFactory();
  }
}
