package com.zenvilor.environment.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenvilor.appsflyer.model.AppsFlyerParameters;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.login.model.EnvInfo;
import com.zenvilor.settings.model.SettingsModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;

/**
 * The backend the app talks to: one of the named configs, whose API URL may be replaced by a
 * custom URL (the debug dialog's field). The choice is kept in the settings, so it outlives the
 * process. The API clients send their calls to {@link #getCurrentConfig()}'s host.
 */
public class Environment {

    /** Told of every change of the config (also when only the custom URL changed). */
    public interface OnConfigChangeListener {
        void onConfigChange(Config config);
    }

    /** Where API calls go now: the config's name and its API URL's scheme, host and port. */
    public static final class CurrentConfig {
        private final String name;
        private final HttpUrl url;

        CurrentConfig(String name, HttpUrl url) {
            this.name = name;
            this.url = url;
        }

        public String name() {
            return name;
        }

        public String host() {
            return url.host();
        }

        public String scheme() {
            return url.scheme();
        }

        public Integer port() {
            return url.port();
        }
    }

    private static final String DOMAIN = "app.example";

    private final SettingsModel settingsModel;
    private final ObjectMapper mapper;
    private final Map<String, Config> configs = new LinkedHashMap<>();
    private final List<OnConfigChangeListener> listeners = new CopyOnWriteArrayList<>();

    private volatile Config config;
    private volatile String customUrl;
    private volatile String partnerSpaceUrl;

    public Environment(SettingsModel settingsModel, ObjectMapper mapper) {
        this.settingsModel = settingsModel;
        this.mapper = mapper;
        for (String name : new String[]{
                Config.CONFIG_PRODUCTION, Config.CONFIG_STAGE, Config.CONFIG_QA, Config.CONFIG_QMS,
                Config.CONFIG_QA2, Config.CONFIG_QA3, Config.CONFIG_QA4, Config.CONFIG_QA5, Config.CONFIG_QA6,
                Config.CONFIG_QA7, Config.CONFIG_QA8, Config.CONFIG_QA9, Config.CONFIG_QA10, Config.CONFIG_QA11,
                Config.CONFIG_QA12, Config.CONFIG_QA13, Config.CONFIG_QA14, Config.CONFIG_QA15, Config.CONFIG_QA16,
                Config.CONFIG_B2B, Config.CONFIG_B2B_STAGE, Config.CONFIG_B2B_DRP, Config.CONFIG_B2B_EUROPE,
                Config.CONFIG_B2B_ASIA, Config.CONFIG_CIGNA, Config.CONFIG_CIGNA_STAGE,
                Config.CONFIG_ENSEMBLE_PRODUCTION, Config.CONFIG_ENSEMBLE_STAGE}) {
            configs.put(name, makeConfig(name));
        }
        Config saved = settingsModel.getConfigName() == null ? null : configs.get(settingsModel.getConfigName());
        this.config = saved != null ? saved : configs.get(Config.CONFIG_PRODUCTION);
        this.customUrl = validUrl(settingsModel.getConfigCustomUrl());
    }

    /** A config of the app's domain: PRODUCTION at "api.", QA2 at "qa02.", B2B_EUROPE at "b2b-europe." */
    private static Config makeConfig(String name) {
        String sub = name.equals(Config.CONFIG_PRODUCTION) ? "api"
                : name.matches("QA\\d") ? "qa0" + name.substring(2)
                : name.toLowerCase(Locale.ROOT).replace('_', '-');
        String url = "https://" + sub + "." + DOMAIN;
        return Config.builder()
                .name(name)
                .refId(name.toLowerCase(Locale.ROOT))
                .mixpanelToken("mixpanel-" + name.toLowerCase(Locale.ROOT))
                .apiUrl(url)
                .authUrl(url)
                .facebookAppId("fb-" + name.toLowerCase(Locale.ROOT))
                .facebookClientToken("fb-token-" + name.toLowerCase(Locale.ROOT))
                .clientId("android-" + name.toLowerCase(Locale.ROOT))
                .build();
    }

    @Nullable
    private static String validUrl(@Nullable String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        HttpUrl parsed = HttpUrl.parse(url.trim());
        return parsed == null ? null : url.trim();
    }

    public Config getConfig() {
        return config;
    }

    public List<Config> getConfigs() {
        return Collections.unmodifiableList(new ArrayList<>(configs.values()));
    }

    public CurrentConfig getCurrentConfig() {
        return new CurrentConfig(config.name(), HttpUrl.get(getUrl()));
    }

    /** The API URL calls go to: the custom URL when one is set, else the config's. */
    public String getUrl() {
        String custom = customUrl;
        return custom != null ? custom : config.apiUrl();
    }

