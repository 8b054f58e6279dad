/*
 * Assembles media playback: HTTP requests go through the @HttpData OkHttpClient, wrapped by a
 * cache-backed data source factory that extractor media sources read from. Each ExoPlayer gets its
 * own track selector, built from a shared selection factory. Including ExoPlayerCacheModule brings
 * in the Cache that the data source factory needs. The network, cache and source factories are
 * singletons; track selectors and players are unscoped, so every injection creates new ones.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.zenvilor.common.media.MediaSourceFactory;
import com.zenvilor.common.media.SimpleMediaSourceFactory;
import com.zenvilor.network.di.qualifier.HttpData;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@dagger.Module(includes = ExoPlayerCacheModule.class)
abstract public class ExoPlayerModule {
    @Provides
    @Singleton
    static DataSource.Factory provideDataSourceFactory(@HttpData OkHttpClient okHttpClient) {
        // The second argument is the user agent sent with every media request.
        return new OkHttpDataSourceFactory(okHttpClient, "Zenvilor/Android");
    }

    @Provides
    @Singleton
    static CacheDataSourceFactory provideCacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory) {
        // Reads cached data first, fetches missing ranges from the upstream OkHttp factory, and
        // writes what it downloads into the cache.
        return new CacheDataSourceFactory(cache, upstreamFactory);
    }

    /**
     * The lambda holds no state, so a single instance can back every selector.
     */
    @Provides
    @Singleton
    static ExoTrackSelection.Factory provideTrackSelectionFactory() {
        // ExoPlayer 2.14 has no FixedTrackSelection.Factory: the same choice, each group's first track.
        return (definitions, bandwidthMeter, mediaPeriodId, timeline) -> TrackSelectionUtil.createTrackSelectionsForDefinitions(
                definitions, definition -> new FixedTrackSelection(definition.group, definition.tracks[0], definition.type));
    }

    /**
     * Unscoped, so every player built below gets a selector of its own: a selector serves one player.
     */
    @Provides
    static TrackSelector provideTrackSelector(ExoTrackSelection.Factory trackSelectionFactory) {
        return new DefaultTrackSelector(trackSelectionFactory);
    }

    @Provides
    @Singleton
    static ExtractorMediaSource.Factory provideExtractorMediaSourceFactory(CacheDataSourceFactory dataSourceFactory) {
        // Sources made here read progressive media through the cache-backed factory, so repeat
        // playback can come from disk.
        return new ExtractorMediaSource.Factory(dataSourceFactory);
    }

    // Unscoped: every injection gets a new player.
    @Provides
    static ExoPlayer provideExoPlayer(Context context,
                                      TrackSelector trackSelector) {
        // Each player uses the selector passed in. Callers own the player and must call release()
        // on it to free its decoders and threads.
        return new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
    }

    /**
     * SimpleMediaSourceFactory is shared as one instance for the whole component.
     */
    @Binds
    @Singleton
    abstract MediaSourceFactory bindMediaSourceFactory(SimpleMediaSourceFactory impl);
}
