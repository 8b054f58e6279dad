package com.zenvilor.util;

import com.zenvilor.analytics.Analytics;
import com.zenvilor.user.model.User;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class TrackingUtil {

    static Analytics analytics;

    static {
        // Fetched once at class load, and shared by every method.
        analytics = Analytics.getInstance();
    }

    public static void trackEvent(String eventName) {
        analytics.trackEvent(eventName);
    }

    public static void trackEvent(String eventName, Map<String, Object> data) {
        analytics.trackEvent(eventName, data);
    }

    public static void trackOnboardingEvent(String eventName) {
        analytics.trackOnboardingEvent(eventName);
    }

    public static void trackUser(User user) {
        Map<String, Object> userProperties = new HashMap<>();
        ZonedDateTime createdAt = user.createdAt();
        // A missing creation date is sent as an empty string, not left out. BASIC_ISO_DATE writes
        // the date without separators.
        String formattedCreatedAt = createdAt != null ? createdAt.format(DateTimeFormatter.BASIC_ISO_DATE) : "";
        userProperties.put("user_id", user.id());
        userProperties.put("is_staff", user.isStaff());
        userProperties.put("created_at", formattedCreatedAt);
        userProperties.put("is_beta_approved", user.isBetaApproved());
        userProperties.put("created_at_week", user.createdWeek());
        userProperties.put("created_at_month", user.createdMonth());
        // Partner keys appear only when a partner space exists. Without one they are absent, not
        // null.
        if (user.partnerSpace() != null) {
            userProperties.put("partner_space_id", user.partnerSpace().id());
            userProperties.put("partner_space_name", user.partnerSpace().name());
        }
        userProperties.put("signup_landing_page_id", user.signupLandingPageId());
        userProperties.put("signup_referrer_landing_page_id", user.signupLandingPageId());

        // The raw user is passed along with the property map.
        analytics.trackUser(user, userProperties);
    }
}
