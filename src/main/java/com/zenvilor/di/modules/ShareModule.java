package com.zenvilor.di.modules;

import android.content.Context;

import com.zenvilor.social.model.ShareApiService;
import com.zenvilor.social.model.ShareModel;
import com.zenvilor.social.model.ShareModelImpl;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import java.io.File;

import retrofit2.Retrofit;

/** Shares of the user's items and the file the shared image is saved to. */
@dagger.Module
public abstract class ShareModule {

    @Provides
    static ShareApiService provideShareApiService(Retrofit retrofit) {
        return retrofit.create(ShareApiService.class);
    }

    /** One file in the app's cache, written again by each share. */
    @Provides
    static File provideShareImageFile(@ApplicationContext Context context) {
        return new File(context.getCacheDir(), "share_image.jpg");
    }

    @Binds
    abstract ShareModel bindShareModel(ShareModelImpl model);
}
