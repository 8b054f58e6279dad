/*
 * Holds one forum discussion entry as an immutable value: twelve final fields set once by the
 * private constructor, read through accessors whose Jackson annotations give each a snake_case
 * JSON name. New instances come only from the nested Builder, which starts either empty or seeded
 * from an existing item by toBuilder; build checks that every primitive-backed property was set
 * before it calls the constructor. equals and hashCode both cover all twelve properties, so items
 * with the same values compare equal and land in the same hash bucket, and toString prints every
 * property.
 */
package com.zenvilor.communityForums.widget;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenvilor.user.model.Membership;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_DiscussionItem extends DiscussionItem {

    /**
     * The reference-typed fields (text, createdAt, creatorUser, creatorId, status, avatarMedium)
     * may hold null because build does not check them; equals, hashCode and toString all handle
     * null for these.
     */
    private final int idDiscussion;
    private final String text;
    private final ZonedDateTime createdAt;
    private final int numLikes;
    private final int numComments;
    private final boolean likedByMe;
    private final String creatorUser;
    private final String creatorId;
    private final boolean isCoach;
    private final boolean isExpert;
    private final Membership status;
    private final String avatarMedium;

    /**
     * Private so that construction goes through Builder.build, which has already rejected unset
     * primitive values; the constructor stores each argument as given.
     */
    private AutoValue_DiscussionItem(
      final int idDiscussion,
      final String text,
      final ZonedDateTime createdAt,
      final int numLikes,
      final int numComments,
      final boolean likedByMe,
      final String creatorUser,
      final String creatorId,
      final boolean isCoach,
      final boolean isExpert,
      final Membership status,
      final String avatarMedium) {
        this.idDiscussion = idDiscussion;
        this.text = text;
        this.createdAt = createdAt;
        this.numLikes = numLikes;
        this.numComments = numComments;
        this.likedByMe = likedByMe;
        this.creatorUser = creatorUser;
        this.creatorId = creatorId;
        this.isCoach = isCoach;
        this.isExpert = isExpert;
        this.status = status;
        this.avatarMedium = avatarMedium;
    }

    /**
     * The JsonProperty string, not the accessor name, is the JSON key: this property is written as
     * "id", so renaming the method leaves the key alone but editing the string changes it.
     */
    @Override
    @JsonProperty("id")
    public int idDiscussion() {
        return idDiscussion;
    }

    @Override
    @JsonProperty("text")
    public String text() {
        return text;
    }

    @Override
    @JsonProperty("created_at")
    public ZonedDateTime createdAt() {
        return createdAt;
    }

    @Override
    @JsonProperty("num_likes")
    public int numLikes() {
        return numLikes;
    }

    @Override
    @JsonProperty("num_comments")
    public int numComments() {
        return numComments;
    }

    @Override
    @JsonProperty("liked_by_me")
    public boolean likedByMe() {
        return likedByMe;
    }

    @Override
    @JsonProperty("creator_user")
    public String creatorUser() {
        return creatorUser;
    }

    @Override
    @JsonProperty("creator_user_id")
    public String creatorId() {
        return creatorId;
    }

    @Override
    @JsonProperty("creator_user_is_coach")
    public boolean isCoach() {
        return isCoach;
    }

    @Override
    @JsonProperty("creator_user_is_expert")
    public boolean isExpert() {
        return isExpert;
    }

    @Override
    @JsonProperty("creator_user_member_status")
    public Membership status() {
        return status;
    }

    @Override
    @JsonProperty("creator_user_avatar_medium")
    public String avatarMedium() {
        return avatarMedium;
    }

    /**
     * Lists every property in declaration order, including the full text; null values print as
     * "null" through string concatenation.
     */
    @Override
    public String toString() {
        return "DiscussionItem{"
                + "idDiscussion=" + idDiscussion() + ", "
                + "text=" + text() + ", "
                + "createdAt=" + createdAt() + ", "
                + "numLikes=" + numLikes() + ", "
                + "numComments=" + numComments() + ", "
                + "likedByMe=" + likedByMe() + ", "
                + "creatorUser=" + creatorUser() + ", "
                + "creatorId=" + creatorId() + ", "
                + "isCoach=" + isCoach() + ", "
                + "isExpert=" + isExpert() + ", "
                + "status=" + status() + ", "
                + "avatarMedium=" + avatarMedium()
                + "}";
    }

    /**
     * Accepts any DiscussionItem and compares through accessors, so another implementation holding
     * the same values is equal. Primitives compare with ==, references with equals after a null
     * check, so two nulls match but null and a value do not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DiscussionItem) {
            final DiscussionItem that = (DiscussionItem) o;
            return (this.idDiscussion() == that.idDiscussion())
                    && ((this.text() == null) ? (that.text() == null) : this.text().equals(that.text()))
                    && ((this.createdAt() == null) ? (that.createdAt() == null) : this.createdAt().equals(that.createdAt()))
                    && (this.numLikes() == that.numLikes())
                    && (this.numComments() == that.numComments())
                    && (this.likedByMe() == that.likedByMe())
                    && ((this.creatorUser() == null) ? (that.creatorUser() == null) : this.creatorUser().equals(that.creatorUser()))
                    && ((this.creatorId() == null) ? (that.creatorId() == null) : this.creatorId().equals(that.creatorId()))
                    && (this.isCoach() == that.isCoach())
                    && (this.isExpert() == that.isExpert())
                    && ((this.status() == null) ? (that.status() == null) : this.status().equals(that.status()))
                    && ((this.avatarMedium() == null) ? (that.avatarMedium() == null) : this.avatarMedium().equals(that.avatarMedium()));
        }
        return false;
    }

    /**
     * Folds each property in declaration order: multiply the running value by 1000003, then XOR in
     * that property's hash, with null counting as 0 and booleans as 1231 for true and 1237 for
     * false. Example: from 1 the first step gives 1000003, and XOR with idDiscussion 5 yields
     * 1000006. A property added to equals must be folded in here too so equal items keep equal
     * hashes.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.idDiscussion();
        h$ *= 1000003;
        h$ ^= (this.text() == null) ? 0 : this.text().hashCode();
        h$ *= 1000003;
        h$ ^= (this.createdAt() == null) ? 0 : this.createdAt().hashCode();
        h$ *= 1000003;
        h$ ^= this.numLikes();
        h$ *= 1000003;
        h$ ^= this.numComments();
        h$ *= 1000003;
        h$ ^= this.likedByMe() ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (this.creatorUser() == null) ? 0 : this.creatorUser().hashCode();
        h$ *= 1000003;
        h$ ^= (this.creatorId() == null) ? 0 : this.creatorId().hashCode();
        h$ *= 1000003;
        h$ ^= this.isCoach() ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.isExpert() ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (this.status() == null) ? 0 : this.status().hashCode();
        h$ *= 1000003;
        h$ ^= (this.avatarMedium() == null) ? 0 : this.avatarMedium().hashCode();
        return h$;
    }

    /**
     * Returns a builder preloaded with this item's values while this item stays unchanged; the
     * adapter's updateCell uses it to change only numComments and build a replacement.
     */
    @Override
    public DiscussionItem.Builder toBuilder() {
        return new AutoValue_DiscussionItem.Builder(this);
    }

    /**
     * Primitive properties are stored boxed so that null can mean never set, which build uses to
     * report missing values; the setters take primitives, so once set a property cannot return to
     * null.
     */
    static final class Builder extends DiscussionItem.Builder {
        private Integer idDiscussion;
        private String text;
        private ZonedDateTime createdAt;
        private Integer numLikes;
        private Integer numComments;
        private Boolean likedByMe;
        private String creatorUser;
        private String creatorId;
        private Boolean isCoach;
        private Boolean isExpert;
        private Membership status;
        private String avatarMedium;
        Builder() {
        }
        /**
         * Copies all twelve values from any DiscussionItem, so a builder made this way can build
         * at once with no further setters.
         */
        private Builder(final DiscussionItem source) {
            this.idDiscussion = source.idDiscussion();
            this.text = source.text();
            this.createdAt = source.createdAt();
            this.numLikes = source.numLikes();
            this.numComments = source.numComments();
            this.likedByMe = source.likedByMe();
            this.creatorUser = source.creatorUser();
            this.creatorId = source.creatorId();
            this.isCoach = source.isCoach();
            this.isExpert = source.isExpert();
            this.status = source.status();
            this.avatarMedium = source.avatarMedium();
        }
        /**
         * Each setter overwrites the earlier value and returns this builder for chaining; the last
         * call for a property wins.
         */
        @Override
        public DiscussionItem.Builder idDiscussion(final int idDiscussion) {
            this.idDiscussion = idDiscussion;
            return this;
        }
        @Override
        public DiscussionItem.Builder text(final String text) {
            this.text = text;
            return this;
        }
        @Override
        public DiscussionItem.Builder createdAt(final ZonedDateTime createdAt) {
            this.createdAt = createdAt;
            return this;
        }
        @Override
        public DiscussionItem.Builder numLikes(final int numLikes) {
            this.numLikes = numLikes;
            return this;
        }
        @Override
        public DiscussionItem.Builder numComments(final int numComments) {
            this.numComments = numComments;
            return this;
        }
        @Override
        public DiscussionItem.Builder likedByMe(final boolean likedByMe) {
            this.likedByMe = likedByMe;
            return this;
        }
        @Override
        public DiscussionItem.Builder creatorUser(final String creatorUser) {
            this.creatorUser = creatorUser;
            return this;
        }
        @Override
        public DiscussionItem.Builder creatorId(final String creatorId) {
            this.creatorId = creatorId;
            return this;
        }
        @Override
        public DiscussionItem.Builder isCoach(final boolean isCoach) {
            this.isCoach = isCoach;
            return this;
        }
        @Override
        public DiscussionItem.Builder isExpert(final boolean isExpert) {
            this.isExpert = isExpert;
            return this;
        }
        @Override
        public DiscussionItem.Builder status(final Membership status) {
            this.status = status;
            return this;
        }
        @Override
        public DiscussionItem.Builder avatarMedium(final String avatarMedium) {
            this.avatarMedium = avatarMedium;
            return this;
        }
        /**
         * Collects the name of every unset required property before throwing, so one exception
         * lists them all: a builder given only idDiscussion and numLikes fails with "Missing
         * required properties: numComments likedByMe isCoach isExpert". Reference properties pass
         * through even when null, and the builder keeps its values after build.
         */
        @Override
        public DiscussionItem build() {
            String missing = "";
            if (this.idDiscussion == null) {
                missing += " idDiscussion";
            }
            if (this.numLikes == null) {
                missing += " numLikes";
            }
            if (this.numComments == null) {
                missing += " numComments";
            }
            if (this.likedByMe == null) {
                missing += " likedByMe";
            }
            if (this.isCoach == null) {
                missing += " isCoach";
            }
            if (this.isExpert == null) {
                missing += " isExpert";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Boxed values unbox into the constructor's primitive parameters here; the checks
            // above ensure none of them is null at this point.
            return new AutoValue_DiscussionItem(
                this.idDiscussion,
                this.text,
                this.createdAt,
                this.numLikes,
                this.numComments,
                this.likedByMe,
                this.creatorUser,
                this.creatorId,
                this.isCoach,
                this.isExpert,
                this.status,
                this.avatarMedium);
        }
    }

}
