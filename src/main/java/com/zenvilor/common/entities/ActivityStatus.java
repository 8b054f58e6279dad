/*
 * Immutable state of one activity, deserialized by Jackson through the AutoValue builder. It
 * combines the server flags, the nested ActivityDetail, tips, likes, comments and saved post data.
 * Helper methods derive display values: benefits merges the first tip with the detail's promo
 * items, isLikedByMe scans the likes, and getShortDescription chooses between the selected tip and
 * the first tip. The remaining getters turn missing numbers and text into -1 or empty strings.
 * swapActivities holds further ActivityStatus values, so one instance can carry a tree of
 * alternatives.
 */
package com.zenvilor.common.entities;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.zenvilor.common.entities.poster.CreatorUser;
import com.zenvilor.common.entities.poster.PollStatus;
import com.zenvilor.common.entities.poster.QuizStatus;
import com.zenvilor.labs.model.DialogStoredText;
import com.zenvilor.posts.activities.reporter.model.TemplateId;
import com.zenvilor.user.model.Like;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

@AutoValue
@JsonDeserialize(builder = AutoValue_ActivityStatus.Builder.class)
public abstract class ActivityStatus implements Serializable {
    /**
     * This primitive int is required, so build() fails when the key is missing.
     */
    @JsonProperty("id")
    public abstract int id();

    @JsonProperty("template_id")
    public abstract TemplateId templateId();

    @Nullable
    @JsonProperty("type")
    public abstract ActivityType type();

    @Nullable
    @JsonProperty("liked_by_users")
    public abstract List<Like> likes();

    @Nullable
    @JsonProperty("comments")
    public abstract List<Comment> comments();

    /**
     * This property is required. benefits() dereferences it without a null check whenever the
     * first tip lacks a benefit.
     */
    @JsonProperty("activity")
    public abstract ActivityDetail detail();

    @Nullable
    @JsonProperty("image_id")
    public abstract String imageId();

    @Nullable
    @JsonProperty("image")
    public abstract ActivityImage image();

    @Nullable
    @JsonProperty("summary")
    public abstract String summary();

    @Nullable
    @JsonProperty("creator_user")
    public abstract CreatorUser creatorUser();

    @Nullable
    @JsonProperty("poll_status")
    public abstract PollStatus pollStatus();

    @Nullable
    @JsonProperty("quiz_status")
    public abstract QuizStatus quizStatus();

    @Nullable
    @JsonProperty("is_available_as_challenge_activity")
    public abstract Boolean available();

    @Nullable
    @JsonProperty("is_earned")
    public abstract Boolean cashEarned();

    @Nullable
    @JsonProperty("swapping_challenge_activity_allowed")
    public abstract Boolean swappingAllowed();

    /**
     * Kept as raw text, unlike completedAt, which is typed as ZonedDateTime.
     */
    @Nullable
    @JsonProperty("will_unlock_on")
    public abstract String willUnlockOn();

    /**
     * The four primitive flags have no null state, and build() requires each of them.
     */
    @JsonProperty("is_premium")
    public abstract boolean premium();

    @JsonProperty("is_doing")
    public abstract boolean doing();

    @JsonProperty("is_complete")
    public abstract boolean completed();

    @JsonProperty("is_pledged")
    public abstract boolean pledged();

    @Nullable
    @JsonProperty("selected_tip_id")
    public abstract String selectedTipId();

    @Nullable
    @JsonProperty("selected_tip")
    public abstract ActivityTip selectedTip();

    /**
     * Required by build(), so it is non-null on built instances. An empty list makes benefits()
     * return an empty list, and makes getShortDescription return an empty string unless
     * selectedTip is set.
     */
    @JsonProperty("tips")
    public abstract List<ActivityTip> tips();

    @Nullable
    @JsonProperty("game_state")
    public abstract String gameState();

    @Nullable
    @JsonProperty("hog_scene_state")
    public abstract String hogGameState();

    @Nullable
    @JsonProperty("challenge_status_id")
    public abstract Integer challengeStatusId();

