/*
 * Builds one OkHttp-backed Picasso and the two decoder factories used by the subsampling image
 * view. The OkHttpClient qualified @HttpData feeds the Downloader. Both Picasso and the region
 * decoder factory share that Downloader, and Picasso in turn feeds the full-image decoder factory.
 * All four bindings are @Singleton.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;
import com.zenvilor.common.image.PicassoImageDecoderFactory;
import com.zenvilor.common.image.PicassoRegionDecoderFactory;
import com.zenvilor.network.di.qualifier.HttpData;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@dagger.Module
public class PicassoModule {
    @Provides
    @Singleton
    static Picasso providePicasso(Context context, Downloader downloader) {
        Picasso picasso = new Picasso.Builder(context)
                .downloader(downloader)
                .indicatorsEnabled(false)
                .loggingEnabled(false)
                .build();
        // Picasso.setSingletonInstance throws IllegalStateException once a global instance exists.
        // When that happens, the earlier global stays in place and this new instance is still
        // returned to the injector.
        try {
            Picasso.setSingletonInstance(picasso);
        } catch (IllegalStateException e) {
            // The singleton instance was already set.
        }

        return picasso;
    }

    @Provides
    @Singleton
    static Downloader provideDownloader(@HttpData final OkHttpClient okHttpClient) {
        return new OkHttp3Downloader(okHttpClient);
    }

    @Provides
    @Singleton
    static DecoderFactory<ImageDecoder> provideDecoderFactory(Picasso picasso) {
        return new PicassoImageDecoderFactory(picasso);
    }

    @Provides
    @Singleton
    static DecoderFactory<ImageRegionDecoder> provideRegionDecoderFactory(Downloader downloader) {
        return new PicassoRegionDecoderFactory(downloader);
    }
}
