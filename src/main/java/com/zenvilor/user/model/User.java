/*
 * Immutable, JSON-mapped snapshot of one user account as the server sends it, built with AutoValue
 * and read by Jackson through the generated builder named in @JsonDeserialize. Getters declare the
 * properties and their JSON annotations, and the nested Builder repeats the same annotation on the
 * setter of the same name, so both sides must change together when a property is added or renamed.
 * Properties without @Nullable are required: the generated builder rejects null for them and
 * build() fails when they are unset, so a payload lacking them cannot be parsed. A few derived
 * methods combine these values; happinessAssessmentLaunch compares the server-supplied current
 * time with the creation and assessment timestamps.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.zenvilor.accessibility.model.A11YConfig;
import com.zenvilor.ads.model.AdPackage;
import com.zenvilor.rewards.model.RewardsSingleton;
import com.zenvilor.util.TextUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

/**
 * This object is used to describe a user of the application.
 */
@AutoValue
@JsonDeserialize(builder = AutoValue_User.Builder.class)
public abstract class User implements Serializable {

    public static Builder builder() {
        return new AutoValue_User.Builder();
    }

    /**
     * Returns a builder pre-filled with this instance's values, the way to make a changed copy
     * since an AutoValue instance has no setters, e.g. user.toBuilder().firstName(name).build().
     */
    public abstract Builder toBuilder();

    /**
     * Required, so a payload without wcag_settings fails to deserialize.
     */
    @JsonProperty("wcag_settings")
    public abstract A11YConfig a11ySettings();

    /**
     * The JSON key is the singular "flow" although it holds a list; the builder setter uses the
     * same key.
     */
    @JsonProperty("flow")
    @Nullable
    public abstract List<Flow> flows();

    /**
     * @return the user id
     */
    @JsonProperty("id")
    public abstract int id();

    /**
     * @return the age range of the user
     */
    @Nullable
    @JsonProperty("age_range")
    public abstract String ageRange();

    /**
     * @return A string username for the user
     */
    @Nullable
    @JsonProperty("username")
    public abstract String username();

    /**
     * @return A string display name for the user
     */
    @NotNull
    @JsonProperty("display_name")
    public abstract String displayName();

    /**
     * @return A string email for the user
     */
    @NotNull
    @JsonProperty("email")
    public abstract String email();

    /**
     * @return The user's first name
     */
    @NotNull
    @JsonProperty("first_name")
    public abstract String firstName();

    /**
     * @return The user's last name
     */
    @NotNull
    @JsonProperty("last_name")
    public abstract String lastName();

    /**
     * @return State
     */
    @Nullable
    @JsonProperty("state")
    public abstract String state();

    /**
     * @return City
     */
    @Nullable
    @JsonProperty("city")
    public abstract String city();

    /**
     * @return Gender
     */
    @Nullable
    @JsonProperty("gender")
    public abstract Gender gender();

    /**
     * @return Object representation of the {@link User}'s current level
     */
    @Nullable
    @JsonProperty("levels")
    public abstract Levels levels();

    /**
     * @return the membership status of the user
     */
    @NotNull
    @JsonProperty("member_status")
    public abstract Membership membership();

    /**
     * The track fields are separate nullable values; nothing here checks that trackPart or
     * trackName agree with currentTrackId.
     */
    @JsonProperty("current_track_id")
    @Nullable
    public abstract Integer currentTrackId();

    @JsonProperty("track_part")
    @Nullable
    public abstract Integer trackPart();

    @JsonProperty("track_name")
    @Nullable
    public abstract String trackName();

    /**
     * @return whether the user still needs onboarding
     */
    @Nullable
    @JsonProperty("needs_onboarding")
    public abstract Boolean needsOnboarding();

    /**
     * @return what makes the user happy
     */
    @Nullable
    @JsonProperty("what_makes_me_happy")
    public abstract String whatMakesMeHappy();


    /**
     * @return Array of user selected Strengths
     */
    @Nullable
    @JsonProperty("strengths")
    public abstract List<Strength> strengths();

    /**
     * @return Points collected over the lifetime of the account
     */
    @Nullable
    @JsonProperty("lifetime_points")
    public abstract Integer lifetimePoints();

    /**
     * @return The number of activities of the user
     */
    @Nullable
    @JsonProperty("activities_count")
    public abstract Integer activitiesCount();

