package com.zenvilor.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvilor.di.qualifiers.LegacyQualifier;
import com.zenvilor.settings.SettingsManager;
import com.zenvilor.settings.SettingsManagerImpl;
import com.zenvilor.settings.model.SettingsModel;
import com.zenvilor.settings.model.SettingsModelImpl;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The app's settings: kept in the app's default preferences, and (first-run, Who's On chat) in
 * the preferences of the older app versions.
 */
@dagger.Module
public class SettingsModule {
    /** The older versions' preferences, which A11YUtil (and so ThemeManager) reads the accessibility modes from. */
    private static final String LEGACY_PREFERENCES = "zenvilor";

    @Provides
    @Singleton
    static SharedPreferences providePreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    @LegacyQualifier
    static SharedPreferences provideLegacyPreferences(Context context) {
        return context.getSharedPreferences(LEGACY_PREFERENCES, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    static SettingsModel provideSettingsModel(SharedPreferences preferences, @LegacyQualifier SharedPreferences legacyPreferences) {
        return new SettingsModelImpl(preferences, legacyPreferences);
    }

    @Provides
    @Singleton
    static SettingsManager provideSettingsManager(SettingsManagerImpl settingsManager) {
        return settingsManager;
    }
}
