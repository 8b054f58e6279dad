/*
 * Dagger bindings for push notifications: a Retrofit proxy for the push API built from the app's
 * Retrofit, and the model interface mapped onto its Impl class.
 */
package com.zenvilor.di.modules;

import com.zenvilor.notification.model.PushNotificationApiService;
import com.zenvilor.notification.model.PushNotificationModel;
import com.zenvilor.notification.model.PushNotificationModelImpl;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/** The push token and read marks the app sends to the backend. */
@dagger.Module
public abstract class PushNotificationModule {

    /**
     * Scoped, so one proxy is created and then shared by every injection in the component.
     */
    @Provides
    @Singleton
    static PushNotificationApiService providePushNotificationApiService(Retrofit retrofit) {
        return retrofit.create(PushNotificationApiService.class);
    }

    @Binds
    abstract PushNotificationModel bindPushNotificationModel(PushNotificationModelImpl model);
}
