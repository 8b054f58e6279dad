/*
 * Fans each tracking call out to every AnalyticsTracker in the injected set, in the set's
 * iteration order, and keeps one process-wide instance installed through setSingletonInstance.
 * Arguments pass through unchanged; any filtering, prefixing or dropping of events happens inside
 * each tracker.
 */
package com.zenvilor.analytics;

import com.zenvilor.user.model.User;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class Analytics{

    /**
     * Null until setSingletonInstance runs, so getInstance returns null before then.
     */
    private static Analytics singleton;

    private final Set<AnalyticsTracker> trackers;

    @Inject public Analytics(Set<AnalyticsTracker> trackers) {
        this.trackers = trackers;
    }

    public static Analytics getInstance() {
        return singleton;
    }

    /**
     * Only the first call succeeds; any later call throws, even with the same instance, so the
     * singleton is installed at most once per process.
     */
    public static void setSingletonInstance(Analytics instance) {
        synchronized (Analytics.class) {
            if (singleton != null) {
                throw new IllegalStateException("Singleton instance already exists.");
            }
            singleton = instance;
        }
    }

    public void reset(){
        for (AnalyticsTracker tracker : trackers) {
            tracker.reset();
        }
    }

    public void trackStart(){
        for (AnalyticsTracker tracker : trackers) {
            tracker.trackStart();
        }
    }

    public void trackUser(User user, Map<String, Object> properties){
        for (AnalyticsTracker tracker : trackers) {
            tracker.trackUser(user, properties);
        }
    }

    public void trackEvent(String eventName){
        for (AnalyticsTracker tracker : trackers) {
            tracker.trackEvent(eventName);
        }
    }

    public void trackEvent(String eventName, Map<String, Object> properties){
        for (AnalyticsTracker tracker : trackers) {
            tracker.trackEvent(eventName, properties);
        }
    }

    /**
     * writeEvent is passed as given and each tracker reads it its own way; AppsFlyerTracker, for
     * one, skips its event filter when it is false.
     */
    public void trackEvent(String eventName, Map<String, Object> properties, boolean writeEvent){
        for (AnalyticsTracker tracker : trackers) {
            tracker.trackEvent(eventName, properties, writeEvent);
        }
    }

    public void trackOnboardingEvent(String eventName){
        for (AnalyticsTracker tracker : trackers) {
            tracker.trackOnboardingEvent(eventName);
        }
    }
}
