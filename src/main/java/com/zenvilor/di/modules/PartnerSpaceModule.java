/*
 * Supplies the partner space feature as singletons: the model binding and two service interfaces
 * created from the default Retrofit instance.
 */
package com.zenvilor.di.modules;

import com.zenvilor.partners.model.OnboardingApiService;
import com.zenvilor.partners.model.PartnerApiService;
import com.zenvilor.partners.model.PartnerSpaceModel;
import com.zenvilor.partners.model.PartnerSpaceModelImpl;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public abstract class PartnerSpaceModule {

    @Binds
    @Singleton
    abstract PartnerSpaceModel bindPartnerSpaceModel(PartnerSpaceModelImpl model);

    @Provides
    @Singleton
    static PartnerApiService providePartnerApiService(Retrofit retrofit) {
        return retrofit.create(PartnerApiService.class);
    }

    @Provides
    @Singleton
    static OnboardingApiService provideOnboardingApiService(Retrofit retrofit) {
        return retrofit.create(OnboardingApiService.class);
    }
}
