/*
 * Forces the app's resources to a chosen locale and keeps activities in line with it. setLocale
 * updates the Application resources at once, then swaps in one lifecycle callback that reapplies
 * the same Configuration whenever any activity is created or started. getSystemLocale reads the
 * system resources, which these updates do not change.
 */
package com.zenvilor.i18n.model;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.zenvilor.common.SimpleActivityLifecycleCallbacks;

import java.util.Locale;

import javax.inject.Inject;

public class LocaleResourceWrapperImpl implements LocaleResourceWrapper {
    final Application application;
    /**
     * Holds the callback from the last setLocale call so that the next call can unregister it
     * before registering a new one.
     */
    Application.ActivityLifecycleCallbacks activityCallback;

    @Inject
    public LocaleResourceWrapperImpl(Application application) {
        this.application = application;
    }

    @Override
    public Locale getSystemLocale() {
        // System resources are separate from the app's, so this still returns the device locale
        // after setLocale has run.
        Configuration systemConfig = Resources.getSystem().getConfiguration();
        return systemConfig.locale;
    }

    @Override
    public void setLocale(Locale locale) {
        // Copies the current configuration so that only the locale changes and the shared
        // Configuration object is left untouched.
        final Configuration config = new Configuration(application.getResources().getConfiguration());
        config.setLocale(locale);

        // Affects only the Application's resources; activities that already exist get the change
        // only when they next start.
        application.getResources().updateConfiguration(config, application.getResources().getDisplayMetrics());

        // Drops the previous callback, so repeated calls leave one registration applying the
        // latest locale instead of stacking older ones.
        application.unregisterActivityLifecycleCallbacks(activityCallback);

        // re-apply the configuration whenever an activity is created or started
        activityCallback = new SimpleActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
            }
        };
        // The callback captures config, so each activity created or started after this gets the
        // locale passed in here.
        application.registerActivityLifecycleCallbacks(activityCallback);
    }
}
