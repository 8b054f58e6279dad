package com.zenvilor.notification.model;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What a notification is about, as the backend names it in "alert_type". A type this version does
 * not know reads as UNKNOWN.
 */
public enum NotificationType {
    @JsonProperty("like")
    LIKE,
    @JsonProperty("comment")
    COMMENT,
    @JsonProperty("follow")
    FOLLOW,
    @JsonProperty("follow_request")
    FOLLOW_REQUEST,
    @JsonProperty("follow_accepted")
    FOLLOW_ACCEPTED,
    @JsonEnumDefaultValue
    UNKNOWN
}
