// Stand-in for AppsFlyer's AppsFlyerLib (af-android-sdk): AppsFlyer can't start here (no dev key, no
// AppsFlyer server), so no conversion data and no deferred deep link ever arrive, and nothing is
// sent. The in-app events the app logs are kept, in order (loggedEvents), as the SDK would queue them.
package com.appsflyer;

import android.content.Context;

import com.appsflyer.deeplink.DeepLinkListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static AppsFlyerLib instance;

    private final List<Map.Entry<String, Map<String, Object>>> events = Collections.synchronizedList(new ArrayList<>());

    private AppsFlyerLib() {
    }

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) {
            instance = new AppsFlyerLib();
        }
        return instance;
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
    }

    public void unregisterConversionListener() {
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Map<String, Object> values = eventValues == null ? Collections.emptyMap() : new HashMap<>(eventValues);
        events.add(new java.util.AbstractMap.SimpleImmutableEntry<>(eventName, values));
    }

    /** The events logged so far, each its name and values. */
    public List<Map.Entry<String, Map<String, Object>>> getLoggedEvents() {
        return new ArrayList<>(events);
    }
}
