package com.zenvilor.di.modules;

import com.zenvilor.rewards.model.RewardsApiService;
import com.zenvilor.rewards.model.RewardsModel;
import com.zenvilor.rewards.model.RewardsModelImpl;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * The model of the monthly prize draw and its API (home, profile and sign-up read it).
 */
@dagger.Module
public abstract class RewardsModule {

    @Binds
    abstract RewardsModel bindRewardsModel(RewardsModelImpl model);

    @Provides
    static RewardsApiService provideRewardsApiService(Retrofit retrofit) {
        return retrofit.create(RewardsApiService.class);
    }
}