    /**
     * @return The number of challenges of the user
     */
    @Nullable
    @JsonProperty("challenges_count")
    public abstract Integer challengesCount();

    /**
     * @return The cash reward of the user
     */
    @Nullable
    @JsonProperty("cash_reward")
    public abstract CashReward cashReward();

    /**
     * @return Object Representation of a reward a user has earned.
     */
    @Nullable
    @JsonProperty("rewards_won")
    public abstract Reward reward();

    /**
     * Read straight from the payload; rewardsEnabledForMonth below does not consult it.
     */
    @Nullable
    @JsonProperty("rewards_enabled")
    public abstract Boolean rewardsEnabled();

    /**
     * @return The number of gold medal activities completed
     */
    @Nullable
    @JsonProperty("num_gold_completed_challenges")
    public abstract Integer goldMedalCount();

    /**
     * @return The date that the user created the account
     */
    @NotNull
    @JsonProperty("created_at")
    public abstract ZonedDateTime createdAt();

    /**
     * @return The number of silver medal activities completed
     */
    @Nullable
    @JsonProperty("num_silver_completed_challenges")
    public abstract Integer silverMedalCount();

    /**
     * @return The week the user signed up
     */
    @Nullable
    @JsonProperty("created_at_week")
    public abstract String createdWeek();

    /**
     * @return The month the user signed up
     */
    @Nullable
    @JsonProperty("created_at_month")
    public abstract String createdMonth();

    /**
     * @return Current UTC time.
     */
    @NotNull
    @JsonProperty("current_utc")
    public abstract ZonedDateTime currentTime();

    /**
     * Notification settings of this user.
     *
     * @see Notifications
     */
    @NotNull
    @JsonProperty
    @JsonUnwrapped
    public abstract Notifications notifications();

    /**
     * Privacy settings of this user.
     *
     * @see Privacy
     */
    @NotNull
    @JsonProperty
    @JsonUnwrapped
    public abstract Privacy privacy();

    /**
     * Whether the inactivity reminder is active.
     */
    @JsonProperty("is_inactivity_reminder_active")
    @Nullable
    public abstract Boolean isActivityReminder();

    /**
     * PUSH NOTIFICATION REMINDER TIME
     */
    @JsonProperty("inactivity_reminder_push_time")
    @Nullable
    public abstract Integer inactivityReminderPushTime();

    /**
     * SHOW POPUP
     */
    @JsonProperty("is_need_inactivity_reminder_popup")
    @Nullable
    public abstract Boolean isNeedInactivityReminderPopup();

    /**
     * PUSH NOTIFICATION CHECKBOX CHECKED
     */
    @JsonProperty("is_inactivity_reminder_push_set")
    @Nullable
    public abstract Boolean isInactivityReminderPushSet();

    /**
     * EMAIL REMINDER TIME
     */
    @JsonProperty("inactivity_reminder_email_time")
    @Nullable
    public abstract Integer inactivityReminderEmailTime();

    /**
     * EMAIL REMINDER CHECKED
     */
    @JsonProperty("is_inactivity_reminder_email_set")
    @Nullable
    public abstract Boolean isInactivityReminderEmailSet();

    /**
     * The {@link Triggers} field records states of user interactions, such as GDPR acceptance.
     */
    @NotNull
    @JsonProperty("triggers")
    public abstract Triggers triggers();

    /**
     * The type of resources page for this user.
     */
    @Nullable
    @JsonProperty("resources_page")
    public abstract String resourcesPage();

    /**
     * Applications the user has access to
     */
    @Nullable
    @JsonProperty("applications")
    public abstract Set<String> applications();

    /**
     * Typed as String while the track ids are Integer, so callers must not compare the two kinds
     * of id as numbers.
     */
    @Nullable
    @JsonProperty("current_challenge_id")
    public abstract String currentChallengeId();

    /**
     * The method name differs from its JSON key start_challenge_allowed; the builder setter
     * isNextPartAllowed carries the same key and the two must change together.
     */
    @JsonProperty("start_challenge_allowed")
    @Nullable
    public abstract Boolean isNextPartAllowed();

    @JsonProperty
    @JsonUnwrapped
    @Nullable
    public abstract PartnerSpace partnerSpace();

