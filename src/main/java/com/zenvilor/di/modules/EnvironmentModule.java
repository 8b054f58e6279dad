/*
 * Builds one app-wide Environment from the settings model and the JSON mapper; every consumer of
 * Environment in the graph shares that instance.
 */
package com.zenvilor.di.modules;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.settings.model.SettingsModel;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class EnvironmentModule {

    @Provides
    @Singleton
    static Environment provideEnvironment(SettingsModel settingsModel, ObjectMapper mapper) {
        return new Environment(settingsModel, mapper);
    }
}
