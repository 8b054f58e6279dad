/*
 * Wires the settings feature. @Binds aliases the settings model, the settings presenters,
 * FacebookModel and BiometricRecognitionModel to their Impl classes, and a single @Provides method
 * creates ServerSettingsApiService from the graph's Retrofit. No scope is set in this module, so
 * any reuse of instances comes from the Impl classes or the Retrofit binding.
 */
package com.zenvilor.di.modules;

import com.zenvilor.settings.model.BiometricRecognitionModel;
import com.zenvilor.settings.model.BiometricRecognitionModelImpl;
import com.zenvilor.settings.model.ServerSettingsApiService;
import com.zenvilor.settings.model.ServerSettingsModel;
import com.zenvilor.settings.model.ServerSettingsModelImpl;
import com.zenvilor.settings.presenter.SettingsLanguagePresenter;
import com.zenvilor.settings.presenter.SettingsLanguagePresenterImpl;
import com.zenvilor.settings.presenter.SettingsNotificationsEmailPresenter;
import com.zenvilor.settings.presenter.SettingsNotificationsEmailPresenterImpl;
import com.zenvilor.settings.presenter.SettingsNotificationsPushPresenter;
import com.zenvilor.settings.presenter.SettingsNotificationsPushPresenterImpl;
import com.zenvilor.settings.presenter.SettingsPasswordPresenter;
import com.zenvilor.settings.presenter.SettingsPasswordPresenterImpl;
import com.zenvilor.settings.presenter.SettingsPresenter;
import com.zenvilor.settings.presenter.SettingsPresenterImpl;
import com.zenvilor.social.model.FacebookModel;
import com.zenvilor.social.model.FacebookModelImpl;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public abstract class ServerSettingsModule {

    @Binds
    abstract ServerSettingsModel bindServerSettingsModel(ServerSettingsModelImpl model);

    @Binds
    abstract SettingsPasswordPresenter bindSettingsPasswordPresenter(SettingsPasswordPresenterImpl presenter);

    @Binds
    abstract SettingsNotificationsPushPresenter bindSettingsPushNotificationsPresenter(SettingsNotificationsPushPresenterImpl presenter);

    @Binds
    abstract SettingsNotificationsEmailPresenter bindSettingsEmailNotificationsPresenter(SettingsNotificationsEmailPresenterImpl presenter);

    @Binds
    abstract SettingsLanguagePresenter bindSettingsLanguagePresenter(SettingsLanguagePresenterImpl presenter);

    @Binds
    abstract SettingsPresenter bindSettingsPresenter(SettingsPresenterImpl presenter);

    @Binds
    abstract FacebookModel bindFacebookModel(FacebookModelImpl facebookModel);

    @Binds
    abstract BiometricRecognitionModel provideBiometricRecognitionModel(BiometricRecognitionModelImpl biometricRecognitionModel);

    /**
     * The method is static, so it can be called without a module instance, which an abstract
     * module cannot have.
     */
    @Provides
    static ServerSettingsApiService provideServerSettingsApiService(Retrofit retrofit) {
        // Retrofit.create returns a proxy that turns the interface's annotated methods into HTTP
        // calls. Because the method is unscoped, a new proxy is made on each injection.
        return retrofit.create(ServerSettingsApiService.class);
    }
}