    /**
     * A nested object under its own key, in contrast to partnerSpace, which is flattened into the
     * user object.
     */
    @JsonProperty("current_partner_incentive")
    @Nullable
    public abstract PartnerIncentive partnerIncentive();

    @JsonProperty("show_forums")
    @Nullable
    public abstract Boolean showForums();

    @JsonProperty("treatment")
    @Nullable
    public abstract Treatment treatment();

    /**
     * These flags are nullable Boolean, so callers should test them with Boolean.TRUE.equals(...)
     * as moreInfoNeeded does; unboxing a null throws NullPointerException.
     */
    @JsonProperty("is_coach")
    @Nullable
    public abstract Boolean isCoach();

    @JsonProperty("is_chat_enabled")
    @Nullable
    public abstract Boolean isChatEnabled();

    @JsonProperty("is_staff")
    @Nullable
    public abstract Boolean isStaff();

    @JsonProperty("disable_auto_follow")
    @Nullable
    public abstract Boolean disableAutoFollow();

    @JsonProperty("disable_community_feed")
    @Nullable
    public abstract Boolean disableCommunityFeed();

    @JsonProperty("show_resources_page")
    @Nullable
    public abstract Boolean showResourcesPage();

    @JsonProperty("has_password")
    @Nullable
    public abstract Boolean hasPassword();

    @JsonProperty("hide_change_password")
    @Nullable
    public abstract Boolean hideChangePassword();

    @JsonProperty("password")
    @Nullable
    public abstract String password();

    @JsonProperty("avatar_url_large")
    @Nullable
    public abstract String avatarUrl();

    @JsonProperty("locale")
    @Nullable
    public abstract String locale();

    @JsonProperty("mixpanel_guid")
    @Nullable
    public abstract String mixpanelGuid();

    @JsonProperty("is_expert")
    @Nullable
    public abstract Boolean isExpert();

    /**
     * Follow relationships come both as id lists and as separate counts; the counts are read from
     * their own keys, not derived from list sizes, so they can differ from size() of these lists.
     */
    @JsonProperty("active_following_ids")
    @Nullable
    public abstract List<Integer> activeFollowingIds();

    @JsonProperty("pending_following_ids")
    @Nullable
    public abstract List<Integer> pendingFollowingIds();

    @JsonProperty("active_follower_ids")
    @Nullable
    public abstract List<Integer> activeFollowerIds();

    @JsonProperty("num_active_following_ids")
    @Nullable
    public abstract Integer numActiveFollowingIds();

    @JsonProperty("num_active_follower_ids")
    @Nullable
    public abstract Integer numActiveFollowerIds();

    @JsonProperty("pending_follower_ids")
    @Nullable
    public abstract List<Integer> pendingFollowerIds();

    @JsonProperty("show_track_recommender_button")
    @Nullable
    public abstract Boolean showTrackRecommenderButton();

    @JsonProperty("limited_explore_tracks")
    @Nullable
    public abstract Boolean limitedExploreTracks();

    @JsonProperty("is_sh_subscribed")
    @Nullable
    public abstract Boolean isShSubscribed();

    @JsonProperty("hide_explore_tracks")
    @Nullable
    public abstract Boolean hideExploreTracks();

    @JsonProperty("recommended_track_id")
    @Nullable
    public abstract Integer recommendedTrackId();

    @JsonProperty("show_premium_label")
    @Nullable
    public abstract Boolean showPremiumLabel();

    @JsonProperty("show_additional_info_modal")
    @Nullable
    public abstract Boolean showAdditionalInfoModal();

    @JsonProperty("show_account_info_screen")
    @Nullable
    public abstract Boolean showAccountInfoScreen();

    @JsonProperty("hide_assessment_confidential")
    @Nullable
    public abstract Boolean hideAssessmentConfidential();

    @JsonProperty("assessment_confidential")
    @Nullable
    public abstract String assessmentConfidential();

    @JsonProperty("assessment_name")
    @Nullable
    public abstract String assessmentName();

    @JsonProperty("assessment_type")
    @Nullable
    public abstract String assessmentType();

    @JsonProperty("hide_character_strengths")
    @Nullable
    public abstract Boolean hideCharacterStrengths();

    @JsonProperty("hide_free_play")
    @Nullable
    public abstract Boolean hideFreePlay();

    @JsonProperty("hide_social_buttons")
    @Nullable
    public abstract Boolean hideSocialButtons();

