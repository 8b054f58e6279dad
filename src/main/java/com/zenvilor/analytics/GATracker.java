/*
 * Reports app starts, screen-named events and onboarding steps to a Google Analytics Tracker, and
 * ignores user, property and reset calls. The referrer id comes from each environment config
 * change and is attached to onboarding hits. Screen events set the tracker's screen name, send a
 * screen view, then clear the name, so it does not carry over to later hits.
 */
package com.zenvilor.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.user.model.User;

import java.util.Map;

import javax.inject.Inject;

public class GATracker implements AnalyticsTracker {
    Tracker tracker;
    /**
     * Holds the refId of the latest config the listener received; onboarding hits send it as
     * signup_referrer_id.
     */
    String refId;

    @Inject
    public GATracker(Tracker tracker, Environment environment) {
        this.tracker = tracker;
        environment.addConfigChangeListener(config -> {
            refId = config.refId();
        });
    }

    public void reset() { }

    /**
     * setNewSession makes this hit start a new analytics session.
     */
    public void trackStart(){
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory("UX")
                .setAction("appstart")
                .setNewSession()
                .build());
    }

    public void trackUser(User currentUser, Map<String, Object> additionalProperties){

    }

    public void trackEvent(String eventName, Map<String, Object> properties){

    }

    public void trackEvent(String eventName, Map<String, Object> additionalProperties, boolean writeEvent){

    }

    public void trackEvent(String eventName){
        tracker.setScreenName(eventName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        tracker.setScreenName(null);
    }

    public void trackOnboardingEvent(String eventName){
        tracker.setScreenName(eventName);
        tracker.send(new HitBuilders.ScreenViewBuilder()
                .set("ad_type", "")
                .set("ad_group", "organic")
                .set("ad_category", "true")
                .set("ad_network", "zenvilor")
                .set("country", "")
                .set("channel", "")
                .set("campaign", "")
                .set("device_type", "app")
                .set("sub_network", "Android")
                .set("srid", "Android")
                .set("signup_referrer_id", refId)
                .build());
        tracker.setScreenName(null);
    }

    /**
     * Accepts every name; no event is filtered out by this tracker.
     */
    @Override
    public boolean canAcceptEvent(String eventName) {
        return true;
    }
}