    /**
     * Nullable; getHappyFace maps absence to -1.
     */
    @Nullable
    @JsonProperty("happy_face")
    public abstract Integer happyFace();

    @Nullable
    @JsonProperty("completed_at")
    public abstract ZonedDateTime completedAt();

    @Nullable
    @JsonProperty("reward")
    public abstract Reward reward();

    /**
     * Each swap option is a full ActivityStatus with its own tips, detail and flags.
     */
    @Nullable
    @JsonProperty("swap_challenge_activities")
    public abstract List<ActivityStatus> swapActivities();

    @Nullable
    @JsonProperty("swap_sequence_number")
    public abstract Integer swapSequenceNumber();

    @Nullable
    @JsonProperty("short_text_1")
    public abstract String shortText1();

    @Nullable
    @JsonProperty("short_text_2")
    public abstract String shortText2();

    @Nullable
    @JsonProperty("short_text_3")
    public abstract String shortText3();

    @Nullable
    @JsonProperty("long_text")
    public abstract String longText();    

    @Nullable
    @JsonProperty("person_picker_1")
    public abstract String personPicker1();

    @Nullable
    @JsonProperty("permission")
    public abstract ActivityPermission permission();

    @Nullable
    @JsonProperty("saved_post_data")
    public abstract List<DialogStoredText> savedPostData();

