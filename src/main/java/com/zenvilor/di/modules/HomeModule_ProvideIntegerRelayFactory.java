/*
 * Supplies the home refresh relay by calling HomeModule.provideIntegerRelay; the factory needs no
 * inputs, so one factory comes from the holder class.
 */
package com.zenvilor.di.modules;

import com.jakewharton.rxrelay3.BehaviorRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideIntegerRelayFactory implements Factory<BehaviorRelay<Integer>> {
  @Override
  public BehaviorRelay<Integer> get() {
    // Each call makes a new relay starting at 0, so sharing depends on the scope declared on the
    // module method.
    return provideIntegerRelay();
  }

  public static HomeModule_ProvideIntegerRelayFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BehaviorRelay<Integer> provideIntegerRelay() {
    return Preconditions.checkNotNullFromProvides(HomeModule.provideIntegerRelay());
  }

  private static final class InstanceHolder {
    private static final HomeModule_ProvideIntegerRelayFactory INSTANCE = new HomeModule_ProvideIntegerRelayFactory();
  }
}
