package com.zenvilor.di.modules;

import com.zenvilor.games.uplift.model.UpliftApiService;
import com.zenvilor.games.uplift.model.UpliftRepository;
import com.zenvilor.games.uplift.model.UpliftRepositoryImpl;
import com.zenvilor.games.uplift.model.UpliftZenvilorMediator;
import com.zenvilor.network.di.qualifier.HttpData;
import com.zenvilor.uplift.UpliftMediator;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * The Uplift game's app side: the mediator the game calls back, and the word lists, fetched as
 * data files.
 */
@dagger.Module
public abstract class UpliftModule {

    @Binds
    abstract UpliftMediator bindUpliftMediator(UpliftZenvilorMediator mediator);

    @Binds
    abstract UpliftRepository bindUpliftRepository(UpliftRepositoryImpl repository);

    @Provides
    static UpliftApiService provideUpliftApiService(@HttpData Retrofit retrofit) {
        return retrofit.create(UpliftApiService.class);
    }
}
