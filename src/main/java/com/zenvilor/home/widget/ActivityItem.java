/*
 * Immutable description of one activity row, read by the adapter for row identity, view type and
 * swap state. Its accessors are implemented by AutoValue_ActivityItem, whose instances are made
 * only through Builder. builder() starts from nothing, while toBuilder() starts from a copy of
 * every property, so a caller can change a few and build a new item. The builder rejects null for
 * name, skillId, activityId and activityType, and build fails if any required property was never
 * set.
 */
package com.zenvilor.home.widget;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.ActivityType;
import com.zenvilor.common.entities.GameType;
import com.zenvilor.common.entities.SkillId;

import org.threeten.bp.ZonedDateTime;

public abstract class ActivityItem {

    public static Builder builder() {
        // The returned builder's build throws IllegalStateException if a required property is
        // unset.
        return new AutoValue_ActivityItem.Builder();
    }

    /**
     * The adapter's row identity and stable id.
     */
    public abstract int id();

    public abstract String name();

    /**
     * imageUrl, description, willUnlockOn, completedAt, gameType and activityStatus may be null;
     * equals treats two nulls as equal.
     */
    public abstract String imageUrl();

    public abstract String description();

    public abstract String willUnlockOn();

    public abstract ZonedDateTime completedAt();

    public abstract SkillId skillId();

    public abstract GameType gameType();

    public abstract String activityId();

    public abstract ActivityType activityType();

    public abstract ActivityStatus activityStatus();

    public abstract boolean dialog();

    public abstract boolean premium();

    public abstract boolean webOnly();

    public abstract boolean available();

    public abstract boolean completed();

    public abstract boolean inProgress();

    public abstract boolean meditation();

    public abstract boolean characterStrengths();

    public abstract boolean hasLgf();

    /**
     * Chooses SWIPE_ALLOWED or SWIPE_DISALLOWED as the row's view type.
     */
    public abstract boolean swappingAllowed();

    /**
     * Set true by the adapter once a swap starts; row taps are ignored while it holds.
     */
    public abstract boolean swappingLoading();

    public abstract Builder toBuilder();

    /**
     * Setters return the builder for chaining; id and each boolean have no default and must be set
     * before build, unless the builder came from toBuilder.
     */
    public abstract static class Builder {

        public abstract Builder id(int id);

        public abstract Builder name(String name);

        public abstract Builder imageUrl(String imageUrl);

        public abstract Builder description(String description);

        public abstract Builder willUnlockOn(String willUnlockOn);

        public abstract Builder completedAt(ZonedDateTime completedAt);

        public abstract Builder skillId(SkillId skillId);

        public abstract Builder gameType(GameType gameType);

        public abstract Builder activityId(String activityId);

        public abstract Builder activityType(ActivityType activityType);

        public abstract Builder activityStatus(ActivityStatus activityStatus);

        public abstract Builder dialog(boolean dialog);

        public abstract Builder premium(boolean premium);

        public abstract Builder webOnly(boolean webOnly);

        public abstract Builder available(boolean available);

        public abstract Builder completed(boolean completed);

        public abstract Builder inProgress(boolean inProgress);

        public abstract Builder meditation(boolean meditation);

        public abstract Builder characterStrengths(boolean characterStrengths);

        public abstract Builder hasLgf(boolean hasLgf);

        public abstract Builder swappingAllowed(boolean swappingAllowed);

        public abstract Builder swappingLoading(boolean swappingLoading);

        public abstract ActivityItem build();
    }

}
