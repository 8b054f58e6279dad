package com.zenvilor.user.model;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A user's plan ("member_status"): a guest, or a paying member. Unknown values read as guest. */
public enum Membership {
    @JsonProperty("guest")
    @JsonEnumDefaultValue
    GUEST,
    @JsonProperty("premium")
    PREMIUM
}
