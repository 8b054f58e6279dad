package com.zenvilor.di.modules;

import com.zenvilor.cash.model.CashRewardApiService;

import dagger.Provides;
import retrofit2.Retrofit;

/**
 * The API of the user's cash rewards (the repository over it is injected where needed: the
 * cash-rewards screen and the home card).
 */
@dagger.Module
public class CashRewardModule {

    @Provides
    static CashRewardApiService provideCashRewardApiService(Retrofit retrofit) {
        return retrofit.create(CashRewardApiService.class);
    }
}
