/*
 * Dagger member injector for HYMeditationActivity that holds one Provider for each of its five
 * @Inject fields. injectMembers asks each provider for a value and assigns it straight to the
 * field, which works because those fields are package-private and this class shares their package.
 * The static inject methods can also set a single field on their own.
 */
package com.zenvilor.games.meditation.views;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenvilor.common.model.ActivityModel;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.happifyinc.server.HYRequest;
import com.zenvilor.settings.model.SettingsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternalInJava"
})
public final class HYMeditationActivity_MembersInjector implements MembersInjector<HYMeditationActivity> {
  private final Provider<HYRequest> serverProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ActivityModel> activityModelProvider;

  private final Provider<SettingsModel> settingsModelProvider;

  public HYMeditationActivity_MembersInjector(Provider<HYRequest> serverProvider,
      Provider<Environment> environmentProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<ActivityModel> activityModelProvider,
      Provider<SettingsModel> settingsModelProvider) {
    this.serverProvider = serverProvider;
    this.environmentProvider = environmentProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.activityModelProvider = activityModelProvider;
    this.settingsModelProvider = settingsModelProvider;
  }

  public static MembersInjector<HYMeditationActivity> create(
      Provider<HYRequest> serverProvider, Provider<Environment> environmentProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<ActivityModel> activityModelProvider,
      Provider<SettingsModel> settingsModelProvider) {
    return new HYMeditationActivity_MembersInjector(serverProvider, environmentProvider, objectMapperProvider, activityModelProvider, settingsModelProvider);
  }

  @Override
  public void injectMembers(HYMeditationActivity instance) {
    // Fields are set in this fixed order: server, environment, objectMapper, activityModel,
    // settingsModel.
    injectServer(instance, serverProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectActivityModel(instance, activityModelProvider.get());
    injectSettingsModel(instance, settingsModelProvider.get());
  }

  // Assigns the field directly, with no checks on the value.
  public static void injectServer(HYMeditationActivity instance, HYRequest server) {
    instance.server = server;
  }

  public static void injectEnvironment(HYMeditationActivity instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectObjectMapper(HYMeditationActivity instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectActivityModel(HYMeditationActivity instance, ActivityModel activityModel) {
    instance.activityModel = activityModel;
  }

  public static void injectSettingsModel(HYMeditationActivity instance,
      SettingsModel settingsModel) {
    instance.settingsModel = settingsModel;
  }
}
