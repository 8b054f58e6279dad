/*
 * Dagger module binding one ExpansionManager built from the application Context.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import com.zenvilor.util.ExpansionManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ExpansionManagerModule {
  /**
   * An instance method, unlike the static ones in the other modules, so Dagger needs a module
   * object to call it.
   */
  @Provides
  @Singleton
  ExpansionManager provideExpansionManager(Context context) {
    return new ExpansionManager(context);
  }
}
