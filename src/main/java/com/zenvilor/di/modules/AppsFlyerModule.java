/*
 * Exposes the AppsFlyer SDK's shared instance and a Retrofit-built AppsFlyerApiService, and binds
 * AppsFlyerModel to AppsFlyerModelImpl. All three are singleton-scoped, so one of each exists per
 * component.
 */
package com.zenvilor.di.modules;

import com.appsflyer.AppsFlyerLib;
import com.zenvilor.appsflyer.model.AppsFlyerApiService;
import com.zenvilor.appsflyer.model.AppsFlyerModel;
import com.zenvilor.appsflyer.model.AppsFlyerModelImpl;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public abstract class AppsFlyerModule {

    @Provides
    @Singleton
    static AppsFlyerLib provideAppsFlyerLib() {
        return AppsFlyerLib.getInstance();
    }

    @Provides
    @Singleton
    static AppsFlyerApiService provideAppsFlyerApiService(Retrofit retrofit) {
        // Retrofit.create returns a proxy whose calls follow the interface's annotations and use
        // the injected Retrofit's base URL and converters.
        return retrofit.create(AppsFlyerApiService.class);
    }

    @Binds
    @Singleton
    abstract AppsFlyerModel bindAppsFlyerModel(AppsFlyerModelImpl model);

}
