// Stand-in for AppsFlyer's AppsFlyerConversionListener (af-android-sdk): hears the install's attribution.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> data);

    void onConversionDataFail(String message);

    void onAppOpenAttribution(Map<String, String> data);

    void onAttributionFailure(String message);
}
