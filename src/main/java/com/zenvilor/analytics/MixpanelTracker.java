/*
 * Sends events to Mixpanel with a fixed set of referrer properties merged in, and identifies users
 * by their Mixpanel id. The client and refId start from the environment's current config and are
 * replaced in the background whenever the config changes, which is why both fields are volatile.
 * Event names gain the android_ prefix, and partner space details from SettingsModel are attached
 * unless they are already super properties.
 */
package com.zenvilor.analytics;

import android.content.Context;
import android.os.AsyncTask;

import com.google.common.collect.ImmutableMap;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.settings.model.SettingsModel;
import com.zenvilor.user.model.User;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

public class MixpanelTracker implements AnalyticsTracker {
    private static final String MIXPANEL_EVENT_PREFIX = "android_";

    Environment environment;
    SettingsModel settingsModel;
    Context context;
    volatile MixpanelAPI mixpanel;
    volatile String refId;

    @Inject
    public MixpanelTracker(Context context, Environment environment, SettingsModel settingsModel) {
        this.context = context;
        this.environment = environment;
        this.settingsModel = settingsModel;
        refId = environment.getConfig().refId();
        mixpanel = MixpanelAPI.getInstance(context, environment.getConfig().mixpanelToken());
        environment.addConfigChangeListener(config -> {
            // getInstance runs off the listener's thread. Until it finishes, events go to the
            // client for the old token together with the old refId.
            AsyncTask.execute(() -> {
                mixpanel = MixpanelAPI.getInstance(context, config.mixpanelToken());
                refId = config.refId();
            });
        });
    }

    @Override public void reset() {
        if (mixpanel != null) {
            mixpanel.clearSuperProperties();
        }
    }

    @Override public void trackStart() {

    }

    @Override
    public void trackUser(User currentUser, Map<String, Object> additionalProperties) {
        String identity = currentUser.mixpanelGuid();
        // An empty id skips identification entirely, so no super properties are registered either.
        if (!"".equals(identity)) {
            if (mixpanel != null) {
                mixpanel.identify(identity);
                mixpanel.getPeople().identify(identity);

                if (additionalProperties != null) {
                    // Registered super properties ride along with every later event until reset
                    // clears them.
                    mixpanel.registerSuperPropertiesMap(additionalProperties);
                }
            }
        }
    }

    @Override
    public void trackEvent(String eventName) {
        trackEvent(eventName, null);
    }

    @Override public void trackEvent(String eventName, Map<String, Object> additionalProperties) {
        trackEvent(eventName, additionalProperties, true);
    }

    /**
     * Every name is sent here, whatever canAcceptEvent says; for example "login" goes out as
     * "android_login" with the referrer map.
     */
    @Override public void trackEvent(String eventName, Map<String, Object> additionalProperties, boolean checkAccept) {
        if (mixpanel != null) {
            mixpanel.trackMap(MIXPANEL_EVENT_PREFIX + eventName, generateReferrerData(additionalProperties));
        }
    }

    @Override
    public void trackOnboardingEvent(String eventName) {
        if (mixpanel != null) {
            mixpanel.trackMap(MIXPANEL_EVENT_PREFIX + eventName, generateReferrerData(null));
        }
    }

    @Override
    public boolean canAcceptEvent(String event) {
        // Accepts exactly the names AppsFlyerTracker rejects.
        return !Constants.APPSFLYER_EVENTS.contains(event);
    }

    /**
     * Builds one event's property map: fixed referrer keys, then the caller's properties, then
     * partner space keys. ImmutableMap.Builder rejects null values and duplicate keys, so
     * additionalProperties must not reuse a fixed key, and refId and the host must be non-null, or
     * the event throws instead of sending. Callers reach this only after checking mixpanel is
     * non-null.
     */
    private Map<String,Object> generateReferrerData(Map<String,Object> additionalProperties) {
        ImmutableMap.Builder<String, Object> builder = new ImmutableMap.Builder<String, Object>()
                .put("ad_group", "organic")
                .put("ad_network", "zenvilor")
                .put("ad_category", "true")
                .put("device_type", "app")
                .put("sub_network", "Android")
                .put("signup_referrer_id", refId)
                .put("environment", environment.getHost());

        if(additionalProperties != null) {
            builder.putAll(additionalProperties);
        }

        // Partner keys already registered as super properties are skipped, so Mixpanel does not
        // get the same key twice for one event.
        final JSONObject superProperties = mixpanel.getSuperProperties();
        if(settingsModel.getPartnerSpaceId() != null && !superProperties.has("partner_space_id"))
            builder.put("partner_space_id", settingsModel.getPartnerSpaceId());
        if(settingsModel.getPartnerSpaceName() != null && !superProperties.has("partner_space_name"))
            builder.put("partner_space_name", settingsModel.getPartnerSpaceName());
        return builder.build();
    }
}