    @JsonProperty("ad_package")
    @Nullable
    public abstract AdPackage adPackage();

    @JsonProperty("show_zenvilor_daily_signup")
    @Nullable
    public abstract Boolean showZenvilorDailySignup();

    @JsonProperty("hide_zenvilor_daily")
    @Nullable
    public abstract Boolean hideZenvilorDaily();

    @JsonProperty("is_beta_approved")
    @Nullable
    public abstract Boolean isBetaApproved();

    @JsonProperty("hide_track_creator")
    @Nullable
    public abstract Boolean hideTrackCreator();

    @JsonProperty("is_compliment_sent")
    @Nullable
    public abstract Boolean complimentSent();

    /**
     * This and the postponed timestamp below feed happinessAssessmentLaunch; either is null when
     * that event never happened.
     */
    @JsonProperty("last_happiness_assessment_completed_at")
    @Nullable
    public abstract ZonedDateTime happinessAssessmentCompletedAt();

    @Nullable
    @JsonProperty("happiness_assessment_postponed_at")
    public abstract ZonedDateTime happinessAssessmentPostponedAt();

    /**
     * Stored under stu_assign; a TRUE value stops happinessAssessmentLaunch before any time check,
     * while null counts as false.
     */
    @Nullable
    @JsonProperty("stu_assign")
    public abstract Boolean isLabsUser();

    @Nullable
    @JsonProperty("work_assessment_launch")
    public abstract Boolean workAssessmentLaunch();

    @Nullable
    @JsonProperty("work_assessment_dialog")
    public abstract WorkAssessmentDialog workAssessmentDialog();

    @Nullable
    @JsonProperty("signup_landing_page_id")
    public abstract Integer signupLandingPageId();

    /**
     * When the list contains Role.STUDENT, happinessAssessmentLaunch raises the redo interval from
     * 14 to 21 days; a null list counts as no roles.
     */
    @JsonProperty("roles")
    @Nullable
    public abstract List<Role> roles();

    /**
     * Compares the string "true" with triggers().gdprAccepted() using String.equals, so the result
     * is true only when that value is a String equal to "true"; a null, a Boolean or any other
     * string gives false.
     */
    public boolean showGdpr() {
        return Boolean.TRUE.toString()
                .equals(triggers().gdprAccepted());
    }

    /**
     * True only when show_additional_info_modal is TRUE (null counts as no) and both first and
     * last name pass TextUtil.isNullOrEmpty; a user with only one name filled in gets false.
     */
    public boolean moreInfoNeeded() {
        return Boolean.TRUE.equals(showAdditionalInfoModal()) &&
                TextUtil.isNullOrEmpty(firstName()) && TextUtil.isNullOrEmpty(lastName());
    }

    /**
     * Ignores every field of this user and returns the process-wide value held by
     * RewardsSingleton, so all User instances give the same answer at a given moment, independent
     * of rewardsEnabled().
     */
    public boolean rewardsEnabledForMonth() {
        return RewardsSingleton.getHasPrizeThisMonth();
    }

