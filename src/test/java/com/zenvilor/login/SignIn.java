package com.zenvilor.login;

import android.app.Application;
import android.content.Intent;

import com.belnovel.mobile.ble.BluetoothHost;
import com.zenvilor.di.entries.LegacyEntryPoint;
import com.zenvilor.login.view.LoginActivity2;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import dagger.hilt.EntryPoints;

import org.robolectric.RuntimeEnvironment;

/** The sign-in part's test steps: the program's start as the launcher makes it, past the first-run intro. */
final class SignIn {
    private SignIn() {
    }

    static LegacyEntryPoint app() {
        return EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint.class);
    }

    static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LoginActivity2.class);
    }

    static AppHost until(AppHost host, java.util.function.Predicate<AppHost> condition) {
        return host.until(condition);
    }

    static AppHost untilOn(AppHost host, Class<?> activity) {
        return until(host, h -> activity.isInstance(h.current()));
    }

    /** Until the activity is on the stack (the screen it opens, e.g. home's pending study, may be on top). */
    static AppHost untilIn(AppHost host, Class<?> activity) {
        return until(host, h -> h.activities().stream().anyMatch(activity::isInstance));
    }

    static AppHost untilShown(AppHost host, String text) {
        return until(host, h -> h.screenText().contains(text));
    }

    /** The host's part of the app's start (its startup providers) and the backend stand-in. */
    static void boot() {
        BluetoothHost.startProviders();
        TestBackend.start();
    }

    /** Starts the program with the backend stand-in as a later launch finds it: the intro seen and the rate-us prompt answered already. */
    static AppHost start() {
        boot();
        app().settingsModel().setFirstRun(false);
        // The rate-us prompt on home was answered at an earlier start.
        app().settingsModel().setSkipRate(true);
        return AppHost.launch(launcher());
    }
}
