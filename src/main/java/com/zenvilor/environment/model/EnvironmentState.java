/*
 * Environment description parsed from JSON: its name, static and CMS asset base URLs, the nested
 * flag and flag-value objects, and the available locales. Jackson creates it through the builder
 * class named in @JsonDeserialize, and each nested object is parsed through its own builder.
 */
package com.zenvilor.environment.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
@JsonDeserialize(builder = AutoValue_EnvironmentState.Builder.class)
public abstract class EnvironmentState implements Serializable {

    /**
     * Presets availableLocales with a default locales object so states built in code may omit it.
     * Jackson instantiates the builder class directly rather than calling this method, so JSON
     * without available_locales gets no default and fails at build().
     */
    public static Builder builder() {
        return new AutoValue_EnvironmentState.Builder()
                .availableLocales(EnvironmentLocales.builder().build());
    }

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("static_assets_url")
    public abstract String staticUrl();

    /**
     * The cms_assets_url key fills i18nUrl, so the JSON key and the accessor name differ.
     */
    @JsonProperty("cms_assets_url")
    public abstract String i18nUrl();

    @JsonProperty("globals")
    public abstract EnvironmentGlobals globals();

    @JsonProperty("globals_value")
    public abstract EnvironmentGlobalsValue globalsValue();

    @JsonProperty("available_locales")
    public abstract EnvironmentLocales availableLocales();

    public abstract EnvironmentState.Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("name")
        public abstract Builder name(String name);

        @JsonProperty("static_assets_url")
        public abstract Builder staticUrl(String staticUrl);

        @JsonProperty("cms_assets_url")
        public abstract Builder i18nUrl(String i18NUrl);

        @JsonProperty("globals")
        public abstract Builder globals(EnvironmentGlobals globals);

        @JsonProperty("globals_value")
        public abstract Builder globalsValue(EnvironmentGlobalsValue globalsValue);

        @JsonProperty("available_locales")
        public abstract Builder availableLocales(EnvironmentLocales locales);

        public abstract EnvironmentState build();

    }
}
