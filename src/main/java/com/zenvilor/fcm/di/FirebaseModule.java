/*
 * Supplies the Firebase messaging singleton and maps the token-provider and notification-factory
 * interfaces to their implementation classes, so code that injects either interface gets that
 * implementation.
 */
package com.zenvilor.fcm.di;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenvilor.fcm.FCMTokenProvider;
import com.zenvilor.fcm.FCMTokenProviderImpl;
import com.zenvilor.fcm.NotificationFactory;
import com.zenvilor.fcm.NotificationFactoryImpl;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Singleton;

/** Firebase Cloud Messaging: the push token and the notifications built from push messages. */
@dagger.Module
public abstract class FirebaseModule {

  @Provides
  @Singleton
  static FirebaseMessaging provideFirebaseMessaging() {
    // With Singleton, the component calls this once and shares the result.
    return FirebaseMessaging.getInstance();
  }

  @Binds
  abstract FCMTokenProvider bindFCMTokenProvider(FCMTokenProviderImpl provider);

  @Binds
  abstract NotificationFactory bindNotificationFactory(NotificationFactoryImpl factory);
}
