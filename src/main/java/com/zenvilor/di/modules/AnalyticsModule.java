/*
 * Wires the analytics layer: three tracker implementations are each added to a
 * Set<AnalyticsTracker>, and that set is handed to one Analytics instance, which is also
 * registered as Analytics' static singleton. A Google Analytics Tracker is provided separately
 * from the application Context. Every binding here is singleton-scoped, so one instance of each
 * lives per component.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.zenvilor.analytics.Analytics;
import com.zenvilor.analytics.AnalyticsTracker;
import com.zenvilor.analytics.AppsFlyerTracker;
import com.zenvilor.analytics.GATracker;
import com.zenvilor.analytics.MixpanelTracker;
import com.zenvilor.logging.LogUtil;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import java.util.Set;

import javax.inject.Singleton;

@dagger.Module
public abstract class AnalyticsModule {

    @Provides
    @Singleton
    static Tracker provideTracker(Context context) {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
        return analytics.newTracker("UA-00000000-1");
    }

    @Provides
    @Singleton
    static Analytics provideAnalytics(Set<AnalyticsTracker> trackers) {
        Analytics analytics = new Analytics(trackers);
        // Registration can throw IllegalStateException. The exception is logged and the instance
        // is still returned, so injection goes ahead either way.
        try {
            Analytics.setSingletonInstance(analytics);
        } catch (IllegalStateException ex) {
            LogUtil.e("provideAnalytics", ex);
        }
        return analytics;
    }

    @Binds
    @IntoSet
    @Singleton
    abstract AnalyticsTracker bindAppsFlyerTracker(AppsFlyerTracker tracker);

    @Binds
    @IntoSet
    @Singleton
    abstract AnalyticsTracker bindGATracker(GATracker tracker);

    @Binds
    @IntoSet
    @Singleton
    abstract AnalyticsTracker bindMixpanelTracker(MixpanelTracker tracker);
}
