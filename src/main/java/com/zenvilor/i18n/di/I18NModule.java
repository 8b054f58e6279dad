/*
 * Provides one LocaleApiService, which Retrofit creates from its interface, and one
 * LocaleModelImpl built from that service, the environment, settings, the resource wrapper and the
 * Jackson mapper. Both are singletons in the component that installs this module.
 */
package com.zenvilor.i18n.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.i18n.model.LocaleApiService;
import com.zenvilor.i18n.model.LocaleModel;
import com.zenvilor.i18n.model.LocaleModelImpl;
import com.zenvilor.i18n.model.LocaleResourceWrapper;
import com.zenvilor.settings.model.SettingsModel;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class I18NModule {

    @Provides
    @Singleton
    static LocaleApiService provideLocaleApiService(Retrofit retrofit) {
        return retrofit.create(LocaleApiService.class);
    }

    @Provides
    @Singleton
    static LocaleModel provideLocaleModel(LocaleApiService apiService, Environment environment,
                                          SettingsModel settingsModel, LocaleResourceWrapper resourceWrapper,
                                          ObjectMapper mapper) {
        // Bound under the LocaleModel interface, so dependents ask for the interface.
        return new LocaleModelImpl(apiService, environment, settingsModel, resourceWrapper, mapper);
    }
}
