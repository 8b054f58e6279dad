/*
 * Builds ExoPlayer media sources for a URI by handing it to an injected
 * ExtractorMediaSource.Factory, and can wrap the result so only a time window of it plays.
 */
package com.zenvilor.common.media;

import android.net.Uri;

import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import javax.inject.Inject;

/**
 * Simple factory for creating MediaSource for given uri
 *
 */
public class SimpleMediaSourceFactory implements MediaSourceFactory {
    private final ExtractorMediaSource.Factory factory;

    @Inject
    public SimpleMediaSourceFactory(ExtractorMediaSource.Factory factory) {
        this.factory = factory;
    }

    @Override
    public MediaSource createMediaSource(Uri source) {
        return factory.createMediaSource(source);
    }

    @Override
    public MediaSource createClippingMediaSource(Uri source, long start, long end) {
        // Clipping wraps a freshly built full source, and start and end go straight to
        // ClippingMediaSource, which ExoPlayer reads as microseconds.
        return new ClippingMediaSource(createMediaSource(source), start, end);
    }
}