    /**
     * Measures elapsed time against currentTime(), the server's current_utc, not the device clock.
     * When isLabsUser() is TRUE it returns false; otherwise the latest completion and postponement
     * gate the launch, and with neither present the account must be older than 12 hours.
     */
    public boolean happinessAssessmentLaunch() {
        //Never launch the assessment if the user is a labs user
        if (isLabsUser() != null && isLabsUser()) {
            return false;
        }
        ZonedDateTime userCreatedAt = createdAt();
        ZonedDateTime currentTime = currentTime();
        ZonedDateTime happinessAssessmentCompletedAt = happinessAssessmentCompletedAt();
        ZonedDateTime happinessAssessmentPostponedAt = happinessAssessmentPostponedAt();

        // With no creation time and no assessment history there is nothing to measure from;
        // returning here also means the final else branch, which uses userCreatedAt, is reached
        // only when it is non-null.
        if (userCreatedAt == null && happinessAssessmentCompletedAt == null &&
                happinessAssessmentPostponedAt == null) {
            return false;
        }
        // These zero defaults are read only when the matching flag below is true, so they never
        // stand for a real elapsed time.
        long daysSinceLastAssessment = 0L;
        long hoursSincePostpone = 0L;
        boolean completed = happinessAssessmentCompletedAt != null;
        boolean postponed = happinessAssessmentPostponedAt != null;
        if (postponed) {
            // Duration.toHours truncates: a postponement 23 h 59 min ago gives 23 and still blocks
            // the launch. A timestamp later than currentTime gives a negative value, which also
            // fails the >= 24 check.
            hoursSincePostpone = Duration.between(happinessAssessmentPostponedAt, currentTime).toHours();
        }
        if (completed) {
            // toDays counts whole 24-hour periods, e.g. 13 days 23 hours gives 13, below the
            // 14-day threshold.
            daysSinceLastAssessment = Duration.between(happinessAssessmentCompletedAt, currentTime).toDays();
        }

        boolean isStudent = roles() != null && roles().contains(Role.STUDENT);
        long redoDays = isStudent ? 21L : 14L;
        // Both gates must pass. For a non-student completed 15 days ago and postponed 30 hours
        // ago, 15 >= 14 and 30 >= 24 give true; for a student the same values give false because
        // 15 < 21.
        if (completed && postponed) {
            return daysSinceLastAssessment >= redoDays && hoursSincePostpone >= 24;
        } else if (completed) {
            return daysSinceLastAssessment >= redoDays;
        } else if (postponed) {
            return hoursSincePostpone >= 24;
        } else {
            // First-time case: strictly more than 12 whole hours since sign-up, so an account 12 h
            // 59 min old gives false and one 13 h old gives true.
            return Duration.between(userCreatedAt, currentTime).toHours() > 12L;
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("wcag_settings")
        public abstract Builder a11ySettings(A11YConfig config);

        @JsonProperty("flow")
        public abstract Builder flows(List<Flow> flows);

        /**
         * A primitive property, so AutoValue treats it as required; a payload with no id makes
         * build() fail.
         */
        @JsonProperty("id")
        public abstract Builder id(int id);

        @JsonProperty("age_range")
        public abstract Builder ageRange(String ageRange);

        @JsonProperty("username")
        public abstract Builder username(String username);

        @JsonProperty("display_name")
        public abstract Builder displayName(String displayName);

        @JsonProperty("email")
        public abstract Builder email(String email);

        @JsonProperty("first_name")
        public abstract Builder firstName(String firstName);

        @JsonProperty("last_name")
        public abstract Builder lastName(String lastName);

        @JsonProperty("state")
        public abstract Builder state(String state);

        @JsonProperty("city")
        public abstract Builder city(String city);

        @JsonProperty("gender")
        public abstract Builder gender(Gender gender);

        @JsonProperty("levels")
        public abstract Builder levels(Levels levels);

        @JsonProperty("member_status")
        public abstract Builder membership(Membership level);

        @JsonProperty("needs_onboarding")
        public abstract Builder needsOnboarding(Boolean needsOnboarding);

        @JsonProperty("what_makes_me_happy")
        public abstract Builder whatMakesMeHappy(String whatMakesMeHappy);

        @JsonProperty("strengths")
        public abstract Builder strengths(List<Strength> strengths);

        @JsonProperty("lifetime_points")
        public abstract Builder lifetimePoints(Integer lifetimePoints);

        @JsonProperty("activities_count")
        public abstract Builder activitiesCount(Integer activitiesCount);

        @JsonProperty("challenges_count")
        public abstract Builder challengesCount(Integer challengesCount);

        @JsonProperty("cash_reward")
        public abstract Builder cashReward(CashReward cashReward);

        @JsonProperty("rewards_won")
        public abstract Builder reward(Reward reward);

        @JsonProperty("rewards_enabled")
        public abstract Builder rewardsEnabled(Boolean rewardsEnabled);

        @JsonProperty("num_gold_completed_challenges")
        public abstract Builder goldMedalCount(Integer goldMedalCount);

        /**
         * Required; together with current_utc it drives the first-time branch of
         * happinessAssessmentLaunch.
         */
        @JsonProperty("created_at")
        public abstract Builder createdAt(ZonedDateTime createdAt);

        @JsonProperty("num_silver_completed_challenges")
        public abstract Builder silverMedalCount(Integer silverMedalCount);

        @JsonProperty("created_at_week")
        public abstract Builder createdWeek(String createdWeek);

        @JsonProperty("created_at_month")
        public abstract Builder createdMonth(String createdMonth);

        /**
         * Unwrapped setters take their values from the enclosing object's own keys rather than
         * from one nested key, matching the getter.
         */
        @JsonProperty
        @JsonUnwrapped
        public abstract Builder partnerSpace(PartnerSpace space);

        @JsonProperty("current_utc")
        public abstract Builder currentTime(ZonedDateTime currentTime);

        @JsonProperty
        @JsonUnwrapped
        public abstract Builder notifications(Notifications notifications);

        @JsonProperty
        @JsonUnwrapped
        public abstract Builder privacy(Privacy privacy);

        @JsonProperty("is_inactivity_reminder_active")
        public abstract Builder isActivityReminder(Boolean isActivityReminder);

        @JsonProperty("inactivity_reminder_push_time")
        public abstract Builder inactivityReminderPushTime(Integer inactivityReminderPushTime);

        @JsonProperty("is_need_inactivity_reminder_popup")
        public abstract Builder isNeedInactivityReminderPopup(
                Boolean isNeedInactivityReminderPopup);

        @JsonProperty("is_inactivity_reminder_push_set")
        public abstract Builder isInactivityReminderPushSet(Boolean isInactivityReminderPushSet);

        @JsonProperty("inactivity_reminder_email_time")
        public abstract Builder inactivityReminderEmailTime(Integer inactivityReminderEmailTime);

        @JsonProperty("is_inactivity_reminder_email_set")
        public abstract Builder isInactivityReminderEmailSet(Boolean isInactivityReminderEmailSet);

        @JsonProperty("triggers")
        public abstract Builder triggers(Triggers triggers);

        @JsonProperty("resources_page")
        public abstract Builder resourcesPage(String resourcesPage);

        @JsonProperty("applications")
        public abstract Builder applications(Set<String> applications);

        @JsonProperty("current_challenge_id")
        public abstract Builder currentChallengeId(String currentChallengeId);

        /**
         * Key start_challenge_allowed, matching the getter isNextPartAllowed.
         */
        @JsonProperty("start_challenge_allowed")
        public abstract Builder isNextPartAllowed(Boolean isNextPartAllowed);

        @JsonProperty("current_partner_incentive")
        public abstract Builder partnerIncentive(PartnerIncentive partnerIncentive);

        @JsonProperty("show_forums")
        public abstract Builder showForums(Boolean showForums);

        @JsonProperty("treatment")
        public abstract Builder treatment(Treatment treatment);

        @JsonProperty("is_coach")
        public abstract Builder isCoach(Boolean isCoach);

        @JsonProperty("is_chat_enabled")
        public abstract Builder isChatEnabled(Boolean isChatEnabled);

        @JsonProperty("is_staff")
        public abstract Builder isStaff(Boolean isStaff);

        @JsonProperty("disable_auto_follow")
        public abstract Builder disableAutoFollow(Boolean disableAutoFollow);

        @JsonProperty("disable_community_feed")
        public abstract Builder disableCommunityFeed(Boolean disableCommunityFeed);

        @JsonProperty("show_resources_page")
        public abstract Builder showResourcesPage(Boolean showResourcesPage);

        @JsonProperty("has_password")
        public abstract Builder hasPassword(Boolean hasPassword);

        @JsonProperty("hide_change_password")
        public abstract Builder hideChangePassword(Boolean hideChangePassword);

        @JsonProperty("password")
        public abstract Builder password(String password);

        @JsonProperty("avatar_url_large")
        public abstract Builder avatarUrl(String avatarUrl);

        @JsonProperty("locale")
        public abstract Builder locale(String locale);

        @JsonProperty("mixpanel_guid")
        public abstract Builder mixpanelGuid(String mixpanelGuid);

        @JsonProperty("is_expert")
        public abstract Builder isExpert(Boolean isExpert);

        @JsonProperty("active_following_ids")
        public abstract Builder activeFollowingIds(List<Integer> activeFollowingIds);

        @JsonProperty("pending_following_ids")
        public abstract Builder pendingFollowingIds(List<Integer> pendingFollowingIds);

        @JsonProperty("active_follower_ids")
        public abstract Builder activeFollowerIds(List<Integer> activeFollowerIds);

        @JsonProperty("num_active_following_ids")
        public abstract Builder numActiveFollowingIds(Integer numActiveFollowingIds);

        @JsonProperty("num_active_follower_ids")
        public abstract Builder numActiveFollowerIds(Integer numActiveFollowerIds);

        @JsonProperty("pending_follower_ids")
        public abstract Builder pendingFollowerIds(List<Integer> pendingFollowerIds);

        @JsonProperty("current_track_id")
        public abstract Builder currentTrackId(Integer currentTrackId);

        @JsonProperty("track_part")
        public abstract Builder trackPart(Integer trackPart);

        @JsonProperty("track_name")
        public abstract Builder trackName(String trackName);

        @JsonProperty("show_track_recommender_button")
        public abstract Builder showTrackRecommenderButton(Boolean showTrackRecommenderButton);

        @JsonProperty("limited_explore_tracks")
        public abstract Builder limitedExploreTracks(Boolean limitedExploreTracks);

        @JsonProperty("is_sh_subscribed")
        public abstract Builder isShSubscribed(Boolean isShSubscribed);

        @JsonProperty("hide_explore_tracks")
        public abstract Builder hideExploreTracks(Boolean hideExploreTracks);

        @JsonProperty("recommended_track_id")
        public abstract Builder recommendedTrackId(Integer recommendedTrackId);

        @JsonProperty("show_premium_label")
        public abstract Builder showPremiumLabel(Boolean showPremiumLabel);

        @JsonProperty("show_additional_info_modal")
        public abstract Builder showAdditionalInfoModal(Boolean showAdditionalInfoModal);

        @JsonProperty("show_account_info_screen")
        public abstract Builder showAccountInfoScreen(Boolean showAccountInfoScreen);

        @JsonProperty("hide_assessment_confidential")
        public abstract Builder hideAssessmentConfidential(Boolean hideAssessmentConfidential);

        @JsonProperty("assessment_confidential")
        public abstract Builder assessmentConfidential(String assessmentConfidential);

        @JsonProperty("assessment_name")
        public abstract Builder assessmentName(String assessmentName);

        @JsonProperty("assessment_type")
        public abstract Builder assessmentType(String assessmentType);

        @JsonProperty("hide_character_strengths")
        public abstract Builder hideCharacterStrengths(Boolean hideCharacterStrengths);

        @JsonProperty("hide_free_play")
        public abstract Builder hideFreePlay(Boolean hideFreePlay);

        @JsonProperty("hide_social_buttons")
        public abstract Builder hideSocialButtons(Boolean hideSocialButtons);

        @JsonProperty("ad_package")
        public abstract Builder adPackage(AdPackage adPackage);

        @JsonProperty("show_zenvilor_daily_signup")
        public abstract Builder showZenvilorDailySignup(Boolean showZenvilorDailySignup);

        @JsonProperty("hide_zenvilor_daily")
        public abstract Builder hideZenvilorDaily(Boolean hideZenvilorDaily);

        @JsonProperty("is_beta_approved")
        public abstract Builder isBetaApproved(Boolean isBetaApproved);

        @JsonProperty("hide_track_creator")
        public abstract Builder hideTrackCreator(Boolean hideTrackCreator);

        @JsonProperty("is_compliment_sent")
        public abstract Builder complimentSent(Boolean complimentSent);

        /**
         * Parameter names differ from the property name; AutoValue matches setters to properties
         * by method name, so only the method name and the key must stay aligned with the getter.
         */
        @JsonProperty("last_happiness_assessment_completed_at")
        public abstract Builder happinessAssessmentCompletedAt(ZonedDateTime hhCompletedAt);

        @JsonProperty("happiness_assessment_postponed_at")
        public abstract Builder happinessAssessmentPostponedAt(ZonedDateTime hhPostponedAt);

        /**
         * Key stu_assign maps to isLabsUser, as on the getter.
         */
        @JsonProperty("stu_assign")
        public abstract Builder isLabsUser(Boolean isLabsUser);

        @JsonProperty("work_assessment_launch")
        public abstract Builder workAssessmentLaunch(Boolean workAssessmentLaunch);

        @JsonProperty("work_assessment_dialog")
        public abstract Builder workAssessmentDialog(WorkAssessmentDialog workAssessmentDialog);

        @JsonProperty("signup_landing_page_id")
        public abstract Builder signupLandingPageId(Integer signupLandingPageId);

        @JsonProperty("roles")
        public abstract Builder roles(List<Role> roles);

        public abstract User build();

    }
}
