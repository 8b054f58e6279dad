/*
 * Supplies UpliftZenvilorMediator instances to Dagger by taking an ObjectMapper and an
 * ActivityModel from two providers and passing them to the mediator's constructor. create() wraps
 * the providers in a factory. get() resolves both providers at call time. newInstance() is the
 * static path that builds a mediator from ready values and skips the providers entirely.
 */
package com.zenvilor.games.uplift.model;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenvilor.common.model.ActivityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UpliftZenvilorMediator; every get() builds a new mediator from the providers'
 * current values, so nothing is cached here.
 */
public final class UpliftZenvilorMediator_Factory implements Factory<UpliftZenvilorMediator> {
  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<ActivityModel> activityModelProvider;

  public UpliftZenvilorMediator_Factory(Provider<ObjectMapper> mapperProvider,
      Provider<ActivityModel> activityModelProvider) {
    this.mapperProvider = mapperProvider;
    this.activityModelProvider = activityModelProvider;
  }

  @Override
  public UpliftZenvilorMediator get() {
    // The mapper provider is resolved before the activity-model provider, so any side effects of
    // those providers happen in that order.
    return newInstance(mapperProvider.get(), activityModelProvider.get());
  }

  public static UpliftZenvilorMediator_Factory create(Provider<ObjectMapper> mapperProvider,
      Provider<ActivityModel> activityModelProvider) {
    return new UpliftZenvilorMediator_Factory(mapperProvider, activityModelProvider);
  }

  public static UpliftZenvilorMediator newInstance(ObjectMapper mapper,
      ActivityModel activityModel) {
    return new UpliftZenvilorMediator(mapper, activityModel);
  }
}
