/*
 * Dagger module that exposes the shared FirebaseInstanceId as a singleton binding.
 */
package com.zenvilor.di.modules;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public abstract class FirebaseModule {
  @Provides @Singleton
  static FirebaseInstanceId provideFirebaseInstanceId() {
    return FirebaseInstanceId.getInstance();
  }
}
