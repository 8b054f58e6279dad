package com.zenvilor.user.model;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

/** What a user may do beyond a member's part; unknown roles grant nothing. */
public enum Role {
    @JsonProperty("admin") ADMIN,
    @JsonProperty("editor") EDITOR,
    @JsonProperty("labs_participant") LABS_PARTICIPANT,
    @JsonProperty("student") STUDENT,
    @JsonEnumDefaultValue NONE
}
