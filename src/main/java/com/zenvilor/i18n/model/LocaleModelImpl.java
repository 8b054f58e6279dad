/*
 * Supplies the app's locale list and applies the chosen locale. getAvailableLocales fetches the
 * environment state from the API and stores it as JSON in the Environment. On any error it uses
 * the stored state instead, then picks the B2B or B2C list. setAppLocale saves the locale in the
 * settings, sets it as the JVM default and on the resources, and reports whether anything differed
 * beforehand. The two fromCallable getters and setAppLocale do nothing until subscribed.
 */
package com.zenvilor.i18n.model;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.environment.model.EnvironmentLocales;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.settings.model.SettingsModel;
import com.zenvilor.util.LocaleUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Locale;

/**
 * The available locales come from the backend's environment state (its B2B or B2C list, as the
 * environment is), which is kept for when the backend cannot be reached; the chosen locale is kept
 * in the settings and applied to the app's resources.
 */
public class LocaleModelImpl implements LocaleModel {
    private final LocaleApiService apiService;
    private final Environment environment;
    private final SettingsModel settingsModel;
    private final LocaleResourceWrapper resourceWrapper;
    private final ObjectMapper mapper;

    public LocaleModelImpl(LocaleApiService apiService, Environment environment, SettingsModel settingsModel,
                           LocaleResourceWrapper resourceWrapper, ObjectMapper mapper) {
        this.apiService = apiService;
        this.environment = environment;
        this.settingsModel = settingsModel;
        this.resourceWrapper = resourceWrapper;
        this.mapper = mapper;
    }

    @Override
    public Observable<List<String>> getAvailableLocales() {
        return apiService.getEnvironmentState()
                .doOnNext(state -> environment.setEnvironmentState(mapper.writeValueAsString(state)))
                .onErrorResumeNext(error -> {
                    LogUtil.e("The environment state could not be loaded", error);
                    return Observable.just(environment.getEnvironmentState());
                })
                .map(state -> {
                    EnvironmentLocales locales = state.availableLocales();
                    return environment.isB2b() ? locales.b2b() : locales.b2c();
                });
    }

    @Override
    public Observable<String> getSystemLocale() {
        return Observable.fromCallable(() -> LocaleUtil.toString(resourceWrapper.getSystemLocale()));
    }

    @Override
    public Observable<String> getAppLocale() {
        // RxJava 3's fromCallable emits a NullPointerException error, not a value, if the settings
        // hold no locale.
        return Observable.fromCallable(settingsModel::getLocale);
    }

    @Override
    public Observable<Boolean> setAppLocale(String locale) {
        return Observable.fromCallable(() -> {
            // True when the locale differs from either the JVM default or the saved choice. With
            // both at en_US, fr_FR gives true and en_US gives false; a null locale throws here and
            // arrives as an error.
            boolean changed = !locale.equals(LocaleUtil.toString(Locale.getDefault()))
                    || !locale.equals(settingsModel.getLocale());
            // Saved and applied even when nothing changed, so the settings, the default and the
            // resources end up agreeing.
            settingsModel.setLocale(locale);
            Locale appLocale = LocaleUtil.fromString(locale);
            Locale.setDefault(appLocale);
            resourceWrapper.setLocale(appLocale);
            return changed;
        });
    }
}
