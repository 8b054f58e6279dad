// Stand-in for AppsFlyer's DeepLinkListener (af-android-sdk): hears the deep link an install came with.
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
