package com.zenvilor.di.modules;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenvilor.common.network.ZenvilorService;
import com.zenvilor.settings.model.SettingsModel;
import com.zenvilor.user.model.UserApiService;
import com.zenvilor.user.model.UserModel;
import com.zenvilor.user.model.UserModelImpl;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class UserModule {

    @Provides
    @Singleton
    static UserApiService provideUserApiService(Retrofit retrofit) {
        return retrofit.create(UserApiService.class);
    }

    @Provides
    @Singleton
    static UserModel provideUserModel(UserApiService apiService, ZenvilorService zenvilorService,
                                       SettingsModel settingsModel, ObjectMapper mapper) {
        return new UserModelImpl(apiService, zenvilorService, settingsModel, mapper);
    }
}
