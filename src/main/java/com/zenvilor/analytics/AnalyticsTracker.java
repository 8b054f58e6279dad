/*
 * Contract every analytics backend implements so Analytics can broadcast to them alike;
 * canAcceptEvent lets a backend decide by event name whether it logs that event.
 */
package com.zenvilor.analytics;

import com.zenvilor.user.model.User;

import java.util.Map;

public interface AnalyticsTracker {
    void reset();
    void trackStart();
    void trackUser(User user, Map<String, Object> properties);
    void trackEvent(String eventName);
    void trackEvent(String eventName, Map<String, Object> properties);
    void trackEvent(String eventName, Map<String, Object> properties, boolean writeEvent);
    void trackOnboardingEvent(String eventName);
    boolean canAcceptEvent(String eventName);
}
