/*
 * Immutable value read from a notification's "about_user" JSON object. Jackson builds it through
 * the AutoValue builder: each key goes to the setter annotated with the same name, and then
 * build() is called. No property is marked @Nullable, so AutoValue requires every property to be
 * set. A JSON object that lacks one of these keys, or holds null for it, fails when it is built.
 */
package com.zenvilor.notification.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.zenvilor.user.model.Membership;

/** The other user a notification is about (who liked, commented or asked to follow). */
@AutoValue
@JsonDeserialize(builder = AutoValue_AboutUser.Builder.class)
public abstract class AboutUser {
    public static Builder builder() {
        return new AutoValue_AboutUser.Builder();
    }

    @JsonProperty("id")
    public abstract int id();

    /**
     * Boxed Boolean, not boolean; NotificationPresenter copies it into the item unchanged.
     */
    @JsonProperty("is_coach")
    public abstract Boolean isCoach();

    @JsonProperty("is_expert")
    public abstract Boolean isExpert();

    @JsonProperty("username")
    public abstract String username();

    @JsonProperty("avatar_url_large")
    public abstract String avatarUrl();

    /**
     * NotificationPresenter reads only whether this equals Membership.PREMIUM.
     */
    @JsonProperty("member_status")
    public abstract Membership membership();

    /**
     * Gives a builder filled with this value's properties, so a copy can differ in a few fields.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(int id);

        @JsonProperty("is_coach")
        public abstract Builder isCoach(Boolean isCoach);

        @JsonProperty("is_expert")
        public abstract Builder isExpert(Boolean isExpert);

        @JsonProperty("username")
        public abstract Builder username(String username);

        @JsonProperty("avatar_url_large")
        public abstract Builder avatarUrl(String avatarUrl);

        @JsonProperty("member_status")
        public abstract Builder membership(Membership membership);

        public abstract AboutUser build();
    }
}
