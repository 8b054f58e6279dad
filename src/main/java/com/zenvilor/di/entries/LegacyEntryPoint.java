package com.zenvilor.di.entries;

import com.zenvilor.congrats.HYCongratsModalBig;

import com.zenvilor.environment.model.Environment;
import com.zenvilor.games.nk.widgets.NkModalsView;
import com.zenvilor.games.uplift.widgets.UpliftGameUI;
import com.zenvilor.settings.model.SettingsModel;
import com.zenvilor.user.model.UserModel;
import com.zenvilor.util.ExpansionManager;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import retrofit2.Retrofit;

/**
 * The app-wide objects for code that Hilt does not inject (the legacy singletons and views),
 * reached with {@code EntryPoints.get(context.getApplicationContext(), LegacyEntryPoint.class)}.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface LegacyEntryPoint {

    Environment environment();

    SettingsModel settingsModel();

    UserModel userModel();

    Retrofit retrofit();

    ExpansionManager expansionManager();

    void inject(HYCongratsModalBig view);

    void inject(NkModalsView view);

    void inject(UpliftGameUI view);
}
