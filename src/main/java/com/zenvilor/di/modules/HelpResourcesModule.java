/*
 * Binds the help resources presenter to its implementation and generates the help resources API
 * service from the shared Retrofit, both unscoped.
 */
package com.zenvilor.di.modules;

import com.zenvilor.profile.model.HelpResourcesApiService;
import com.zenvilor.profile.presenter.HelpResourcesPresenter;
import com.zenvilor.profile.presenter.HelpResourcesPresenterImpl;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * The help resources page's presenter and API.
 */
@dagger.Module
public abstract class HelpResourcesModule {

    @Binds
    abstract HelpResourcesPresenter bindHelpResourcesPresenter(HelpResourcesPresenterImpl presenter);

    /**
     * The service interface sits in the profile package and is created like the other API services
     * in these modules.
     */
    @Provides
    static HelpResourcesApiService provideHelpResourcesApiService(Retrofit retrofit) {
        return retrofit.create(HelpResourcesApiService.class);
    }
}
