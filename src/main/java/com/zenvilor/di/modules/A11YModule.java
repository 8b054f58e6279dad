/*
 * Supplies accessibility settings: code asking for the model interface gets its implementation,
 * and the API service is generated from the shared Retrofit.
 */
package com.zenvilor.di.modules;

import com.zenvilor.accessibility.model.A11YApiService;
import com.zenvilor.accessibility.model.A11YModel;
import com.zenvilor.accessibility.model.A11YModelImpl;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * The accessibility settings model and its API.
 */
@dagger.Module
public abstract class A11YModule {
    /**
     * This binding adds no scope, and A11YModelImpl needs an injectable constructor for Dagger to
     * build it.
     */
    @Binds
    abstract A11YModel bindA11YModel(A11YModelImpl model);

    @Provides
    static A11YApiService provideA11YApiService(Retrofit retrofit) {
        return retrofit.create(A11YApiService.class);
    }
}
