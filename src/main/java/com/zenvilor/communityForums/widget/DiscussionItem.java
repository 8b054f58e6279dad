/*
 * Holds one discussion as read from the server and as shown in a list cell. Jackson builds it
 * through the Builder, whose @JsonProperty names map the server's snake_case keys onto the
 * accessors. toBuilder() makes modified copies, as DiscussionItemCell does after a comment is
 * posted. The one mutable part, needUpdate, lives outside the builder.
 */
package com.zenvilor.communityForums.widget;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.zenvilor.user.model.Membership;

import org.threeten.bp.ZonedDateTime;

/**
 * A discussion of a forum: its text, who started it, when, and its likes and comments. needUpdate
 * marks a cell to refresh its comments when next bound (it takes no part in equality).
 */
@JsonDeserialize(builder = AutoValue_DiscussionItem.Builder.class)
public abstract class DiscussionItem {
    /**
     * The builder never sets this, so each newly built instance, a toBuilder() copy included,
     * starts false; DiscussionItemCell.bind() reads the flag and then clears it.
     */
    private boolean needUpdate;

    public static Builder builder() {
        return new AutoValue_DiscussionItem.Builder();
    }

    public abstract int idDiscussion();

    public abstract String text();

    public abstract ZonedDateTime createdAt();

    public abstract int numLikes();

    public abstract int numComments();

    public abstract boolean likedByMe();

    public abstract String creatorUser();

    public abstract String creatorId();

    public abstract boolean isCoach();

    public abstract boolean isExpert();

    /**
     * The creator's membership; DiscussionItemCell shows a premium avatar only when this is
     * PREMIUM and the creator is neither coach nor expert.
     */
    public abstract Membership status();

    public abstract String avatarMedium();

    public abstract Builder toBuilder();

    public boolean needUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public abstract static class Builder {
        /**
         * Each setter carries the JSON key it reads, and the keys often differ from the accessor
         * names; for example, creator_user_id feeds creatorId().
         */
        @JsonProperty("id")
        public abstract Builder idDiscussion(int idDiscussion);

        @JsonProperty("text")
        public abstract Builder text(String text);

        @JsonProperty("created_at")
        public abstract Builder createdAt(ZonedDateTime createdAt);

        @JsonProperty("num_likes")
        public abstract Builder numLikes(int numLikes);

        @JsonProperty("num_comments")
        public abstract Builder numComments(int numComments);

        @JsonProperty("liked_by_me")
        public abstract Builder likedByMe(boolean likedByMe);

        @JsonProperty("creator_user")
        public abstract Builder creatorUser(String creatorUser);

        @JsonProperty("creator_user_id")
        public abstract Builder creatorId(String creatorId);

        @JsonProperty("creator_user_is_coach")
        public abstract Builder isCoach(boolean isCoach);

        @JsonProperty("creator_user_is_expert")
        public abstract Builder isExpert(boolean isExpert);

        @JsonProperty("creator_user_member_status")
        public abstract Builder status(Membership status);

        @JsonProperty("creator_user_avatar_medium")
        public abstract Builder avatarMedium(String avatarMedium);

        public abstract DiscussionItem build();
    }
}
