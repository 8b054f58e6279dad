/*
 * Supplies the AppsFlyer SDK object. The factory needs no inputs, so one stateless factory is
 * shared by all callers.
 */
package com.zenvilor.di.modules;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsFlyerModule_ProvideAppsFlyerLibFactory implements Factory<AppsFlyerLib> {
  @Override
  public AppsFlyerLib get() {
    return provideAppsFlyerLib();
  }

  public static AppsFlyerModule_ProvideAppsFlyerLibFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppsFlyerLib provideAppsFlyerLib() {
    return Preconditions.checkNotNullFromProvides(AppsFlyerModule.provideAppsFlyerLib());
  }

  /**
   * INSTANCE is created the first time create() touches this holder class, and the JVM's class
   * initialization makes that creation happen once across threads.
   */
  private static final class InstanceHolder {
    private static final AppsFlyerModule_ProvideAppsFlyerLibFactory INSTANCE = new AppsFlyerModule_ProvideAppsFlyerLibFactory();
  }
}
