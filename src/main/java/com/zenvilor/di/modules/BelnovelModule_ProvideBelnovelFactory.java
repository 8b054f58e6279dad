/*
 * Hands out the Belnovel returned by BelnovelModule.INSTANCE through one shared, stateless
 * factory. Both get() and the static provideBelnovel() run the module method again on every call
 * and reject a null result.
 */
package com.zenvilor.di.modules;

import com.zenvilor.belnovel.Belnovel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BelnovelModule_ProvideBelnovelFactory implements Factory<Belnovel> {
  @Override
  public Belnovel get() {
    return provideBelnovel();
  }

  public static BelnovelModule_ProvideBelnovelFactory create() {
    // The holder class is loaded on the first create() call, so that is when the single factory is
    // built.
    return InstanceHolder.INSTANCE;
  }

  public static Belnovel provideBelnovel() {
    // Throws NullPointerException if provideBelnovel returns null.
    return Preconditions.checkNotNullFromProvides(
        BelnovelModule.INSTANCE.provideBelnovel());
  }

  private static final class InstanceHolder {
    private static final BelnovelModule_ProvideBelnovelFactory INSTANCE = new BelnovelModule_ProvideBelnovelFactory();
  }
}
