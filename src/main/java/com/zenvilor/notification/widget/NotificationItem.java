/*
 * Declares the public contract for a notification entry: sixteen read-only properties, a toBuilder
 * copy hook, and a nested Builder whose chained setters end in build. Callers start from builder()
 * rather than naming the implementing classes. Because it implements Parcelable, items can be
 * placed in Android parcels.
 */
package com.zenvilor.notification.widget;

import android.os.Parcelable;

import com.zenvilor.notification.model.NotificationType;

import org.threeten.bp.ZonedDateTime;

public abstract class NotificationItem implements Parcelable {
    /**
     * The returned builder starts empty, and its build throws IllegalStateException unless id,
     * userId, viewed, description and createdAt have all been set.
     */
    public static Builder builder() {
        return new $AutoValue_NotificationItem.Builder();
    }

    public abstract int id();

    public abstract int userId();

    public abstract boolean viewed();

    /**
     * The shown implementation guarantees a non-null description and createdAt, while the boxed
     * and other reference properties may return null.
     */
    public abstract String description();

    public abstract ZonedDateTime createdAt();

    public abstract NotificationType notificationType();

    public abstract Integer aboutId();

    public abstract Integer aboutParentId();

    public abstract Integer aboutGrandparentId();

    public abstract String aboutItemText();

    public abstract Integer otherUserId();

    public abstract String otherUsername();

    public abstract String otherAvatarUrl();

    public abstract Boolean otherCoachUser();

    public abstract Boolean otherExpertUser();

    public abstract Boolean otherPremiumUser();

    /**
     * Returns a builder pre-filled with this item's values, so a changed copy can be made by
     * overriding just a few setters before calling build.
     */
    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder id(int id);

        public abstract Builder userId(int userId);

        public abstract Builder viewed(boolean viewed);

        public abstract Builder description(String description);

        public abstract Builder createdAt(ZonedDateTime createdAt);

        public abstract Builder notificationType(NotificationType notificationType);

        public abstract Builder aboutId(Integer aboutId);

        public abstract Builder aboutParentId(Integer aboutParentId);

        public abstract Builder aboutGrandparentId(Integer aboutGrandparentId);

        public abstract Builder aboutItemText(String aboutItemText);

        public abstract Builder otherUserId(Integer otherUserId);

        public abstract Builder otherUsername(String otherUsername);

        public abstract Builder otherAvatarUrl(String otherAvatarUrl);

        public abstract Builder otherCoachUser(Boolean otherCoachUser);

        public abstract Builder otherExpertUser(Boolean otherExpertUser);

        public abstract Builder otherPremiumUser(Boolean otherPremiumUser);

        public abstract NotificationItem build();
    }
}
