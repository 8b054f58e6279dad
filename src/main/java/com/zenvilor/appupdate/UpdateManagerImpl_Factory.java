/*
 * Supplies UpdateManagerImpl objects for injection, building each one from whatever Activity the
 * held provider returns at the moment get() is called; newInstance() builds one from a given
 * Activity.
 */
package com.zenvilor.appupdate;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateManagerImpl_Factory implements Factory<UpdateManagerImpl> {
  private final Provider<Activity> activityProvider;

  public UpdateManagerImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public UpdateManagerImpl get() {
    return newInstance(activityProvider.get());
  }

  public static UpdateManagerImpl_Factory create(Provider<Activity> activityProvider) {
    return new UpdateManagerImpl_Factory(activityProvider);
  }

  public static UpdateManagerImpl newInstance(Activity activity) {
    return new UpdateManagerImpl(activity);
  }
}
