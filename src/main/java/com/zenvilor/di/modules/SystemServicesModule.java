package com.zenvilor.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.Provides;

/** The application as the plain Context that app-wide classes take. */
@dagger.Module
public class SystemServicesModule {

    @Provides
    static Context provideContext(Application application) {
        return application;
    }
}
