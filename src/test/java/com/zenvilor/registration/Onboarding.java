package com.zenvilor.registration;

import android.app.Application;

import com.zenvilor.di.entries.LegacyEntryPoint;
import com.zenvilor.testing.AppHost;

import java.util.function.Predicate;

import org.robolectric.RuntimeEnvironment;

import dagger.hilt.EntryPoints;

/** Helpers of the onboarding tests: the app's own objects, and waiting for the backend stand-in. */
public final class Onboarding {
    private Onboarding() {
    }

    public static LegacyEntryPoint app() {
        Application application = RuntimeEnvironment.getApplication();
        return EntryPoints.get(application, LegacyEntryPoint.class);
    }

    public static AppHost until(AppHost host, Predicate<AppHost> condition) {
        return host.until(condition);
    }
}
