/*
 * Gson fills the fields by their @SerializedName keys, and the getters decide what an absent key
 * means: some fall back to a default the caller passes, some read null as false, and the rest
 * return the raw field, which may be null.
 */
package com.zenvilor.model.general;

import com.google.gson.annotations.SerializedName;
import com.zenvilor.accessibility.model.A11YConfig;

import java.util.List;
import java.util.Map;

/**
 * The signed-in user as the legacy screens read it: the same JSON as the app's user, parsed with
 * Gson. Kept by {@code HYVariableAccessController}.
 */
public class User implements ModelInterface {

    /**
     * A primitive, so an answer without "id" leaves it 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("member_status")
    private String memberStatus;
    /**
     * Boxed so that a missing track stays null, which getCurrentTrackId turns into the caller's
     * default.
     */
    @SerializedName("current_track_id")
    private Integer currentTrackId;
    @SerializedName("current_challenge_id")
    private String currentChallengeId;
    @SerializedName("stu_assign")
    private Boolean labsUser;
    /**
     * Skill id to level; null when the answer has no "levels", a case Levels handles.
     */
    @SerializedName("levels")
    private Map<String, LevelSkill> levels;
    @SerializedName("rewards_won")
    private RewardWonModel rewardWon;
    @SerializedName("wcag_settings")
    private A11YConfig a11ySettings;
    @SerializedName("community_can_read_posts")
    private Boolean communityCanReadPosts;
    @SerializedName("disable_community_feed")
    private Boolean disableCommunityFeed;
    @SerializedName("partner_space_enabled")
    private Boolean partnerSpace;
    @SerializedName("partner_privacy_name")
    private String partnerPrivacyName;
    @SerializedName("strengths")
    private List<Object> strengths;
    @SerializedName("hide_character_strengths")
    private Boolean hideCharacterStrengths;

    /** A skill's level, as the "levels" of the user give it. */
    public static class LevelSkill implements ModelInterface {
        @SerializedName("sequence")
        private int sequence;

        public int getSequence() {
            return sequence;
        }
    }

    /** The user's levels, by skill id ("SA", "TH" ...). */
    public static class Levels implements ModelInterface {
        /**
         * The User's own map, passed straight through; it may be null.
         */
        private final Map<String, LevelSkill> bySkill;

        Levels(Map<String, LevelSkill> bySkill) {
            this.bySkill = bySkill;
        }

        /** The level of the skill; level 0 when the user has none in it. */
        public LevelSkill getLevelSkillBySkillID(String skillId) {
            // A null map and a missing key both end in a fresh LevelSkill whose sequence is the
            // int default 0, so an absent "TH" gives getSequence() 0.
            LevelSkill skill = bySkill == null ? null : bySkill.get(skillId);
            return skill == null ? new LevelSkill() : skill;
        }
    }

    public int getId() {
        return id;
    }

    /** The member status ("guest", "premium" ...), or {@code defaultValue} when none is known. */
    public String getMemberStatus(String defaultValue) {
        return memberStatus == null ? defaultValue : memberStatus;
    }

    public String getCurrentTrackId(String defaultValue) {
        // 42 gives "42"; null gives defaultValue.
        return currentTrackId == null ? defaultValue : String.valueOf(currentTrackId);
    }

    public void setCurrentTrackId(int currentTrackId) {
        // Autoboxed into the field, so after this call getCurrentTrackId no longer falls back to
        // its default.
        this.currentTrackId = currentTrackId;
    }

    public void setCurrentChallengeId(String currentChallengeId) {
        this.currentChallengeId = currentChallengeId;
    }

    public boolean getIsLABsUser() {
        // Boolean.TRUE.equals reads null and false alike, so an absent key counts as false.
        return Boolean.TRUE.equals(labsUser);
    }

    /**
     * Builds a new wrapper over the live map on each call.
     */
    public Levels getLevels() {
        return new Levels(levels);
    }

    public RewardWonModel getRewardWon() {
        return rewardWon;
    }

    public A11YConfig getA11ySettings() {
        return a11ySettings;
    }

    /**
     * Can return null when the key is absent and defaultValue is null, and unboxing that into a
     * boolean throws.
     */
    public Boolean getIsCommunityCanReadPosts(Boolean defaultValue) {
        return communityCanReadPosts == null ? defaultValue : communityCanReadPosts;
    }

    public boolean isDisableCommunityFeed() {
        return Boolean.TRUE.equals(disableCommunityFeed);
    }

    public Boolean getPartnerSpace() {
        // Typed Boolean but never null: an absent key gives false.
        return Boolean.TRUE.equals(partnerSpace);
    }

    public String getPartnerPrivacyName() {
        return partnerPrivacyName;
    }

    public List<Object> getStrengths() {
        return strengths;
    }

    /**
     * Returns the raw field, null when the key is absent, unlike getPartnerSpace.
     */
    public Boolean getHideCharacterStrengths() {
        return hideCharacterStrengths;
    }
}
