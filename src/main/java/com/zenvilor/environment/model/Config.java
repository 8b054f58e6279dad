/*
 * Abstract value type for one app configuration: its name, reference id, analytics token, API and
 * auth endpoints, Facebook identifiers and client id, plus string constants naming the known
 * configurations. Instances come from builder() or toBuilder(). Under AutoValue, the builder
 * setters reject null arguments, and build() throws IllegalStateException if any property is still
 * unset.
 */
package com.zenvilor.environment.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Config {

    /**
     * Plain String names with no link to the properties below; code matching a configuration by
     * name must use these exact spellings, because String comparison is case-sensitive.
     */
    public static final String CONFIG_QMS = "QMS";
    public static final String CONFIG_QA2 = "QA2";
    public static final String CONFIG_QA3 = "QA3";
    public static final String CONFIG_QA4 = "QA4";
    public static final String CONFIG_QA5 = "QA5";
    public static final String CONFIG_QA6 = "QA6";
    public static final String CONFIG_QA7 = "QA7";
    public static final String CONFIG_QA8 = "QA8";
    public static final String CONFIG_QA9 = "QA9";
    public static final String CONFIG_QA10 = "QA10";
    public static final String CONFIG_QA11 = "QA11";
    public static final String CONFIG_QA12 = "QA12";
    public static final String CONFIG_QA13 = "QA13";
    public static final String CONFIG_QA14 = "QA14";
    public static final String CONFIG_QA15 = "QA15";
    public static final String CONFIG_QA16 = "QA16";
    public static final String CONFIG_QA = "QA";

    public static final String CONFIG_STAGE = "STAGE";

    public static final String CONFIG_PRODUCTION = "PRODUCTION";

    public static final String CONFIG_B2B = "B2B";
    public static final String CONFIG_B2B_STAGE = "B2B_STAGE";
    public static final String CONFIG_B2B_DRP = "B2B_DRP";
    public static final String CONFIG_B2B_EUROPE = "B2B_EUROPE";
    public static final String CONFIG_B2B_ASIA = "B2B_ASIA";

    public static final String CONFIG_CIGNA = "CIGNA";
    public static final String CONFIG_CIGNA_STAGE = "CIGNA_STAGE";

    public static final String CONFIG_ENSEMBLE_PRODUCTION = "ENSEMBLE_PRODUCTION";
    public static final String CONFIG_ENSEMBLE_STAGE = "ENSEMBLE_STAGE";

    /**
     * Presets authUrl so callers may skip it; calling authUrl again on the returned builder
     * replaces the preset, while the other seven properties must still be set before build().
     */
    public static Builder builder() {
        return new AutoValue_Config.Builder()
                .authUrl("https://qa02.example");
    }

    public abstract String name();

    /**
     * Returns a builder holding this instance's values, for making a copy with some properties
     * changed.
     */
    public abstract Builder toBuilder();

    public abstract String refId();

    public abstract String mixpanelToken();

    public abstract String apiUrl();

    public abstract String authUrl();

    public abstract String facebookAppId();

    public abstract String facebookClientToken();

    public abstract String clientId();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder name(String name);
        public abstract Builder refId(String refId);
        public abstract Builder mixpanelToken(String mixpanelToken);
        public abstract Builder apiUrl(String apiUrl);
        public abstract Builder authUrl(String authUrl);
        public abstract Builder facebookAppId(String appId);
        public abstract Builder facebookClientToken(String clientToken);
        public abstract Builder clientId(String clientId);
        public abstract Config build();
    }
}
