/*
 * Fills the injected fields of a DailyNewsActivity from four providers. injectMembers reads each
 * provider once per call. It hands the presenter to MvpActivity_MembersInjector, then sets the
 * drawer, settings model and environment through the static inject methods, which assign the
 * fields directly. The static methods can also be called alone to set one field from a value
 * already in hand. Nothing is checked for null. Injection must finish before the activity's
 * onCreate body reads drawer, settingsModel or environment.
 */
package com.zenvilor.dailynews.view;

import com.zenvilor.dailynews.presenter.DailyNewsPresenter;
import com.zenvilor.drawer.NavigationDrawer;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.mvp.view.MvpActivity_MembersInjector;
import com.zenvilor.settings.model.SettingsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyNewsActivity_MembersInjector implements MembersInjector<DailyNewsActivity> {
    private final Provider<DailyNewsPresenter> presenterProvider;

    private final Provider<NavigationDrawer> drawerProvider;

    private final Provider<SettingsModel> settingsModelProvider;

    private final Provider<Environment> environmentProvider;

    /**
     * Only stores the providers; no provider is called until injectMembers runs.
     */
    public DailyNewsActivity_MembersInjector(Provider<DailyNewsPresenter> presenterProvider,
                                             Provider<NavigationDrawer> drawerProvider,
                                             Provider<SettingsModel> settingsModelProvider,
                                             Provider<Environment> environmentProvider) {
        this.presenterProvider = presenterProvider;
        this.drawerProvider = drawerProvider;
        this.settingsModelProvider = settingsModelProvider;
        this.environmentProvider = environmentProvider;
    }

    public static MembersInjector<DailyNewsActivity> create(
            Provider<DailyNewsPresenter> presenterProvider, Provider<NavigationDrawer> drawerProvider,
            Provider<SettingsModel> settingsModelProvider,
            Provider<Environment> environmentProvider) {
        return new DailyNewsActivity_MembersInjector(presenterProvider, drawerProvider, settingsModelProvider, environmentProvider);
    }

    @Override
    public void injectMembers(DailyNewsActivity instance) {
        // The presenter field belongs to the MVP base activity, so its assignment goes through
        // that base's injector. The cast does not change the value's type.
        MvpActivity_MembersInjector.injectPresenter(instance, (DailyNewsPresenter) presenterProvider.get());
        injectDrawer(instance, drawerProvider.get());
        injectSettingsModel(instance, settingsModelProvider.get());
        injectEnvironment(instance, environmentProvider.get());
    }

    /**
     * Assigns the field directly, which requires drawer in DailyNewsActivity to stay non-private.
     */
    public static void injectDrawer(DailyNewsActivity instance, NavigationDrawer drawer) {
        instance.drawer = drawer;
    }

    public static void injectSettingsModel(DailyNewsActivity instance, SettingsModel settingsModel) {
        instance.settingsModel = settingsModel;
    }

    public static void injectEnvironment(DailyNewsActivity instance, Environment environment) {
        instance.environment = environment;
    }
}
