package com.zenvilor.user.model;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A way the user signs in. */
public enum Flow {
    @JsonProperty("email") @JsonEnumDefaultValue EMAIL,
    @JsonProperty("facebook") FACEBOOK,
    @JsonProperty("sso") SSO
}