    /**
     * Copies every current value into a builder so a changed status can be built without mutating
     * this one.
     */
    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_ActivityStatus.Builder();
    }

    /**
     * Returns exactly three strings when there is at least one tip, otherwise an empty list. For
     * each slot, the first tip's benefit wins and the detail's matching promo item is the
     * fallback. A slot with neither becomes an empty string. Example: benefit1 'A', benefit2 null
     * with promoItem2 'B', and benefit3 and promoItem3 both null give ['A', 'B', ''].
     */
    public List<String> benefits() {
        final boolean hasBenefits = tips() != null && !tips().isEmpty();
        if (!hasBenefits) {
            // The empty list is immutable, so callers must not add to it.
            return Collections.emptyList();
        }

        final ActivityTip firstTip = tips().get(0);

        String benefit1 = firstTip.benefit1() != null ? firstTip.benefit1() : detail().promoItem1();
        String benefit2 = firstTip.benefit2() != null ? firstTip.benefit2() : detail().promoItem2();
        String benefit3 = firstTip.benefit3() != null ? firstTip.benefit3() : detail().promoItem3();

        if (benefit1 == null) {
            benefit1 = "";
        }
        if (benefit2 == null) {
            benefit2 = "";
        }
        if (benefit3 == null) {
            benefit3 = "";
        }

        // Arrays.asList returns a fixed-size list, so add or remove on the result throws.
        return Arrays.asList(benefit1, benefit2, benefit3);
    }

    /**
     * Scans the likes in order and returns true at the first Like whose id equals the argument;
     * null or empty likes give false.
     */
    public boolean isLikedByMe(int id) {
        if (likes() == null || likes().size() == 0) {
            return false;
        }

        for (int i = 0, size = likes().size(); i < size; i++) {
            Like like = likes().get(i);
            if (like.id() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unboxes happy_face and returns -1 when it is null, so callers get a primitive without a null
     * check.
     */
    public int getHappyFace() {
        return happyFace() == null ? -1 : happyFace();
    }

    /**
     * This getter and the short text and person picker getters replace a null with an empty
     * string; for example, a missing short_text_2 gives "".
     */
    public String getLongText() {
        return longText() == null ? "" : longText();
    }

    public String getShortText1() {
        return shortText1() == null ? "" : shortText1();
    }

    public String getShortText2() {
        return shortText2() == null ? "" : shortText2();
    }

    public String getShortText3() {
        return shortText3() == null ? "" : shortText3();
    }

    /**
     * The selected tip takes priority over the first tip. With neither, the result is an empty
     * string. The chosen tip's shortDescription is returned as is, without replacing a null.
     */
    public String getShortDescription() {
        if (selectedTip() != null) {
            return selectedTip().shortDescription();
        }

        if (tips() != null && !tips().isEmpty()) {
            return tips().get(0).shortDescription();
        }

        return "";
    }

    public String getPersonPicker1() {
        return personPicker1() == null ? "" : personPicker1();
    }

    /**
     * Jackson fills these setters by JSON key and then calls build(), so the keys must stay equal
     * to those on the accessors.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(int value);

        @JsonProperty("template_id")
        public abstract Builder templateId(TemplateId value);

        @JsonProperty("type")
        public abstract Builder type(ActivityType value);

        @JsonProperty("liked_by_users")
        public abstract Builder likes(List<Like> value);

        @JsonProperty("comments")
        public abstract Builder comments(List<Comment> value);

        @JsonProperty("activity")
        public abstract Builder detail(ActivityDetail value);

        @JsonProperty("image_id")
        public abstract Builder imageId(String value);

        @JsonProperty("image")
        public abstract Builder image(ActivityImage value);

        @JsonProperty("summary")
        public abstract Builder summary(String value);

        @JsonProperty("creator_user")
        public abstract Builder creatorUser(CreatorUser value);

        @JsonProperty("poll_status")
        public abstract Builder pollStatus(PollStatus value);

        @JsonProperty("quiz_status")
        public abstract Builder quizStatus(QuizStatus value);

        @JsonProperty("is_available_as_challenge_activity")
        public abstract Builder available(Boolean value);

        @JsonProperty("is_earned")
        public abstract Builder cashEarned(Boolean value);

        @JsonProperty("swapping_challenge_activity_allowed")
        public abstract Builder swappingAllowed(Boolean value);

        @JsonProperty("will_unlock_on")
        public abstract Builder willUnlockOn(String value);

        /**
         * The primitive setters must each be called, or build() fails with a missing property.
         */
        @JsonProperty("is_premium")
        public abstract Builder premium(boolean value);

        @JsonProperty("is_doing")
        public abstract Builder doing(boolean value);

        @JsonProperty("is_complete")
        public abstract Builder completed(boolean value);

        @JsonProperty("is_pledged")
        public abstract Builder pledged(boolean value);

        @JsonProperty("selected_tip_id")
        public abstract Builder selectedTipId(String value);

        @JsonProperty("selected_tip")
        public abstract Builder selectedTip(ActivityTip value);

        @JsonProperty("tips")
        public abstract Builder tips(List<ActivityTip> value);

        @JsonProperty("game_state")
        public abstract Builder gameState(String value);

        @JsonProperty("hog_scene_state")
        public abstract Builder hogGameState(String value);

        @JsonProperty("challenge_status_id")
        public abstract Builder challengeStatusId(Integer value);

        @JsonProperty("happy_face")
        public abstract Builder happyFace(Integer value);

        @JsonProperty("short_text_1")
        public abstract Builder shortText1(String value);

        @JsonProperty("short_text_2")
        public abstract Builder shortText2(String value);

        @JsonProperty("short_text_3")
        public abstract Builder shortText3(String value);

        @JsonProperty("long_text")
        public abstract Builder longText(String value);        

        @JsonProperty("person_picker_1")
        public abstract Builder personPicker1(String value);

        /**
         * Jackson deserializes each nested element through this same builder.
         */
        @JsonProperty("swap_challenge_activities")
        public abstract Builder swapActivities(List<ActivityStatus> value);

        @JsonProperty("swap_sequence_number")
        public abstract Builder swapSequenceNumber(Integer value);

        @JsonProperty("completed_at")
        public abstract Builder completedAt(ZonedDateTime value);

        @JsonProperty("reward")
        public abstract Builder reward(Reward value);

        @JsonProperty("permission")
        public abstract Builder permission(ActivityPermission permission);

        @JsonProperty("saved_post_data")
        public abstract Builder savedPostData(List<DialogStoredText> postData);

        /**
         * Throws when any required property was not set, including id, template_id, activity, tips
         * and the four boolean flags.
         */
        public abstract ActivityStatus build();
    }
}
