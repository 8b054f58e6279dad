package com.zenvilor.common.media;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Factory for creating MediaSource for given uri
 */
public interface MediaSourceFactory {
    MediaSource createMediaSource(Uri source);

    /**
     * Clips the source to the range between start and end.
     */
    MediaSource createClippingMediaSource(Uri source, long start, long end);
}
