// Stand-in for Google Analytics (com.google.android.gms:play-services-analytics): the only served
// version (8.4.0) does not run with the Play services 18 the app uses. It hands out trackers that
// keep the hits they are sent instead of sending them.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
