/*
 * Factory for tile decoders used by the zoomable image view. Each decoder's init() downloads the
 * image once through the shared Picasso downloader and builds a BitmapRegionDecoder from the
 * bytes, then returns the full size. Later decodeRegion calls cut sampled tiles from that one
 * decoder under a lock. isReady() and recycle() report and end its lifetime.
 */
package com.zenvilor.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;
import com.squareup.picasso.Downloader;

import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Decoders that fetch a zoomable image once with the app's image downloader and then decode the
 * tiles on screen from it.
 */
public class PicassoRegionDecoderFactory implements DecoderFactory<ImageRegionDecoder> {
    private final Downloader downloader;

    public PicassoRegionDecoderFactory(Downloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public ImageRegionDecoder make() {
        return new ImageRegionDecoder() {
            // A private lock object, so only decodeRegion in this instance can take it.
            private final Object lock = new Object();
            private BitmapRegionDecoder decoder;

            @Override
            public Point init(Context context, Uri uri) throws Exception {
                // Downloads the whole image synchronously through the shared downloader, which
                // throws on a network failure.
                Response response = downloader.load(new Request.Builder().url(uri.toString()).build());
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body stops init with an IOException; a 404,
                    // for example, gives "HTTP 404 for " followed by the uri.
                    if (!response.isSuccessful() || body == null) {
                        throw new java.io.IOException("HTTP " + response.code() + " for " + uri);
                    }
                    // Builds the decoder inside both try blocks, so it has read the stream before
                    // the stream and the response body are closed.
                    try (InputStream in = body.byteStream()) {
                        decoder = BitmapRegionDecoder.newInstance(in, false);
                    }
                }
                // Returns the full image size in pixels, which the view uses to lay out its tiles.
                return new Point(decoder.getWidth(), decoder.getHeight());
            }

            @Override
            public Bitmap decodeRegion(Rect rect, int sampleSize) {
                // Tile decoding can be requested from more than one thread, so calls on the single
                // BitmapRegionDecoder run one at a time.
                synchronized (lock) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Downsamples by the given factor: a 1024 × 1024 region with sampleSize 4
                    // becomes a 256 × 256 bitmap, stored in RGB_565 at 2 bytes per pixel.
                    options.inSampleSize = sampleSize;
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    return decoder.decodeRegion(rect, options);
                }
            }

            @Override
            public boolean isReady() {
                // False before init() has built a decoder and again after recycle() has freed it.
                return decoder != null && !decoder.isRecycled();
            }

            @Override
            public void recycle() {
                decoder.recycle();
            }
        };
    }
}
