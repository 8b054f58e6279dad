package com.zenvilor.environment.model;

/**
 * The marketing regions a partner space may serve; each is served by the config named here
 * (NONE by none, the current config stays).
 */
public enum Region {
    US(Config.CONFIG_B2B),
    CANADA(Config.CONFIG_B2B),
    EMEA(Config.CONFIG_B2B_EUROPE),
    APAC(Config.CONFIG_B2B_ASIA),
    LATAM(Config.CONFIG_B2B),
    NONE(null);

    private final String configName;

    Region(String configName) {
        this.configName = configName;
    }

    public String configName() {
        return configName;
    }
}
