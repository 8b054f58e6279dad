/*
 * Sends one activity_completed tracking event with the activity's id, its name and its skill.
 */
package com.zenvilor.congrats;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.util.TrackingUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the activity whose completion a congratulations modal shows.
 */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static void sendAnalyticsData(ActivityStatus activityStatus) {
        // Nothing is sent when there is no status or no detail.
        if (activityStatus == null || activityStatus.detail() == null) {
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("activity_id", activityStatus.detail().id());
        data.put("activity_name", activityStatus.detail().name());
        // The skill goes in as a string through String.valueOf, while id and name go in as they
        // are returned.
        data.put("skill", String.valueOf(activityStatus.detail().skillId()));
        TrackingUtil.trackEvent("activity_completed", data);
    }
}
