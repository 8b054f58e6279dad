/*
 * Provides the media disk cache: an LRU evictor capped at CACHE_SIZE and a SimpleCache in a
 * "media" folder under the app's cache directory. Both are singletons.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheEvictor;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

@dagger.Module
public abstract class ExoPlayerCacheModule {

    /**
     * 512 * 1024 * 1024 = 536,870,912 bytes (512 MiB), still below Integer.MAX_VALUE, so the int
     * product does not overflow.
     */
    private static final int CACHE_SIZE = 512 * 1024 * 1024;

    @Provides
    @Singleton
    static CacheEvictor provideCacheEvictor() {
        return new LeastRecentlyUsedCacheEvictor(CACHE_SIZE);
    }

    @Provides
    @Singleton
    static Cache provideCache(Context context, CacheEvictor evictor) {
        File cacheRoot = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache directory is used instead.
        if (cacheRoot == null) {
            cacheRoot = context.getCacheDir();
        }
        File mediaCacheDir = new File(cacheRoot, "media");
        // As spans are added, the evictor removes the least recently used ones once the total goes
        // past CACHE_SIZE.
        return new SimpleCache(mediaCacheDir, evictor);
    }

}
