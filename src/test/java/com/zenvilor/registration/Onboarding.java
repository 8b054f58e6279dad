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

    /** Settles the host until the condition holds (calls to the stand-in run on real threads), at most 60 s. */
    public static AppHost until(AppHost host, Predicate<AppHost> condition) {
        long deadline = System.currentTimeMillis() + 60000;
        host.settle();
        while (!condition.test(host) && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            host.settle();
        }
        return host;
    }
}
