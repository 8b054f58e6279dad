/*
 * Dagger members injector that fills five fields of an UpliftGameUI with values taken from
 * providers. injectMembers reads each provider once per call, in a fixed order, and assigns the
 * result straight to the instance. The static inject methods let other code set a single field
 * without going through the providers.
 */
package com.zenvilor.games.uplift.widgets;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenvilor.common.model.ActivityModel;
import com.zenvilor.happifyinc.server.HYRequest;
import com.zenvilor.user.model.UserModel;
import com.zenvilor.util.ExpansionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpliftGameUI_MembersInjector implements MembersInjector<UpliftGameUI> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again and may
   * receive new objects, depending on how each provider is scoped.
   */
  private final Provider<HYRequest> requestProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ActivityModel> activityModelProvider;

  private final Provider<ExpansionManager> expansionManagerProvider;

  public UpliftGameUI_MembersInjector(
      Provider<HYRequest> requestProvider,
      Provider<UserModel> userModelProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ActivityModel> activityModelProvider,
      Provider<ExpansionManager> expansionManagerProvider) {
    this.requestProvider = requestProvider;
    this.userModelProvider = userModelProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.activityModelProvider = activityModelProvider;
    this.expansionManagerProvider = expansionManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, so callers can build the injector without naming
   * the class type.
   */
  public static MembersInjector<UpliftGameUI> create(
      Provider<HYRequest> requestProvider,
      Provider<UserModel> userModelProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ActivityModel> activityModelProvider,
      Provider<ExpansionManager> expansionManagerProvider) {
    return new UpliftGameUI_MembersInjector(
        requestProvider, userModelProvider, objectMapperProvider, activityModelProvider, expansionManagerProvider);
  }

  @Override
  public void injectMembers(UpliftGameUI instance) {
    // Each get() runs before its assignment, so if a provider throws, the fields assigned earlier
    // in this sequence stay set and the later ones are left untouched.
    injectRequest(instance, requestProvider.get());
    injectUserModel(instance, userModelProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectActivityModel(instance, activityModelProvider.get());
    injectExpansionManager(instance, expansionManagerProvider.get());
  }

  /**
   * Writes the field directly, so the target fields must be non-private and visible from this
   * package.
   */
  public static void injectRequest(UpliftGameUI instance, HYRequest request) {
    instance.request = request;
  }

  public static void injectUserModel(UpliftGameUI instance, UserModel userModel) {
    instance.userModel = userModel;
  }

  public static void injectObjectMapper(UpliftGameUI instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectActivityModel(UpliftGameUI instance, ActivityModel activityModel) {
    instance.activityModel = activityModel;
  }

  public static void injectExpansionManager(UpliftGameUI instance,
      ExpansionManager expansionManager) {
    instance.expansionManager = expansionManager;
  }
}
