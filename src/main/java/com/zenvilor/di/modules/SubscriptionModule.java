package com.zenvilor.di.modules;

import com.zenvilor.subscription.model.SubscriptionApiService;
import com.zenvilor.subscription.model.SubscriptionModel;
import com.zenvilor.subscription.model.SubscriptionModelImpl;
import com.zenvilor.subscription.presenter.SubscriptionOptionsPresenter;
import com.zenvilor.subscription.presenter.SubscriptionOptionsPresenterImpl;
import com.zenvilor.subscription.presenter.SubscriptionPrepayPresenter;
import com.zenvilor.subscription.presenter.SubscriptionPrepayPresenterImpl;
import com.zenvilor.subscription.presenter.SubscriptionPresenter;
import com.zenvilor.subscription.presenter.SubscriptionPresenterImpl;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Binds the subscription model and presenters to their Impl classes, without adding any scope.
 */
@dagger.Module
public abstract class SubscriptionModule {

    @Binds
    abstract SubscriptionModel bindsSubscriptionModel(SubscriptionModelImpl model);

    @Binds
    abstract SubscriptionPrepayPresenter bindSubscriptionPrepayPresenter(SubscriptionPrepayPresenterImpl presenter);

    @Binds
    abstract SubscriptionPresenter bindSubscriptionPresenter(SubscriptionPresenterImpl presenter);

    @Binds
    abstract SubscriptionOptionsPresenter bindSubscriptionOptionsPresenter(SubscriptionOptionsPresenterImpl presenter);

    /**
     * This method is unscoped, so every injection creates a new Retrofit proxy. Requests from it
     * use the injected Retrofit's base URL, client and converters.
     */
    @Provides
    static SubscriptionApiService provideSubscriptionApiService(Retrofit retrofit) {
        return retrofit.create(SubscriptionApiService.class);
    }
}
