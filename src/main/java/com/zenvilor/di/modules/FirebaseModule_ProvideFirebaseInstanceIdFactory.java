/*
 * Stateless factory that returns FirebaseInstanceId.getInstance() through the module on each
 * get(), throwing if it is null; create() hands out one shared factory instance.
 */
package com.zenvilor.di.modules;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseInstanceIdFactory implements Factory<FirebaseInstanceId> {
  @Override
  public FirebaseInstanceId get() {
    return provideFirebaseInstanceId();
  }

  /**
   * No dependencies, so one shared factory serves every caller.
   */
  public static FirebaseModule_ProvideFirebaseInstanceIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseInstanceId provideFirebaseInstanceId() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.provideFirebaseInstanceId());
  }

  /**
   * Holder class: INSTANCE is created only when create() first touches this class, and class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final FirebaseModule_ProvideFirebaseInstanceIdFactory INSTANCE = new FirebaseModule_ProvideFirebaseInstanceIdFactory();
  }
}
