package com.zenvilor.di.modules;

import android.content.Context;

import com.zenvilor.ads.model.AdsModel;
import com.zenvilor.ads.model.AdsModelImpl;
import com.zenvilor.ads.presenter.AdPresenter;
import com.zenvilor.ads.presenter.AdPresenterImpl;
import com.zenvilor.libads.AdProvider;
import com.zenvilor.libads.AdProviderImpl;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Singleton;

/** The ads of the user's ad package, loaded from the ad server, and the presenter of an ad slot. */
@dagger.Module
public abstract class AdsModule {

    @Provides
    @Singleton
    static AdProvider provideAdProvider(@ApplicationContext Context context) {
        return new AdProviderImpl(context);
    }

    @Binds
    @Singleton
    abstract AdsModel bindAdsModel(AdsModelImpl model);

    @Binds
    abstract AdPresenter bindAdPresenter(AdPresenterImpl presenter);
}
