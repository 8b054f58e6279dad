/*
 * Makes one app-wide image provider over the Application and the download service; every injection
 * shares it, so downloads go through a single instance.
 */
package com.zenvilor.di.modules;

import android.app.Application;

import com.zenvilor.common.network.DownloadService;
import com.zenvilor.common.network.ImageProvider;
import com.zenvilor.common.network.downloader.ImageProviderImp;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ImagesModule {

    @Provides
    @Singleton
    static ImageProvider provideImageProvider(Application application, DownloadService downloadService) {
        return new ImageProviderImp(application, downloadService);
    }
}
