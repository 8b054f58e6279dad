/*
 * Fills a HogGameFragment's presenter, HYRequest server, ObjectMapper and ActivityModel from four
 * providers. create and the constructor only keep the providers, and values are fetched when
 * injectMembers runs. injectMembers sets the presenter through MvpFragment_MembersInjector's
 * helper, then the fragment's own three fields through static methods that assign each field
 * directly. Callers can also use those static methods to set a single field without the providers.
 */
package com.zenvilor.games.hog.view;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenvilor.common.model.ActivityModel;
import com.zenvilor.games.hog.presenter.HogGamePresenter;
import com.zenvilor.happifyinc.server.HYRequest;
import com.zenvilor.mvp.view.MvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HogGameFragment_MembersInjector implements MembersInjector<HogGameFragment> {
  private final Provider<HogGamePresenter> presenterProvider;

  private final Provider<HYRequest> serverProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ActivityModel> activityModelProvider;

  public HogGameFragment_MembersInjector(Provider<HogGamePresenter> presenterProvider,
      Provider<HYRequest> serverProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<ActivityModel> activityModelProvider) {
    this.presenterProvider = presenterProvider;
    this.serverProvider = serverProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.activityModelProvider = activityModelProvider;
  }

  public static MembersInjector<HogGameFragment> create(
      Provider<HogGamePresenter> presenterProvider, Provider<HYRequest> serverProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<ActivityModel> activityModelProvider) {
    return new HogGameFragment_MembersInjector(presenterProvider, serverProvider, objectMapperProvider, activityModelProvider);
  }

  @Override
  public void injectMembers(HogGameFragment instance) {
    // The presenter is set first, through the helper in MvpFragment_MembersInjector rather than a
    // method of this class.
    MvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Each provider's get is called once per injectMembers call, in this order, so a provider that
    // fails stops the remaining fields from being set.
    injectServer(instance, serverProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectActivityModel(instance, activityModelProvider.get());
  }

  public static void injectServer(HogGameFragment instance, HYRequest server) {
    instance.server = server;
  }

  public static void injectObjectMapper(HogGameFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectActivityModel(HogGameFragment instance, ActivityModel activityModel) {
    instance.activityModel = activityModel;
  }
}
