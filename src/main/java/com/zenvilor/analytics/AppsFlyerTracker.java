/*
 * Sends only the events named in Constants.APPSFLYER_EVENTS to AppsFlyer, with or without
 * parameters, and ignores reset, start, user and onboarding calls. Every logged event goes through
 * AppsFlyerLib.logEvent with the injected context.
 */
package com.zenvilor.analytics;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.zenvilor.user.model.User;

import java.util.Map;

import javax.inject.Inject;

public class AppsFlyerTracker implements AnalyticsTracker {

    private final Context context;
    private final AppsFlyerLib appsFlyer;

    @Inject public AppsFlyerTracker(Context context, AppsFlyerLib appsFlyer) {
        this.context = context;
        this.appsFlyer = appsFlyer;
    }

    @Override public void reset() { }

    @Override public void trackStart() { }

    @Override public void trackUser(User currentUser, Map<String, Object> additionalProperties) { }

    @Override
    public void trackEvent(String event) {
        if (canAcceptEvent(event)) {
            appsFlyer.logEvent(context, event, null); // no additional parameter to send
        }
    }

    @Override
    public void trackOnboardingEvent(String event) {

    }

    @Override
    public boolean canAcceptEvent(String event) {
        return Constants.APPSFLYER_EVENTS.contains(event);
    }

    /**
     * Always applies the event filter, by forwarding with checkAccept set to true.
     */
    @Override public void trackEvent(String event, Map<String, Object> additionalProperties) {
        trackEvent(event, additionalProperties, true);
    }

    /**
     * With checkAccept false the event is logged whatever its name; with true, only names in
     * APPSFLYER_EVENTS get through, so a name absent from that set is dropped silently.
     */
    @Override public void trackEvent(String event, Map<String, Object> additionalProperties, boolean checkAccept) {
        if (!checkAccept) {
            appsFlyer.logEvent(context, event, additionalProperties);
        }
        else {
            if (canAcceptEvent(event)) {
                appsFlyer.logEvent(context, event, additionalProperties);
            }
        }
    }
}
