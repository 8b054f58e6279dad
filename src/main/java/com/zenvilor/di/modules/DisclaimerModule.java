package com.zenvilor.di.modules;

import com.zenvilor.disclaimer.model.DisclaimerApiService;
import com.zenvilor.disclaimer.model.DisclaimerModel;
import com.zenvilor.disclaimer.model.DisclaimerModelImpl;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * The disclaimer's model and API (the home footer and the disclaimer page read it).
 */
@dagger.Module
public abstract class DisclaimerModule {

    @Binds
    abstract DisclaimerModel bindDisclaimerModel(DisclaimerModelImpl model);

    @Provides
    static DisclaimerApiService provideDisclaimerApiService(Retrofit retrofit) {
        return retrofit.create(DisclaimerApiService.class);
    }
}
