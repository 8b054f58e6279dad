/*
 * Immutable notification as read from the notifications list. Jackson deserializes it through the
 * AutoValue builder, matching each JSON key to the setter annotated with that name and then
 * calling build(). Without @Nullable, AutoValue treats every property as required, including the
 * boxed Integer ids, the date-times and aboutUser. NotificationPresenter turns each value into a
 * NotificationItem. There, a non-null viewedAt means seen, and description falls back to text.
 */
package com.zenvilor.notification.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import org.threeten.bp.ZonedDateTime;

/**
 * One entry of the user's notifications: what happened (alertType, text), to which item
 * (aboutItemId and its parents) and by whom (aboutUser); viewedAt is set once the user has seen it.
 */
@AutoValue
@JsonDeserialize(builder = AutoValue_Notification.Builder.class)
public abstract class Notification {
    public static Builder builder() {
        return new AutoValue_Notification.Builder();
    }

    @JsonProperty("id")
    public abstract int id();

    @JsonProperty("user_id")
    public abstract int userId();

    @JsonProperty("alert_type")
    public abstract NotificationType alertType();

    @JsonProperty("text")
    public abstract String text();

    @JsonProperty("description")
    public abstract String description();

    /**
     * The presenter's seen test: an item counts as viewed exactly when this is non-null.
     */
    @JsonProperty("viewed_at")
    public abstract ZonedDateTime viewedAt();

    @JsonProperty("created_at")
    public abstract ZonedDateTime createdAt();

    @JsonProperty("dismissed_at")
    public abstract ZonedDateTime dismissedAt();

    @JsonProperty("about_user")
    public abstract AboutUser aboutUser();

    /**
     * The item id and its parent and grandparent ids let a notification point inside nested
     * content. NotificationPresenter passes all three on unchanged.
     */
    @JsonProperty("about_item_id")
    public abstract Integer aboutItemId();

    @JsonProperty("about_item_id_parent")
    public abstract Integer aboutItemIdParent();

    @JsonProperty("about_item_id_grandparent")
    public abstract Integer aboutItemIdGrandParent();

    @JsonProperty("about_item_text")
    public abstract String aboutItemText();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(int id);

        @JsonProperty("user_id")
        public abstract Builder userId(int userId);

        @JsonProperty("alert_type")
        public abstract Builder alertType(NotificationType alertType);

        @JsonProperty("text")
        public abstract Builder text(String text);

        @JsonProperty("description")
        public abstract Builder description(String description);

        @JsonProperty("viewed_at")
        public abstract Builder viewedAt(ZonedDateTime viewedAt);

        @JsonProperty("created_at")
        public abstract Builder createdAt(ZonedDateTime createdAt);

        @JsonProperty("dismissed_at")
        public abstract Builder dismissedAt(ZonedDateTime dismissedAt);

        @JsonProperty("about_user")
        public abstract Builder aboutUser(AboutUser aboutUser);

        @JsonProperty("about_item_id")
        public abstract Builder aboutItemId(Integer aboutItemId);

        @JsonProperty("about_item_id_parent")
        public abstract Builder aboutItemIdParent(Integer aboutItemIdParent);

        @JsonProperty("about_item_id_grandparent")
        public abstract Builder aboutItemIdGrandParent(Integer aboutItemIdGrandParent);

        @JsonProperty("about_item_text")
        public abstract Builder aboutItemText(String aboutItemText);

        public abstract Notification build();
    }
}
