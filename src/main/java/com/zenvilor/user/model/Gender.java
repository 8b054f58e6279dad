package com.zenvilor.user.model;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The gender a user gave, by the ids the registration sends. */
public enum Gender {
    @JsonProperty("1") MAN,
    @JsonProperty("2") WOMAN,
    @JsonProperty("3") @JsonEnumDefaultValue OTHER
}