    public String getHost() {
        return HttpUrl.get(getUrl()).host();
    }

    public boolean isB2b() {
        return config.name().startsWith(Config.CONFIG_B2B);
    }

    /** Switches to the named config; a custom URL set before stays (as with a region). */
    public void setConfig(String name) {
        setConfig(name, customUrl);
    }

    /**
     * Switches to the named config; a custom URL (e.g. "http://10.0.2.2:8000") then replaces its
     * API URL, none (null or empty) drops a custom URL set before. Unknown names are ignored.
     */
    public void setConfig(String name, @Nullable String customUrl) {
        Config next = configs.get(name);
        if (next == null) {
            LogUtil.e("Unknown environment config " + name);
            return;
        }
        apply(next, validUrl(customUrl));
    }

    /**
     * Switches to the config whose API host is {@code host}. The host of the custom URL in use
     * keeps the current setting; other hosts are ignored.
     */
    public void setConfigFromHost(String host) {
        if (host == null || host.isEmpty()) {
            return;
        }
        String bare = host.contains("://") ? HttpUrl.get(host).host() : host.split("[:/]")[0];
        if (customUrl != null && HttpUrl.get(customUrl).host().equalsIgnoreCase(bare)) {
            return;
        }
        for (Config candidate : configs.values()) {
            if (HttpUrl.get(candidate.apiUrl()).host().equalsIgnoreCase(bare)) {
                apply(candidate, null);
                return;
            }
        }
        LogUtil.e("No environment config for host " + host);
    }

    public void setConfigFromUrl(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed != null) {
            setConfigFromHost(parsed.host());
        }
    }

    /** Switches to the server the account lookup before a sign-in named (see {@link #setConfigFromHost}). */
    public void setConfigFromEnvInfo(EnvInfo envInfo) {
        setConfigFromHost(envInfo.server());
    }

    /**
     * Follows what an install link said: its server, else its region, else (env "hh") the B2B
     * config; a link that says none of these keeps the config.
     */
    public void setConfigFromAppsFlyerParams(AppsFlyerParameters params) {
        if (params.getServer() != null) {
            setConfigFromHost(params.getServer());
        } else if (params.getRegion() != null) {
            setRegion(params.getRegion());
        } else if ("hh".equals(params.getEnv())) {
            setConfig(Config.CONFIG_B2B, customUrl);
        }
    }

    /** Switches to the config of the region, if it has one; null keeps the config and region. */
    public void setRegion(@Nullable Region region) {
        if (region == null) {
            return;
        }
        settingsModel.setRegion(region.name());
        if (region.configName() != null) {
            setConfig(region.configName(), customUrl);
        }
    }

    @Nullable
    public String getPartnerSpaceUrl() {
        return partnerSpaceUrl;
    }

    public void setPartnerSpaceUrl(@Nullable String partnerSpaceUrl) {
        this.partnerSpaceUrl = partnerSpaceUrl;
    }

    /**
     * What the backend said about this environment (its asset hosts, globals and locales), or,
     * before it said anything, the same built from the current config.
     */
    public EnvironmentState getEnvironmentState() {
        String stored = settingsModel.getEnvironmentState();
        if (stored != null) {
            try {
                return mapper.readValue(stored, EnvironmentState.class);
            } catch (IOException e) {
                LogUtil.e("Stored environment state does not parse", e);
            }
        }
        return EnvironmentState.builder()
                .name(config.name())
                .staticUrl(getUrl())
                .i18nUrl(getUrl())
                .globals(new AutoValue_EnvironmentGlobals.Builder().communitySeed(false).errorMessage(false).hideReports(false).build())
                .globalsValue(new AutoValue_EnvironmentGlobalsValue.Builder().communitySeed(false).errorMessage(false).hideReports(false).build())
                .build();
    }

    public void setEnvironmentState(String json) {
        settingsModel.setEnvironmentState(json);
    }

    public String getStaticUrl() {
        return getEnvironmentState().staticUrl();
    }

    public void addConfigChangeListener(OnConfigChangeListener listener) {
        listeners.add(listener);
    }

    private void apply(Config next, @Nullable String nextCustomUrl) {
        boolean changed = !next.equals(config) || !equal(nextCustomUrl, customUrl);
        config = next;
        customUrl = nextCustomUrl;
        settingsModel.setConfigName(next.name());
        settingsModel.setConfigCustomUrl(nextCustomUrl);
        if (changed) {
            settingsModel.setEnvironmentState(null);
            for (OnConfigChangeListener listener : listeners) {
                listener.onConfigChange(next);
            }
        }
    }

    private static boolean equal(@Nullable String a, @Nullable String b) {
        return a == null ? b == null : a.equals(b);
    }
}
