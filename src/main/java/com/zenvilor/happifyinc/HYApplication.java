package com.zenvilor.happifyinc;

import android.content.pm.ApplicationInfo;
import android.os.StrictMode;

import com.elrodor.niddler.core.AndroidNiddler;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.zenvilor.analytics.Analytics;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.theming.ThemeManager;

import org.json.JSONObject;

import dagger.hilt.android.HiltAndroidApp;
import javax.inject.Inject;

/**
 * The app's Application: builds the Dagger graph (through Hilt_HYApplication) and keeps the few
 * statics that the older game and prize screens read.
 */
@HiltAndroidApp
public class HYApplication extends Hilt_HYApplication {

    /** The activity status of the game being played; set by the game launcher, read by the games. */
    public static JSONObject currentActivityStatus;

    /** The id of that activity status. */
    public static String currentActivityID;

    private static final Gson gson = new Gson();

    private static HYApplication instance;

    @Inject
    Environment environment;

    @Inject
    Analytics analytics;

    @Inject
    AndroidNiddler niddler;

    /** The app's Picasso (on the data client), provided at start so that it is the global one Picasso.get() returns. */
    @Inject
    Picasso picasso;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        setupStrictMode();
        ThemeManager.init(this, new ThemeManager.Config(R.style.AppTheme, R.style.AppTheme_HighContrast));
        try {
            Analytics.setSingletonInstance(analytics);
        } catch (IllegalStateException e) {
            // Set by an earlier Application of this process (a host that starts several, as tests do).
            LogUtil.w(e);
        }
        analytics.trackStart();
        niddler.attachToApplication(this);
    }

    @Override
    protected void setupStrictMode() {
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
        }
    }

    /** The host of the server the app talks to now (the environment's, so it follows a switch). */
    public static String getServerHost() {
        return instance.environment.getHost();
    }

    public static Gson getGson() {
        return gson;
    }
}
