/*
 * Dagger module that provides one OkHttp disk cache per component, qualified as @HttpData.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import com.zenvilor.network.di.qualifier.HttpData;

import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

import okhttp3.Cache;

@dagger.Module
public class NetworkCacheModule {
    /**
     * 512 * 1024 * 1024 = 536,870,912 bytes (512 MiB), which still fits in an int.
     */
    private static final int CACHE_SIZE = 512 * 1024 * 1024;

    @Provides
    @Singleton
    @HttpData
    static Cache provideDataHttpCache(Context context) {
        File cacheDir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache directory is used instead.
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new Cache(cacheDir, CACHE_SIZE);
    }

}
