/*
 * Factory that the zoomable image view calls for a decoder. Each decoder loads the whole image
 * through the shared Picasso instance, so Picasso's cache and network client are reused.
 */
package com.zenvilor.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;
import com.squareup.picasso.Picasso;

/** Decoders that load a zoomable image's whole bitmap with the app's Picasso (its cache and client). */
public class PicassoImageDecoderFactory implements DecoderFactory<ImageDecoder> {
    private final Picasso picasso;

    public PicassoImageDecoderFactory(Picasso picasso) {
        this.picasso = picasso;
    }

    @Override
    public ImageDecoder make() {
        return new ImageDecoder() {
            @Override
            public Bitmap decode(Context context, Uri uri) throws Exception {
                // get() blocks until the bitmap is ready, so this must run off the main thread.
                // RGB_565 takes 2 bytes per pixel instead of 4: a 2000 × 3000 image needs
                // 12,000,000 bytes rather than 24,000,000.
                return picasso.load(uri).config(Bitmap.Config.RGB_565).get();
            }
        };
    }
}
