package com.zenvilor.di.modules;

import com.zenvilor.di.qualifiers.DataHttpClient;
import com.zenvilor.di.qualifiers.DataInterceptor;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.network.di.qualifier.HttpData;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The games' data packages: the package manager (DataManagerModule) and the client its bundle
 * service downloads with, which fetches the bundles from the static assets host of the current
 * environment.
 */
@dagger.Module(includes = DataManagerModule.class)
public class GameModule {

    /**
     * Bundles are kept on the environment's static assets host: every request of the bundle
     * client goes there, with its path and query unchanged.
     */
    @Provides
    @Singleton
    @DataInterceptor
    static Interceptor provideAssetsHostInterceptor(Environment environment) {
        return chain -> {
            Request request = chain.request();
            HttpUrl assets = HttpUrl.parse(environment.getStaticUrl());
            if (assets != null) {
                request = request.newBuilder()
                        .url(request.url().newBuilder()
                                .scheme(assets.scheme())
                                .host(assets.host())
                                .port(assets.port())
                                .build())
                        .build();
            }
            return chain.proceed(request);
        };
    }

    @Provides
    @Singleton
    @DataHttpClient
    static OkHttpClient provideDataHttpClient(@HttpData OkHttpClient httpClient, @DataInterceptor Interceptor assetsHostInterceptor) {
        return httpClient.newBuilder()
                .addInterceptor(assetsHostInterceptor)
                .build();
    }
}
