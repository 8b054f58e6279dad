package com.zenvilor.di.modules;

import com.zenvilor.disclaimer.model.DisclaimerApiService;
import com.zenvilor.disclaimer.model.DisclaimerModel;
import com.zenvilor.disclaimer.model.DisclaimerModelImpl;
import com.zenvilor.disclaimer.presenter.DisclaimerPresenter;
import com.zenvilor.disclaimer.presenter.DisclaimerPresenterImpl;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * The disclaimer's model and API (the home footer and the disclaimer page read it) and the
 * disclaimer page's presenter.
 */
@dagger.Module
public abstract class DisclaimerModule {

    @Binds
    abstract DisclaimerModel bindDisclaimerModel(DisclaimerModelImpl model);

    @Binds
    abstract DisclaimerPresenter bindDisclaimerPresenter(DisclaimerPresenterImpl presenter);

    @Provides
    static DisclaimerApiService provideDisclaimerApiService(Retrofit retrofit) {
        return retrofit.create(DisclaimerApiService.class);
    }
}
