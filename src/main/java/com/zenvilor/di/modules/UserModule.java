/*
 * Provides the user, notification and follow layers. The user API and model are singletons, so
 * every screen shares one UserModel built from the user API, the common service, settings and the
 * JSON mapper. The notification and follow pieces are unscoped and are built per injection.
 */
package com.zenvilor.di.modules;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenvilor.common.network.ZenvilorService;
import com.zenvilor.follow.model.FollowApiService;
import com.zenvilor.follow.model.FollowModel;
import com.zenvilor.follow.model.FollowModelImpl;
import com.zenvilor.notification.model.NotificationApiService;
import com.zenvilor.notification.model.NotificationModel;
import com.zenvilor.notification.model.NotificationModelImpl;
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

    /**
     * Built by hand rather than bound, so UserModelImpl needs no injectable constructor; the
     * settings model it takes is SettingsModule's singleton.
     */
    @Provides
    @Singleton
    static UserModel provideUserModel(UserApiService apiService, ZenvilorService zenvilorService,
                                       SettingsModel settingsModel, ObjectMapper mapper) {
        return new UserModelImpl(apiService, zenvilorService, settingsModel, mapper);
    }

    /** The user's notifications (the list, and the reminder modal the home and post screens ask about). */
    @Provides
    static NotificationApiService provideNotificationApiService(Retrofit retrofit) {
        return retrofit.create(NotificationApiService.class);
    }

    @Provides
    static NotificationModel provideNotificationModel(NotificationModelImpl model) {
        return model;
    }

    /** Following other users (profiles, follower lists, follow requests). */
    @Provides
    static FollowApiService provideFollowApiService(Retrofit retrofit) {
        return retrofit.create(FollowApiService.class);
    }

    @Provides
    static FollowModel provideFollowModel(FollowModelImpl model) {
        return model;
    }
}
