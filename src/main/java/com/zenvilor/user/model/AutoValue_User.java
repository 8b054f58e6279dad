/*
 * Immutable value type for one user record. Every property sits in a final field that the private
 * constructor sets once, and each accessor returns that field. Through its Jackson annotation,
 * each accessor also binds the property to a snake_case JSON key, and three nested objects are
 * flattened into the user's own level with @JsonUnwrapped. Instances come from the nested Builder.
 * Its build step throws unless a11ySettings, id, displayName, email, firstName, lastName,
 * membership, createdAt, currentTime, notifications, privacy and triggers are all set, and it
 * leaves every other property free to be null. Because those required fields are known to be
 * non-null, equals and hashCode call them directly and null-guard only the optional ones.
 * toBuilder seeds a Builder from an existing instance so a caller can change some properties and
 * build a new object.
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

/** AutoValue's implementation of User, written in the shape AutoValue generates. */
final class AutoValue_User extends User {

  /**
   * Required property: its setter rejects null and build will not finish without it, so equals and
   * hashCode call its methods with no null guard. Anything that lets this field be null would also
   * need those guards.
   */
  private final A11YConfig a11ySettings;
  /**
   * Optional list, null when none was supplied. It is compared with List.equals, so the same Flow
   * entries in a different order make two users unequal.
   */
  private final List<Flow> flows;
  /**
   * Held as a primitive int, so a built User always carries some id. The Builder keeps it as an
   * Integer instead, so that build can detect an id that was never set rather than silently using
   * 0.
   */
  private final int id;
  private final String ageRange;
  /**
   * Optional, unlike displayName, email, firstName and lastName. A built User may have a null
   * username but never a null display name.
   */
  private final String username;
  /**
   * displayName, email, firstName and lastName are required: each setter throws
   * NullPointerException on null, and build names any of them left unset. equals and hashCode
   * therefore dereference them directly.
   */
  private final String displayName;
  private final String email;
  private final String firstName;
  private final String lastName;
  /**
   * state and city are free-form optional strings. Nothing here validates or normalizes them, and
   * equals compares them exactly through String.equals, so a difference in letter case makes two
   * users unequal.
   */
  private final String state;
  private final String city;
  /**
   * Optional; in equals and hashCode a null gender matches only another null gender.
   */
  private final Gender gender;
  private final Levels levels;
  /**
   * Required; non-null after build, so equality calls membership.equals without a guard.
   */
  private final Membership membership;
  /**
   * currentTrackId, trackPart and trackName are stored independently. Nothing in this class checks
   * that a part comes with a track, so callers must handle any mix of nulls among the three.
   */
  private final Integer currentTrackId;
  private final Integer trackPart;
  private final String trackName;
  /**
   * Boxed Boolean with three states: true, false and null. A condition such as if
   * (user.needsOnboarding()) unboxes it and throws NullPointerException when the value is null, so
   * compare with Boolean.TRUE instead. The same holds for every Boolean property below.
   */
  private final Boolean needsOnboarding;
  private final String whatMakesMeHappy;
  private final List<Strength> strengths;
  /**
   * lifetimePoints, activitiesCount and challengesCount are optional Integers. In equals a null
   * count is not the same as 0, yet the two hash alike, because Integer 0 hashes to 0, the value
   * hashCode also adds for null.
   */
  private final Integer lifetimePoints;
  private final Integer activitiesCount;
  private final Integer challengesCount;
  /**
   * cashReward and reward are separate optional objects. The reward accessor binds to the JSON key
   * rewards_won.
   */
  private final CashReward cashReward;
  private final Reward reward;
  /**
   * A nullable flag held apart from reward and cashReward. Nothing here ties the flag to whether
   * those objects are present.
   */
  private final Boolean rewardsEnabled;
  /**
   * goldMedalCount and silverMedalCount are optional and set separately. No total is kept, so any
   * sum must be computed by the caller with null handling.
   */
  private final Integer goldMedalCount;
  /**
   * Required creation time. Equality uses ZonedDateTime.equals, which also compares offset and
   * zone, so the same instant expressed in two zones counts as different.
   */
  private final ZonedDateTime createdAt;
  private final Integer silverMedalCount;
  /**
   * createdWeek and createdMonth are stored as whatever strings were given. This class never
   * derives them from createdAt, so they can disagree with it if a caller sets them that way.
   */
  private final String createdWeek;
  private final String createdMonth;
  /**
   * Required. It is kept apart from createdAt and never compared with it here.
   */
  private final ZonedDateTime currentTime;
  private final Notifications notifications;
  private final Privacy privacy;
  /**
   * First of the inactivity reminder settings. Each one is optional and independent, so a push
   * time may be present while isInactivityReminderPushSet is null or false.
   */
  private final Boolean isActivityReminder;
  private final Integer inactivityReminderPushTime;
  private final Boolean isNeedInactivityReminderPopup;
  private final Boolean isInactivityReminderPushSet;
  private final Integer inactivityReminderEmailTime;
  private final Boolean isInactivityReminderEmailSet;
  /**
   * Required; build lists triggers as missing when it is unset.
   */
  private final Triggers triggers;
  private final String resourcesPage;
  /**
   * Optional set of strings. Set.equals ignores order, so equality depends only on which strings
   * are present, unlike the List properties.
   */
  private final Set<String> applications;
  private final String currentChallengeId;
  private final Boolean isNextPartAllowed;
  private final PartnerSpace partnerSpace;
  private final PartnerIncentive partnerIncentive;
  private final Boolean showForums;
  private final Treatment treatment;
  private final Boolean isCoach;
  private final Boolean isChatEnabled;
  private final Boolean isStaff;
  private final Boolean disableAutoFollow;
  private final Boolean disableCommunityFeed;
  private final Boolean showResourcesPage;
  private final Boolean hasPassword;
  private final Boolean hideChangePassword;
  private final String password;
  private final String avatarUrl;
  private final String locale;
  private final String mixpanelGuid;
  private final Boolean isExpert;
  /**
   * Follow relations are kept as four separate optional lists of user ids. Order and duplicates
   * are whatever the caller supplied, since no list is sorted or deduplicated here.
   */
  private final List<Integer> activeFollowingIds;
  private final List<Integer> pendingFollowingIds;
  private final List<Integer> activeFollowerIds;
  /**
   * Counts stored on their own, not computed from activeFollowingIds or activeFollowerIds. A User
   * can hold a count of 5 beside a list of 3 ids, because nothing checks that they agree.
   */
  private final Integer numActiveFollowingIds;
  private final Integer numActiveFollowerIds;
  private final List<Integer> pendingFollowerIds;
  private final Boolean showTrackRecommenderButton;
  private final Boolean limitedExploreTracks;
  private final Boolean isShSubscribed;
  private final Boolean hideExploreTracks;
  private final Integer recommendedTrackId;
  private final Boolean showPremiumLabel;
  private final Boolean showAdditionalInfoModal;
  private final Boolean showAccountInfoScreen;
  private final Boolean hideAssessmentConfidential;
  private final String assessmentConfidential;
  private final String assessmentName;
  private final String assessmentType;
  private final Boolean hideCharacterStrengths;
  private final Boolean hideFreePlay;
  private final Boolean hideSocialButtons;
  /**
   * Optional object from the ads model package, compared through its own equals.
   */
  private final AdPackage adPackage;
  private final Boolean showZenvilorDailySignup;
  private final Boolean hideZenvilorDaily;
  private final Boolean isBetaApproved;
  private final Boolean hideTrackCreator;
  private final Boolean complimentSent;
  /**
   * Optional timestamps. Like createdAt they are compared with ZonedDateTime.equals, but unlike it
   * they may be null.
   */
  private final ZonedDateTime happinessAssessmentCompletedAt;
  private final ZonedDateTime happinessAssessmentPostponedAt;
  private final Boolean isLabsUser;
  private final Boolean workAssessmentLaunch;
  private final WorkAssessmentDialog workAssessmentDialog;
  private final Integer signupLandingPageId;
  /**
   * Optional list of Role values. Order matters for equality because List.equals is
   * order-sensitive.
   */
  private final List<Role> roles;

  /**
   * Private, and called only from Builder.build, which has already checked the required
   * properties, so the body stores arguments with no checks. Arguments are positional and many
   * share the type Boolean or Integer. Swapping two of them in the build call still compiles and
   * silently mixes up the properties.
   */
  private AutoValue_User(
      A11YConfig a11ySettings,
      List<Flow> flows,
      int id,
      String ageRange,
      String username,
      String displayName,
      String email,
      String firstName,
      String lastName,
      String state,
      String city,
      Gender gender,
      Levels levels,
      Membership membership,
      Integer currentTrackId,
      Integer trackPart,
      String trackName,
      Boolean needsOnboarding,
      String whatMakesMeHappy,
      List<Strength> strengths,
      Integer lifetimePoints,
      Integer activitiesCount,
      Integer challengesCount,
      CashReward cashReward,
      Reward reward,
      Boolean rewardsEnabled,
      Integer goldMedalCount,
      ZonedDateTime createdAt,
      Integer silverMedalCount,
      String createdWeek,
      String createdMonth,
      ZonedDateTime currentTime,
      Notifications notifications,
      Privacy privacy,
      Boolean isActivityReminder,
      Integer inactivityReminderPushTime,
      Boolean isNeedInactivityReminderPopup,
      Boolean isInactivityReminderPushSet,
      Integer inactivityReminderEmailTime,
      Boolean isInactivityReminderEmailSet,
      Triggers triggers,
      String resourcesPage,
      Set<String> applications,
      String currentChallengeId,
      Boolean isNextPartAllowed,
      PartnerSpace partnerSpace,
      PartnerIncentive partnerIncentive,
      Boolean showForums,
      Treatment treatment,
      Boolean isCoach,
      Boolean isChatEnabled,
      Boolean isStaff,
      Boolean disableAutoFollow,
      Boolean disableCommunityFeed,
      Boolean showResourcesPage,
      Boolean hasPassword,
      Boolean hideChangePassword,
      String password,
      String avatarUrl,
      String locale,
      String mixpanelGuid,
      Boolean isExpert,
      List<Integer> activeFollowingIds,
      List<Integer> pendingFollowingIds,
      List<Integer> activeFollowerIds,
      Integer numActiveFollowingIds,
      Integer numActiveFollowerIds,
      List<Integer> pendingFollowerIds,
      Boolean showTrackRecommenderButton,
      Boolean limitedExploreTracks,
      Boolean isShSubscribed,
      Boolean hideExploreTracks,
      Integer recommendedTrackId,
      Boolean showPremiumLabel,
      Boolean showAdditionalInfoModal,
      Boolean showAccountInfoScreen,
      Boolean hideAssessmentConfidential,
      String assessmentConfidential,
      String assessmentName,
      String assessmentType,
      Boolean hideCharacterStrengths,
      Boolean hideFreePlay,
      Boolean hideSocialButtons,
      AdPackage adPackage,
      Boolean showZenvilorDailySignup,
      Boolean hideZenvilorDaily,
      Boolean isBetaApproved,
      Boolean hideTrackCreator,
      Boolean complimentSent,
      ZonedDateTime happinessAssessmentCompletedAt,
      ZonedDateTime happinessAssessmentPostponedAt,
      Boolean isLabsUser,
      Boolean workAssessmentLaunch,
      WorkAssessmentDialog workAssessmentDialog,
      Integer signupLandingPageId,
      List<Role> roles) {
    // Each assignment stores the reference it was given, with no defensive copy. A list handed to
    // the Builder stays shared with this User, and later changes to that list show through here.
    this.a11ySettings = a11ySettings;
    this.flows = flows;
    // Receives a plain int. The Integer held by the Builder is unboxed in the build call, which is
    // reached only after build has checked that id is not null.
    this.id = id;
    this.ageRange = ageRange;
    this.username = username;
    this.displayName = displayName;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.state = state;
    this.city = city;
    this.gender = gender;
    this.levels = levels;
    this.membership = membership;
    this.currentTrackId = currentTrackId;
    this.trackPart = trackPart;
    this.trackName = trackName;
    this.needsOnboarding = needsOnboarding;
    this.whatMakesMeHappy = whatMakesMeHappy;
    this.strengths = strengths;
    this.lifetimePoints = lifetimePoints;
    this.activitiesCount = activitiesCount;
    this.challengesCount = challengesCount;
    this.cashReward = cashReward;
    this.reward = reward;
    this.rewardsEnabled = rewardsEnabled;
    this.goldMedalCount = goldMedalCount;
    this.createdAt = createdAt;
    this.silverMedalCount = silverMedalCount;
    this.createdWeek = createdWeek;
    this.createdMonth = createdMonth;
    this.currentTime = currentTime;
    this.notifications = notifications;
    this.privacy = privacy;
    this.isActivityReminder = isActivityReminder;
    this.inactivityReminderPushTime = inactivityReminderPushTime;
    this.isNeedInactivityReminderPopup = isNeedInactivityReminderPopup;
    this.isInactivityReminderPushSet = isInactivityReminderPushSet;
    this.inactivityReminderEmailTime = inactivityReminderEmailTime;
    this.isInactivityReminderEmailSet = isInactivityReminderEmailSet;
    this.triggers = triggers;
    this.resourcesPage = resourcesPage;
    this.applications = applications;
    this.currentChallengeId = currentChallengeId;
    this.isNextPartAllowed = isNextPartAllowed;
    this.partnerSpace = partnerSpace;
    this.partnerIncentive = partnerIncentive;
    this.showForums = showForums;
    this.treatment = treatment;
    this.isCoach = isCoach;
    this.isChatEnabled = isChatEnabled;
    this.isStaff = isStaff;
    this.disableAutoFollow = disableAutoFollow;
    this.disableCommunityFeed = disableCommunityFeed;
    this.showResourcesPage = showResourcesPage;
    this.hasPassword = hasPassword;
    this.hideChangePassword = hideChangePassword;
    this.password = password;
    this.avatarUrl = avatarUrl;
    this.locale = locale;
    this.mixpanelGuid = mixpanelGuid;
    this.isExpert = isExpert;
    this.activeFollowingIds = activeFollowingIds;
    this.pendingFollowingIds = pendingFollowingIds;
    this.activeFollowerIds = activeFollowerIds;
    this.numActiveFollowingIds = numActiveFollowingIds;
    this.numActiveFollowerIds = numActiveFollowerIds;
    this.pendingFollowerIds = pendingFollowerIds;
    this.showTrackRecommenderButton = showTrackRecommenderButton;
    this.limitedExploreTracks = limitedExploreTracks;
    this.isShSubscribed = isShSubscribed;
    this.hideExploreTracks = hideExploreTracks;
    this.recommendedTrackId = recommendedTrackId;
    this.showPremiumLabel = showPremiumLabel;
    this.showAdditionalInfoModal = showAdditionalInfoModal;
    this.showAccountInfoScreen = showAccountInfoScreen;
    this.hideAssessmentConfidential = hideAssessmentConfidential;
    this.assessmentConfidential = assessmentConfidential;
    this.assessmentName = assessmentName;
    this.assessmentType = assessmentType;
    this.hideCharacterStrengths = hideCharacterStrengths;
    this.hideFreePlay = hideFreePlay;
    this.hideSocialButtons = hideSocialButtons;
    this.adPackage = adPackage;
    this.showZenvilorDailySignup = showZenvilorDailySignup;
    this.hideZenvilorDaily = hideZenvilorDaily;
    this.isBetaApproved = isBetaApproved;
    this.hideTrackCreator = hideTrackCreator;
    this.complimentSent = complimentSent;
    this.happinessAssessmentCompletedAt = happinessAssessmentCompletedAt;
    this.happinessAssessmentPostponedAt = happinessAssessmentPostponedAt;
    this.isLabsUser = isLabsUser;
    this.workAssessmentLaunch = workAssessmentLaunch;
    this.workAssessmentDialog = workAssessmentDialog;
    this.signupLandingPageId = signupLandingPageId;
    this.roles = roles;
  }

  /**
   * Binds to the JSON key wcag_settings, not a name derived from the accessor. Renaming the method
   * leaves the JSON unchanged; editing this string changes it.
   */
  @JsonProperty("wcag_settings")
  @Override
  public A11YConfig a11ySettings() {
    return a11ySettings;
  }

  /**
   * The JSON key is the singular flow while the accessor is the plural flows.
   */
  @JsonProperty("flow")
  @Nullable
  @Override
  public List<Flow> flows() {
    // Returns the stored list itself, so a caller that mutates it changes this User's state and
    // its hashCode.
    return flows;
  }

  /**
   * Primitive return that is never null, because build refuses to finish without an id.
   */
  @JsonProperty("id")
  @Override
  public int id() {
    return id;
  }

  @Nullable
  @JsonProperty("age_range")
  @Override
  public String ageRange() {
    return ageRange;
  }

  @Nullable
  @JsonProperty("username")
  @Override
  public String username() {
    return username;
  }

  @NotNull
  @JsonProperty("display_name")
  @Override
  public String displayName() {
    return displayName;
  }

  @NotNull
  @JsonProperty("email")
  @Override
  public String email() {
    return email;
  }

  @NotNull
  @JsonProperty("first_name")
  @Override
  public String firstName() {
    return firstName;
  }

  @NotNull
  @JsonProperty("last_name")
  @Override
  public String lastName() {
    return lastName;
  }

  @Nullable
  @JsonProperty("state")
  @Override
  public String state() {
    // Returned exactly as stored; no trimming or defaulting happens on read.
    return state;
  }

  @Nullable
  @JsonProperty("city")
  @Override
  public String city() {
    return city;
  }

  @Nullable
  @JsonProperty("gender")
  @Override
  public Gender gender() {
    // May return null; callers switching on the value must check for null first.
    return gender;
  }

  @Nullable
  @JsonProperty("levels")
  @Override
  public Levels levels() {
    // May return null when no levels object was supplied to the Builder.
    return levels;
  }

  /**
   * Bound to the key member_status; the accessor name membership does not appear in JSON.
   */
  @NotNull
  @JsonProperty("member_status")
  @Override
  public Membership membership() {
    return membership;
  }

  @JsonProperty("current_track_id")
  @Nullable
  @Override
  public Integer currentTrackId() {
    // A nullable Integer. Unboxing it into an int throws NullPointerException when no track is
    // set.
    return currentTrackId;
  }

  @JsonProperty("track_part")
  @Nullable
  @Override
  public Integer trackPart() {
    return trackPart;
  }

  @JsonProperty("track_name")
  @Nullable
  @Override
  public String trackName() {
    return trackName;
  }

  @Nullable
  @JsonProperty("needs_onboarding")
  @Override
  public Boolean needsOnboarding() {
    return needsOnboarding;
  }

  @Nullable
  @JsonProperty("what_makes_me_happy")
  @Override
  public String whatMakesMeHappy() {
    // Free text returned as stored, possibly null.
    return whatMakesMeHappy;
  }

  @Nullable
  @JsonProperty("strengths")
  @Override
  public List<Strength> strengths() {
    // Returns the stored list reference, so changes a caller makes to it are visible through this
    // User.
    return strengths;
  }

  @Nullable
  @JsonProperty("lifetime_points")
  @Override
  public Integer lifetimePoints() {
    return lifetimePoints;
  }

  @Nullable
  @JsonProperty("activities_count")
  @Override
  public Integer activitiesCount() {
    return activitiesCount;
  }

  @Nullable
  @JsonProperty("challenges_count")
  @Override
  public Integer challengesCount() {
    return challengesCount;
  }

  @Nullable
  @JsonProperty("cash_reward")
  @Override
  public CashReward cashReward() {
    return cashReward;
  }

  /**
   * The key rewards_won differs from the accessor name reward.
   */
  @Nullable
  @JsonProperty("rewards_won")
  @Override
  public Reward reward() {
    return reward;
  }

  /**
   * Null, true and false are three distinct answers here; equals tells all three apart.
   */
  @Nullable
  @JsonProperty("rewards_enabled")
  @Override
  public Boolean rewardsEnabled() {
    return rewardsEnabled;
  }

  /**
   * Bound to num_gold_completed_challenges. silverMedalCount below uses
   * num_silver_completed_challenges in the same way.
   */
  @Nullable
  @JsonProperty("num_gold_completed_challenges")
  @Override
  public Integer goldMedalCount() {
    return goldMedalCount;
  }

  @NotNull
  @JsonProperty("created_at")
  @Override
  public ZonedDateTime createdAt() {
    return createdAt;
  }

  @Nullable
  @JsonProperty("num_silver_completed_challenges")
  @Override
  public Integer silverMedalCount() {
    return silverMedalCount;
  }

  /**
   * Bound to created_at_week; the string is returned as given and is not derived from createdAt.
   */
  @Nullable
  @JsonProperty("created_at_week")
  @Override
  public String createdWeek() {
    return createdWeek;
  }

  @Nullable
  @JsonProperty("created_at_month")
  @Override
  public String createdMonth() {
    return createdMonth;
  }

  /**
   * Bound to current_utc; the accessor name currentTime differs from the key.
   */
  @NotNull
  @JsonProperty("current_utc")
  @Override
  public ZonedDateTime currentTime() {
    return currentTime;
  }

  @NotNull
  @JsonProperty
  @JsonUnwrapped
  @Override
  public Notifications notifications() {
    return notifications;
  }

  /**
   * Flattened the same way as notifications. A Privacy property whose key matches a user property
   * would collide with it.
   */
  @NotNull
  @JsonProperty
  @JsonUnwrapped
  @Override
  public Privacy privacy() {
    return privacy;
  }

  /**
   * The key is is_inactivity_reminder_active while the accessor reads isActivityReminder. The
   * annotation string, not the method name, decides the JSON mapping.
   */
  @JsonProperty("is_inactivity_reminder_active")
  @Nullable
  @Override
  public Boolean isActivityReminder() {
    return isActivityReminder;
  }

  /**
   * Returned as the stored Integer. This class neither defines nor converts its unit.
   */
  @JsonProperty("inactivity_reminder_push_time")
  @Nullable
  @Override
  public Integer inactivityReminderPushTime() {
    return inactivityReminderPushTime;
  }

  /**
   * One of several independent reminder flags; a null here says nothing about the push or email
   * settings.
   */
  @JsonProperty("is_need_inactivity_reminder_popup")
  @Nullable
  @Override
  public Boolean isNeedInactivityReminderPopup() {
    return isNeedInactivityReminderPopup;
  }

  /**
   * Holds its own value and is not derived from inactivityReminderPushTime being present.
   */
  @JsonProperty("is_inactivity_reminder_push_set")
  @Nullable
  @Override
  public Boolean isInactivityReminderPushSet() {
    return isInactivityReminderPushSet;
  }

  /**
   * Email counterpart of the push time. It is stored and compared separately from the push time.
   */
  @JsonProperty("inactivity_reminder_email_time")
  @Nullable
  @Override
  public Integer inactivityReminderEmailTime() {
    return inactivityReminderEmailTime;
  }

  /**
   * Independent of isInactivityReminderPushSet; both, either or neither may be true.
   */
  @JsonProperty("is_inactivity_reminder_email_set")
  @Nullable
  @Override
  public Boolean isInactivityReminderEmailSet() {
    return isInactivityReminderEmailSet;
  }

  @NotNull
  @JsonProperty("triggers")
  @Override
  public Triggers triggers() {
    return triggers;
  }

  /**
   * A string kept separately from the showResourcesPage flag. Nothing links the two, so either may
   * be set without the other.
   */
  @Nullable
  @JsonProperty("resources_page")
  @Override
  public String resourcesPage() {
    return resourcesPage;
  }

  /**
   * Returns the stored set, possibly null. Membership tests should guard against null first.
   */
  @Nullable
  @JsonProperty("applications")
  @Override
  public Set<String> applications() {
    return applications;
  }

  /**
   * A String, unlike the Integer currentTrackId, so the two identifiers cannot be compared without
   * conversion.
   */
  @Nullable
  @JsonProperty("current_challenge_id")
  @Override
  public String currentChallengeId() {
    return currentChallengeId;
  }

  /**
   * Bound to start_challenge_allowed rather than a key derived from isNextPartAllowed.
   */
  @JsonProperty("start_challenge_allowed")
  @Nullable
  @Override
  public Boolean isNextPartAllowed() {
    return isNextPartAllowed;
  }

  @JsonProperty
  @JsonUnwrapped
  @Nullable
  @Override
  public PartnerSpace partnerSpace() {
    return partnerSpace;
  }

  /**
   * Bound to current_partner_incentive.
   */
  @JsonProperty("current_partner_incentive")
  @Nullable
  @Override
  public PartnerIncentive partnerIncentive() {
    return partnerIncentive;
  }

  /**
   * Nullable flag; a null result is neither true nor false for equality.
   */
  @JsonProperty("show_forums")
  @Nullable
  @Override
  public Boolean showForums() {
    return showForums;
  }

  /**
   * Optional object, compared through its own equals.
   */
  @JsonProperty("treatment")
  @Nullable
  @Override
  public Treatment treatment() {
    return treatment;
  }

  /**
   * Nullable role flag, separate from isStaff and isExpert; nothing here keeps the three
   * consistent with one another or with roles.
   */
  @JsonProperty("is_coach")
  @Nullable
  @Override
  public Boolean isCoach() {
    return isCoach;
  }

  @JsonProperty("is_chat_enabled")
  @Nullable
  @Override
  public Boolean isChatEnabled() {
    return isChatEnabled;
  }

  /**
   * Independent of the roles list; both may be set and this class does not reconcile them.
   */
  @JsonProperty("is_staff")
  @Nullable
  @Override
  public Boolean isStaff() {
    return isStaff;
  }

  @JsonProperty("disable_auto_follow")
  @Nullable
  @Override
  public Boolean disableAutoFollow() {
    return disableAutoFollow;
  }

  @JsonProperty("disable_community_feed")
  @Nullable
  @Override
  public Boolean disableCommunityFeed() {
    return disableCommunityFeed;
  }

  @JsonProperty("show_resources_page")
  @Nullable
  @Override
  public Boolean showResourcesPage() {
    return showResourcesPage;
  }

  /**
   * Stored apart from the password string, so hasPassword can be true while password is null.
   */
  @JsonProperty("has_password")
  @Nullable
  @Override
  public Boolean hasPassword() {
    return hasPassword;
  }

  @JsonProperty("hide_change_password")
  @Nullable
  @Override
  public Boolean hideChangePassword() {
    return hideChangePassword;
  }

  @JsonProperty("password")
  @Nullable
  @Override
  public String password() {
    return password;
  }

  /**
   * Bound to avatar_url_large; the accessor name leaves out the _large part of its key.
   */
  @JsonProperty("avatar_url_large")
  @Nullable
  @Override
  public String avatarUrl() {
    return avatarUrl;
  }

  @JsonProperty("locale")
  @Nullable
  @Override
  public String locale() {
    return locale;
  }

  /**
   * Returned as stored and treated as an opaque string here.
   */
  @JsonProperty("mixpanel_guid")
  @Nullable
  @Override
  public String mixpanelGuid() {
    return mixpanelGuid;
  }

  @JsonProperty("is_expert")
  @Nullable
  @Override
  public Boolean isExpert() {
    return isExpert;
  }

  /**
   * Returned without copying; the list may be null, empty or contain repeated ids.
   */
  @JsonProperty("active_following_ids")
  @Nullable
  @Override
  public List<Integer> activeFollowingIds() {
    return activeFollowingIds;
  }

  /**
   * Kept separately from activeFollowingIds, so the same id may appear in both lists; nothing here
   * checks that.
   */
  @JsonProperty("pending_following_ids")
  @Nullable
  @Override
  public List<Integer> pendingFollowingIds() {
    return pendingFollowingIds;
  }

  /**
   * Follower side of the relations; stored and compared independently of the following lists.
   */
  @JsonProperty("active_follower_ids")
  @Nullable
  @Override
  public List<Integer> activeFollowerIds() {
    return activeFollowerIds;
  }

  /**
   * Bound to num_active_following_ids. The value is whatever was set, not
   * activeFollowingIds().size().
   */
  @JsonProperty("num_active_following_ids")
  @Nullable
  @Override
  public Integer numActiveFollowingIds() {
    return numActiveFollowingIds;
  }

  @JsonProperty("num_active_follower_ids")
  @Nullable
  @Override
  public Integer numActiveFollowerIds() {
    return numActiveFollowerIds;
  }

  /**
   * Last of the four id lists; compared with List.equals like the others.
   */
  @JsonProperty("pending_follower_ids")
  @Nullable
  @Override
  public List<Integer> pendingFollowerIds() {
    return pendingFollowerIds;
  }

  @JsonProperty("show_track_recommender_button")
  @Nullable
  @Override
  public Boolean showTrackRecommenderButton() {
    return showTrackRecommenderButton;
  }

  @JsonProperty("limited_explore_tracks")
  @Nullable
  @Override
  public Boolean limitedExploreTracks() {
    return limitedExploreTracks;
  }

  /**
   * Bound to is_sh_subscribed; stored as a nullable flag.
   */
  @JsonProperty("is_sh_subscribed")
  @Nullable
  @Override
  public Boolean isShSubscribed() {
    return isShSubscribed;
  }

  @JsonProperty("hide_explore_tracks")
  @Nullable
  @Override
  public Boolean hideExploreTracks() {
    return hideExploreTracks;
  }

  /**
   * Nullable Integer, unrelated in this class to currentTrackId.
   */
  @JsonProperty("recommended_track_id")
  @Nullable
  @Override
  public Integer recommendedTrackId() {
    return recommendedTrackId;
  }

  @JsonProperty("show_premium_label")
  @Nullable
  @Override
  public Boolean showPremiumLabel() {
    return showPremiumLabel;
  }

  @JsonProperty("show_additional_info_modal")
  @Nullable
  @Override
  public Boolean showAdditionalInfoModal() {
    return showAdditionalInfoModal;
  }

  @JsonProperty("show_account_info_screen")
  @Nullable
  @Override
  public Boolean showAccountInfoScreen() {
    return showAccountInfoScreen;
  }

  /**
   * Flag stored beside the assessmentConfidential string; either may be set without the other.
   */
  @JsonProperty("hide_assessment_confidential")
  @Nullable
  @Override
  public Boolean hideAssessmentConfidential() {
    return hideAssessmentConfidential;
  }

  @JsonProperty("assessment_confidential")
  @Nullable
  @Override
  public String assessmentConfidential() {
    return assessmentConfidential;
  }

  @JsonProperty("assessment_name")
  @Nullable
  @Override
  public String assessmentName() {
    return assessmentName;
  }

  @JsonProperty("assessment_type")
  @Nullable
  @Override
  public String assessmentType() {
    return assessmentType;
  }

  /**
   * One of several independent hide flags; each is checked on its own by callers.
   */
  @JsonProperty("hide_character_strengths")
  @Nullable
  @Override
  public Boolean hideCharacterStrengths() {
    return hideCharacterStrengths;
  }

  @JsonProperty("hide_free_play")
  @Nullable
  @Override
  public Boolean hideFreePlay() {
    return hideFreePlay;
  }

  @JsonProperty("hide_social_buttons")
  @Nullable
  @Override
  public Boolean hideSocialButtons() {
    return hideSocialButtons;
  }

  /**
   * Returns the AdPackage reference as stored, possibly null.
   */
  @JsonProperty("ad_package")
  @Nullable
  @Override
  public AdPackage adPackage() {
    return adPackage;
  }

  /**
   * This show flag and the hide flag below are stored separately. Both can be true at once, and
   * nothing here decides which one wins.
   */
  @JsonProperty("show_zenvilor_daily_signup")
  @Nullable
  @Override
  public Boolean showZenvilorDailySignup() {
    return showZenvilorDailySignup;
  }

  @JsonProperty("hide_zenvilor_daily")
  @Nullable
  @Override
  public Boolean hideZenvilorDaily() {
    return hideZenvilorDaily;
  }

  /**
   * Nullable flag; a caller testing it must treat null as its own case.
   */
  @JsonProperty("is_beta_approved")
  @Nullable
  @Override
  public Boolean isBetaApproved() {
    return isBetaApproved;
  }

  @JsonProperty("hide_track_creator")
  @Nullable
  @Override
  public Boolean hideTrackCreator() {
    return hideTrackCreator;
  }

  /**
   * Bound to is_compliment_sent while the accessor drops the is prefix.
   */
  @JsonProperty("is_compliment_sent")
  @Nullable
  @Override
  public Boolean complimentSent() {
    return complimentSent;
  }

  /**
   * Bound to last_happiness_assessment_completed_at; the accessor name leaves out the last_
   * prefix.
   */
  @JsonProperty("last_happiness_assessment_completed_at")
  @Nullable
  @Override
  public ZonedDateTime happinessAssessmentCompletedAt() {
    return happinessAssessmentCompletedAt;
  }

  /**
   * Optional timestamp kept independent of the completed time; nothing checks how the two are
   * ordered.
   */
  @Nullable
  @JsonProperty("happiness_assessment_postponed_at")
  @Override
  public ZonedDateTime happinessAssessmentPostponedAt() {
    return happinessAssessmentPostponedAt;
  }

  /**
   * Bound to the key stu_assign, which shares no wording with isLabsUser. Search by the key when
   * tracing this value through JSON.
   */
  @Nullable
  @JsonProperty("stu_assign")
  @Override
  public Boolean isLabsUser() {
    return isLabsUser;
  }

  /**
   * Flag stored apart from workAssessmentDialog; either may be present alone.
   */
  @Nullable
  @JsonProperty("work_assessment_launch")
  @Override
  public Boolean workAssessmentLaunch() {
    return workAssessmentLaunch;
  }

  @Nullable
  @JsonProperty("work_assessment_dialog")
  @Override
  public WorkAssessmentDialog workAssessmentDialog() {
    return workAssessmentDialog;
  }

  /**
   * Nullable Integer returned as stored.
   */
  @Nullable
  @JsonProperty("signup_landing_page_id")
  @Override
  public Integer signupLandingPageId() {
    return signupLandingPageId;
  }

  /**
   * Last property. It is also the last term in toString, equals and hashCode, the last constructor
   * argument and the last value copied by the Builder, so a new property must be added
   * consistently in every one of those places.
   */
  @JsonProperty("roles")
  @Nullable
  @Override
  public List<Role> roles() {
    return roles;
  }

  /**
   * Produces one line headed User{ with name=value pairs for every property in declaration order.
   * Null values print as null through string concatenation, so this never throws on optional
   * fields.
   */
  @Override
  public String toString() {
    return "User{"
        + "a11ySettings=" + a11ySettings + ", "
        + "flows=" + flows + ", "
        + "id=" + id + ", "
        + "ageRange=" + ageRange + ", "
        + "username=" + username + ", "
        + "displayName=" + displayName + ", "
        + "email=" + email + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "state=" + state + ", "
        + "city=" + city + ", "
        + "gender=" + gender + ", "
        + "levels=" + levels + ", "
        + "membership=" + membership + ", "
        + "currentTrackId=" + currentTrackId + ", "
        + "trackPart=" + trackPart + ", "
        + "trackName=" + trackName + ", "
        + "needsOnboarding=" + needsOnboarding + ", "
        + "whatMakesMeHappy=" + whatMakesMeHappy + ", "
        + "strengths=" + strengths + ", "
        + "lifetimePoints=" + lifetimePoints + ", "
        + "activitiesCount=" + activitiesCount + ", "
        + "challengesCount=" + challengesCount + ", "
        + "cashReward=" + cashReward + ", "
        + "reward=" + reward + ", "
        + "rewardsEnabled=" + rewardsEnabled + ", "
        + "goldMedalCount=" + goldMedalCount + ", "
        + "createdAt=" + createdAt + ", "
        + "silverMedalCount=" + silverMedalCount + ", "
        + "createdWeek=" + createdWeek + ", "
        + "createdMonth=" + createdMonth + ", "
        + "currentTime=" + currentTime + ", "
        + "notifications=" + notifications + ", "
        + "privacy=" + privacy + ", "
        + "isActivityReminder=" + isActivityReminder + ", "
        + "inactivityReminderPushTime=" + inactivityReminderPushTime + ", "
        + "isNeedInactivityReminderPopup=" + isNeedInactivityReminderPopup + ", "
        + "isInactivityReminderPushSet=" + isInactivityReminderPushSet + ", "
        + "inactivityReminderEmailTime=" + inactivityReminderEmailTime + ", "
        + "isInactivityReminderEmailSet=" + isInactivityReminderEmailSet + ", "
        + "triggers=" + triggers + ", "
        + "resourcesPage=" + resourcesPage + ", "
        + "applications=" + applications + ", "
        + "currentChallengeId=" + currentChallengeId + ", "
        + "isNextPartAllowed=" + isNextPartAllowed + ", "
        + "partnerSpace=" + partnerSpace + ", "
        + "partnerIncentive=" + partnerIncentive + ", "
        + "showForums=" + showForums + ", "
        + "treatment=" + treatment + ", "
        + "isCoach=" + isCoach + ", "
        + "isChatEnabled=" + isChatEnabled + ", "
        + "isStaff=" + isStaff + ", "
        + "disableAutoFollow=" + disableAutoFollow + ", "
        + "disableCommunityFeed=" + disableCommunityFeed + ", "
        + "showResourcesPage=" + showResourcesPage + ", "
        + "hasPassword=" + hasPassword + ", "
        + "hideChangePassword=" + hideChangePassword + ", "
        + "password=" + password + ", "
        + "avatarUrl=" + avatarUrl + ", "
        + "locale=" + locale + ", "
        + "mixpanelGuid=" + mixpanelGuid + ", "
        + "isExpert=" + isExpert + ", "
        + "activeFollowingIds=" + activeFollowingIds + ", "
        + "pendingFollowingIds=" + pendingFollowingIds + ", "
        + "activeFollowerIds=" + activeFollowerIds + ", "
        + "numActiveFollowingIds=" + numActiveFollowingIds + ", "
        + "numActiveFollowerIds=" + numActiveFollowerIds + ", "
        + "pendingFollowerIds=" + pendingFollowerIds + ", "
        + "showTrackRecommenderButton=" + showTrackRecommenderButton + ", "
        + "limitedExploreTracks=" + limitedExploreTracks + ", "
        + "isShSubscribed=" + isShSubscribed + ", "
        + "hideExploreTracks=" + hideExploreTracks + ", "
        + "recommendedTrackId=" + recommendedTrackId + ", "
        + "showPremiumLabel=" + showPremiumLabel + ", "
        + "showAdditionalInfoModal=" + showAdditionalInfoModal + ", "
        + "showAccountInfoScreen=" + showAccountInfoScreen + ", "
        + "hideAssessmentConfidential=" + hideAssessmentConfidential + ", "
        + "assessmentConfidential=" + assessmentConfidential + ", "
        + "assessmentName=" + assessmentName + ", "
        + "assessmentType=" + assessmentType + ", "
        + "hideCharacterStrengths=" + hideCharacterStrengths + ", "
        + "hideFreePlay=" + hideFreePlay + ", "
        + "hideSocialButtons=" + hideSocialButtons + ", "
        + "adPackage=" + adPackage + ", "
        + "showZenvilorDailySignup=" + showZenvilorDailySignup + ", "
        + "hideZenvilorDaily=" + hideZenvilorDaily + ", "
        + "isBetaApproved=" + isBetaApproved + ", "
        + "hideTrackCreator=" + hideTrackCreator + ", "
        + "complimentSent=" + complimentSent + ", "
        + "happinessAssessmentCompletedAt=" + happinessAssessmentCompletedAt + ", "
        + "happinessAssessmentPostponedAt=" + happinessAssessmentPostponedAt + ", "
        + "isLabsUser=" + isLabsUser + ", "
        + "workAssessmentLaunch=" + workAssessmentLaunch + ", "
        + "workAssessmentDialog=" + workAssessmentDialog + ", "
        + "signupLandingPageId=" + signupLandingPageId + ", "
        + "roles=" + roles
        + "}";
  }

  /**
   * Compares against any User, not only this class, and reads the other object through its
   * accessors. Another User implementation holding the same values is therefore equal to this one.
   */
  @Override
  public boolean equals(Object o) {
    // Fast path for comparing an object with itself.
    if (o == this) {
      return true;
    }
    // Anything that is not a User, including null, falls through to false.
    if (o instanceof User) {
      User that = (User) o;
      // Required fields are compared by calling equals directly, because build guarantees they are
      // non-null here; id uses == as a primitive. Each optional field uses the null-safe form,
      // where null matches only null. The && chain stops at the first differing property, so a
      // mismatch on a11ySettings skips every later comparison.
      return this.a11ySettings.equals(that.a11ySettings())
          && (this.flows == null ? that.flows() == null : this.flows.equals(that.flows()))
          && this.id == that.id()
          && (this.ageRange == null ? that.ageRange() == null : this.ageRange.equals(that.ageRange()))
          && (this.username == null ? that.username() == null : this.username.equals(that.username()))
          && this.displayName.equals(that.displayName())
          && this.email.equals(that.email())
          && this.firstName.equals(that.firstName())
          && this.lastName.equals(that.lastName())
          && (this.state == null ? that.state() == null : this.state.equals(that.state()))
          && (this.city == null ? that.city() == null : this.city.equals(that.city()))
          && (this.gender == null ? that.gender() == null : this.gender.equals(that.gender()))
          && (this.levels == null ? that.levels() == null : this.levels.equals(that.levels()))
          && this.membership.equals(that.membership())
          && (this.currentTrackId == null ? that.currentTrackId() == null : this.currentTrackId.equals(that.currentTrackId()))
          && (this.trackPart == null ? that.trackPart() == null : this.trackPart.equals(that.trackPart()))
          && (this.trackName == null ? that.trackName() == null : this.trackName.equals(that.trackName()))
          && (this.needsOnboarding == null ? that.needsOnboarding() == null : this.needsOnboarding.equals(that.needsOnboarding()))
          && (this.whatMakesMeHappy == null ? that.whatMakesMeHappy() == null : this.whatMakesMeHappy.equals(that.whatMakesMeHappy()))
          && (this.strengths == null ? that.strengths() == null : this.strengths.equals(that.strengths()))
          && (this.lifetimePoints == null ? that.lifetimePoints() == null : this.lifetimePoints.equals(that.lifetimePoints()))
          && (this.activitiesCount == null ? that.activitiesCount() == null : this.activitiesCount.equals(that.activitiesCount()))
          && (this.challengesCount == null ? that.challengesCount() == null : this.challengesCount.equals(that.challengesCount()))
          && (this.cashReward == null ? that.cashReward() == null : this.cashReward.equals(that.cashReward()))
          && (this.reward == null ? that.reward() == null : this.reward.equals(that.reward()))
          && (this.rewardsEnabled == null ? that.rewardsEnabled() == null : this.rewardsEnabled.equals(that.rewardsEnabled()))
          && (this.goldMedalCount == null ? that.goldMedalCount() == null : this.goldMedalCount.equals(that.goldMedalCount()))
          && this.createdAt.equals(that.createdAt())
          && (this.silverMedalCount == null ? that.silverMedalCount() == null : this.silverMedalCount.equals(that.silverMedalCount()))
          && (this.createdWeek == null ? that.createdWeek() == null : this.createdWeek.equals(that.createdWeek()))
          && (this.createdMonth == null ? that.createdMonth() == null : this.createdMonth.equals(that.createdMonth()))
          && this.currentTime.equals(that.currentTime())
          && this.notifications.equals(that.notifications())
          && this.privacy.equals(that.privacy())
          && (this.isActivityReminder == null ? that.isActivityReminder() == null : this.isActivityReminder.equals(that.isActivityReminder()))
          && (this.inactivityReminderPushTime == null ? that.inactivityReminderPushTime() == null : this.inactivityReminderPushTime.equals(that.inactivityReminderPushTime()))
          && (this.isNeedInactivityReminderPopup == null ? that.isNeedInactivityReminderPopup() == null : this.isNeedInactivityReminderPopup.equals(that.isNeedInactivityReminderPopup()))
          && (this.isInactivityReminderPushSet == null ? that.isInactivityReminderPushSet() == null : this.isInactivityReminderPushSet.equals(that.isInactivityReminderPushSet()))
          && (this.inactivityReminderEmailTime == null ? that.inactivityReminderEmailTime() == null : this.inactivityReminderEmailTime.equals(that.inactivityReminderEmailTime()))
          && (this.isInactivityReminderEmailSet == null ? that.isInactivityReminderEmailSet() == null : this.isInactivityReminderEmailSet.equals(that.isInactivityReminderEmailSet()))
          && this.triggers.equals(that.triggers())
          && (this.resourcesPage == null ? that.resourcesPage() == null : this.resourcesPage.equals(that.resourcesPage()))
          && (this.applications == null ? that.applications() == null : this.applications.equals(that.applications()))
          && (this.currentChallengeId == null ? that.currentChallengeId() == null : this.currentChallengeId.equals(that.currentChallengeId()))
          && (this.isNextPartAllowed == null ? that.isNextPartAllowed() == null : this.isNextPartAllowed.equals(that.isNextPartAllowed()))
          && (this.partnerSpace == null ? that.partnerSpace() == null : this.partnerSpace.equals(that.partnerSpace()))
          && (this.partnerIncentive == null ? that.partnerIncentive() == null : this.partnerIncentive.equals(that.partnerIncentive()))
          && (this.showForums == null ? that.showForums() == null : this.showForums.equals(that.showForums()))
          && (this.treatment == null ? that.treatment() == null : this.treatment.equals(that.treatment()))
          && (this.isCoach == null ? that.isCoach() == null : this.isCoach.equals(that.isCoach()))
          && (this.isChatEnabled == null ? that.isChatEnabled() == null : this.isChatEnabled.equals(that.isChatEnabled()))
          && (this.isStaff == null ? that.isStaff() == null : this.isStaff.equals(that.isStaff()))
          && (this.disableAutoFollow == null ? that.disableAutoFollow() == null : this.disableAutoFollow.equals(that.disableAutoFollow()))
          && (this.disableCommunityFeed == null ? that.disableCommunityFeed() == null : this.disableCommunityFeed.equals(that.disableCommunityFeed()))
          && (this.showResourcesPage == null ? that.showResourcesPage() == null : this.showResourcesPage.equals(that.showResourcesPage()))
          && (this.hasPassword == null ? that.hasPassword() == null : this.hasPassword.equals(that.hasPassword()))
          && (this.hideChangePassword == null ? that.hideChangePassword() == null : this.hideChangePassword.equals(that.hideChangePassword()))
          && (this.password == null ? that.password() == null : this.password.equals(that.password()))
          && (this.avatarUrl == null ? that.avatarUrl() == null : this.avatarUrl.equals(that.avatarUrl()))
          && (this.locale == null ? that.locale() == null : this.locale.equals(that.locale()))
          && (this.mixpanelGuid == null ? that.mixpanelGuid() == null : this.mixpanelGuid.equals(that.mixpanelGuid()))
          && (this.isExpert == null ? that.isExpert() == null : this.isExpert.equals(that.isExpert()))
          && (this.activeFollowingIds == null ? that.activeFollowingIds() == null : this.activeFollowingIds.equals(that.activeFollowingIds()))
          && (this.pendingFollowingIds == null ? that.pendingFollowingIds() == null : this.pendingFollowingIds.equals(that.pendingFollowingIds()))
          && (this.activeFollowerIds == null ? that.activeFollowerIds() == null : this.activeFollowerIds.equals(that.activeFollowerIds()))
          && (this.numActiveFollowingIds == null ? that.numActiveFollowingIds() == null : this.numActiveFollowingIds.equals(that.numActiveFollowingIds()))
          && (this.numActiveFollowerIds == null ? that.numActiveFollowerIds() == null : this.numActiveFollowerIds.equals(that.numActiveFollowerIds()))
          && (this.pendingFollowerIds == null ? that.pendingFollowerIds() == null : this.pendingFollowerIds.equals(that.pendingFollowerIds()))
          && (this.showTrackRecommenderButton == null ? that.showTrackRecommenderButton() == null : this.showTrackRecommenderButton.equals(that.showTrackRecommenderButton()))
          && (this.limitedExploreTracks == null ? that.limitedExploreTracks() == null : this.limitedExploreTracks.equals(that.limitedExploreTracks()))
          && (this.isShSubscribed == null ? that.isShSubscribed() == null : this.isShSubscribed.equals(that.isShSubscribed()))
          && (this.hideExploreTracks == null ? that.hideExploreTracks() == null : this.hideExploreTracks.equals(that.hideExploreTracks()))
          && (this.recommendedTrackId == null ? that.recommendedTrackId() == null : this.recommendedTrackId.equals(that.recommendedTrackId()))
          && (this.showPremiumLabel == null ? that.showPremiumLabel() == null : this.showPremiumLabel.equals(that.showPremiumLabel()))
          && (this.showAdditionalInfoModal == null ? that.showAdditionalInfoModal() == null : this.showAdditionalInfoModal.equals(that.showAdditionalInfoModal()))
          && (this.showAccountInfoScreen == null ? that.showAccountInfoScreen() == null : this.showAccountInfoScreen.equals(that.showAccountInfoScreen()))
          && (this.hideAssessmentConfidential == null ? that.hideAssessmentConfidential() == null : this.hideAssessmentConfidential.equals(that.hideAssessmentConfidential()))
          && (this.assessmentConfidential == null ? that.assessmentConfidential() == null : this.assessmentConfidential.equals(that.assessmentConfidential()))
          && (this.assessmentName == null ? that.assessmentName() == null : this.assessmentName.equals(that.assessmentName()))
          && (this.assessmentType == null ? that.assessmentType() == null : this.assessmentType.equals(that.assessmentType()))
          && (this.hideCharacterStrengths == null ? that.hideCharacterStrengths() == null : this.hideCharacterStrengths.equals(that.hideCharacterStrengths()))
          && (this.hideFreePlay == null ? that.hideFreePlay() == null : this.hideFreePlay.equals(that.hideFreePlay()))
          && (this.hideSocialButtons == null ? that.hideSocialButtons() == null : this.hideSocialButtons.equals(that.hideSocialButtons()))
          && (this.adPackage == null ? that.adPackage() == null : this.adPackage.equals(that.adPackage()))
          && (this.showZenvilorDailySignup == null ? that.showZenvilorDailySignup() == null : this.showZenvilorDailySignup.equals(that.showZenvilorDailySignup()))
          && (this.hideZenvilorDaily == null ? that.hideZenvilorDaily() == null : this.hideZenvilorDaily.equals(that.hideZenvilorDaily()))
          && (this.isBetaApproved == null ? that.isBetaApproved() == null : this.isBetaApproved.equals(that.isBetaApproved()))
          && (this.hideTrackCreator == null ? that.hideTrackCreator() == null : this.hideTrackCreator.equals(that.hideTrackCreator()))
          && (this.complimentSent == null ? that.complimentSent() == null : this.complimentSent.equals(that.complimentSent()))
          && (this.happinessAssessmentCompletedAt == null ? that.happinessAssessmentCompletedAt() == null : this.happinessAssessmentCompletedAt.equals(that.happinessAssessmentCompletedAt()))
          && (this.happinessAssessmentPostponedAt == null ? that.happinessAssessmentPostponedAt() == null : this.happinessAssessmentPostponedAt.equals(that.happinessAssessmentPostponedAt()))
          && (this.isLabsUser == null ? that.isLabsUser() == null : this.isLabsUser.equals(that.isLabsUser()))
          && (this.workAssessmentLaunch == null ? that.workAssessmentLaunch() == null : this.workAssessmentLaunch.equals(that.workAssessmentLaunch()))
          && (this.workAssessmentDialog == null ? that.workAssessmentDialog() == null : this.workAssessmentDialog.equals(that.workAssessmentDialog()))
          && (this.signupLandingPageId == null ? that.signupLandingPageId() == null : this.signupLandingPageId.equals(that.signupLandingPageId()))
          && (this.roles == null ? that.roles() == null : this.roles.equals(that.roles()));
    }
    // Reached only when o is not a User.
    return false;
  }

  /**
   * Combines every property in the same order equals checks them, so equal Users give equal
   * hashes. Each step multiplies the running value by 1000003 and then XORs in the next field's
   * hash.
   */
  @Override
  public int hashCode() {
    // Starts at 1 and is multiplied before each XOR, so a field's position changes its weight.
    // Swapping the values of two fields therefore usually changes the result.
    int h$ = 1;
    // Worked step: after this multiply h$ is 1000003. If a11ySettings hashes to 5, the XOR below
    // gives 1000006, since 1000003 ends in binary 0011 and 5 is 0101, which XOR to 0110.
    h$ *= 1000003;
    h$ ^= this.a11ySettings.hashCode();
    h$ *= 1000003;
    // Optional fields add 0 when null, so a null flows leaves only the multiply from the line
    // above.
    h$ ^= (this.flows == null) ? 0 : this.flows.hashCode();
    h$ *= 1000003;
    // The primitive id is XORed in directly. With id 42, exactly the bits set in 42 flip in h$.
    h$ ^= this.id;
    h$ *= 1000003;
    h$ ^= (this.ageRange == null) ? 0 : this.ageRange.hashCode();
    h$ *= 1000003;
    h$ ^= (this.username == null) ? 0 : this.username.hashCode();
    h$ *= 1000003;
    h$ ^= this.displayName.hashCode();
    h$ *= 1000003;
    h$ ^= this.email.hashCode();
    h$ *= 1000003;
    h$ ^= this.firstName.hashCode();
    h$ *= 1000003;
    h$ ^= this.lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (this.state == null) ? 0 : this.state.hashCode();
    h$ *= 1000003;
    h$ ^= (this.city == null) ? 0 : this.city.hashCode();
    h$ *= 1000003;
    h$ ^= (this.gender == null) ? 0 : this.gender.hashCode();
    h$ *= 1000003;
    h$ ^= (this.levels == null) ? 0 : this.levels.hashCode();
    h$ *= 1000003;
    h$ ^= this.membership.hashCode();
    h$ *= 1000003;
    h$ ^= (this.currentTrackId == null) ? 0 : this.currentTrackId.hashCode();
    h$ *= 1000003;
    h$ ^= (this.trackPart == null) ? 0 : this.trackPart.hashCode();
    h$ *= 1000003;
    h$ ^= (this.trackName == null) ? 0 : this.trackName.hashCode();
    h$ *= 1000003;
    // A Boolean adds 1231 for true and 1237 for false, following Boolean.hashCode, and 0 for null,
    // so all three states hash differently.
    h$ ^= (this.needsOnboarding == null) ? 0 : this.needsOnboarding.hashCode();
    h$ *= 1000003;
    h$ ^= (this.whatMakesMeHappy == null) ? 0 : this.whatMakesMeHappy.hashCode();
    h$ *= 1000003;
    h$ ^= (this.strengths == null) ? 0 : this.strengths.hashCode();
    h$ *= 1000003;
    h$ ^= (this.lifetimePoints == null) ? 0 : this.lifetimePoints.hashCode();
    h$ *= 1000003;
    h$ ^= (this.activitiesCount == null) ? 0 : this.activitiesCount.hashCode();
    h$ *= 1000003;
    h$ ^= (this.challengesCount == null) ? 0 : this.challengesCount.hashCode();
    h$ *= 1000003;
    h$ ^= (this.cashReward == null) ? 0 : this.cashReward.hashCode();
    h$ *= 1000003;
    h$ ^= (this.reward == null) ? 0 : this.reward.hashCode();
    h$ *= 1000003;
    h$ ^= (this.rewardsEnabled == null) ? 0 : this.rewardsEnabled.hashCode();
    h$ *= 1000003;
    h$ ^= (this.goldMedalCount == null) ? 0 : this.goldMedalCount.hashCode();
    h$ *= 1000003;
    // Uses ZonedDateTime.hashCode, which agrees with its equals, so two createdAt values in
    // different zones usually hash differently.
    h$ ^= this.createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (this.silverMedalCount == null) ? 0 : this.silverMedalCount.hashCode();
    h$ *= 1000003;
    h$ ^= (this.createdWeek == null) ? 0 : this.createdWeek.hashCode();
    h$ *= 1000003;
    h$ ^= (this.createdMonth == null) ? 0 : this.createdMonth.hashCode();
    h$ *= 1000003;
    h$ ^= this.currentTime.hashCode();
    h$ *= 1000003;
    // Relies on Notifications.hashCode being consistent with its equals; the same holds for
    // privacy and triggers below.
    h$ ^= this.notifications.hashCode();
    h$ *= 1000003;
    h$ ^= this.privacy.hashCode();
    h$ *= 1000003;
    h$ ^= (this.isActivityReminder == null) ? 0 : this.isActivityReminder.hashCode();
    h$ *= 1000003;
    h$ ^= (this.inactivityReminderPushTime == null) ? 0 : this.inactivityReminderPushTime.hashCode();
    h$ *= 1000003;
    h$ ^= (this.isNeedInactivityReminderPopup == null) ? 0 : this.isNeedInactivityReminderPopup.hashCode();
    h$ *= 1000003;
    h$ ^= (this.isInactivityReminderPushSet == null) ? 0 : this.isInactivityReminderPushSet.hashCode();
    h$ *= 1000003;
    h$ ^= (this.inactivityReminderEmailTime == null) ? 0 : this.inactivityReminderEmailTime.hashCode();
    h$ *= 1000003;
    h$ ^= (this.isInactivityReminderEmailSet == null) ? 0 : this.isInactivityReminderEmailSet.hashCode();
    h$ *= 1000003;
    h$ ^= this.triggers.hashCode();
    h$ *= 1000003;
    h$ ^= (this.resourcesPage == null) ? 0 : this.resourcesPage.hashCode();
    h$ *= 1000003;
    // Set.hashCode sums its elements' hashes, so the order of the strings does not affect this
    // step.
    h$ ^= (this.applications == null) ? 0 : this.applications.hashCode();
    h$ *= 1000003;
    h$ ^= (this.currentChallengeId == null) ? 0 : this.currentChallengeId.hashCode();
    h$ *= 1000003;
    h$ ^= (this.isNextPartAllowed == null) ? 0 : this.isNextPartAllowed.hashCode();
    h$ *= 1000003;
    h$ ^= (this.partnerSpace == null) ? 0 : this.partnerSpace.hashCode();
    h$ *= 1000003;
    h$ ^= (this.partnerIncentive == null) ? 0 : this.partnerIncentive.hashCode();
    h$ *= 1000003;
    h$ ^= (this.showForums == null) ? 0 : this.showForums.hashCode();
    h$ *= 1000003;
    h$ ^= (this.treatment == null) ? 0 : this.treatment.hashCode();
    h$ *= 1000003;
    h$ ^= (this.isCoach == null) ? 0 : this.isCoach.hashCode();
    h$ *= 1000003;
    h$ ^= (this.isChatEnabled == null) ? 0 : this.isChatEnabled.hashCode();
    h$ *= 1000003;
    h$ ^= (this.isStaff == null) ? 0 : this.isStaff.hashCode();
    h$ *= 1000003;
    h$ ^= (this.disableAutoFollow == null) ? 0 : this.disableAutoFollow.hashCode();
    h$ *= 1000003;
    h$ ^= (this.disableCommunityFeed == null) ? 0 : this.disableCommunityFeed.hashCode();
    h$ *= 1000003;
    h$ ^= (this.showResourcesPage == null) ? 0 : this.showResourcesPage.hashCode();
    h$ *= 1000003;
    h$ ^= (this.hasPassword == null) ? 0 : this.hasPassword.hashCode();
    h$ *= 1000003;
    h$ ^= (this.hideChangePassword == null) ? 0 : this.hideChangePassword.hashCode();
    h$ *= 1000003;
    h$ ^= (this.password == null) ? 0 : this.password.hashCode();
    h$ *= 1000003;
    h$ ^= (this.avatarUrl == null) ? 0 : this.avatarUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (this.locale == null) ? 0 : this.locale.hashCode();
    h$ *= 1000003;
    h$ ^= (this.mixpanelGuid == null) ? 0 : this.mixpanelGuid.hashCode();
    h$ *= 1000003;
    h$ ^= (this.isExpert == null) ? 0 : this.isExpert.hashCode();
    h$ *= 1000003;
    // List.hashCode depends on element order, matching the order-sensitive List.equals used for
    // these ids.
    h$ ^= (this.activeFollowingIds == null) ? 0 : this.activeFollowingIds.hashCode();
    h$ *= 1000003;
    h$ ^= (this.pendingFollowingIds == null) ? 0 : this.pendingFollowingIds.hashCode();
    h$ *= 1000003;
    h$ ^= (this.activeFollowerIds == null) ? 0 : this.activeFollowerIds.hashCode();
    h$ *= 1000003;
    h$ ^= (this.numActiveFollowingIds == null) ? 0 : this.numActiveFollowingIds.hashCode();
    h$ *= 1000003;
    h$ ^= (this.numActiveFollowerIds == null) ? 0 : this.numActiveFollowerIds.hashCode();
    h$ *= 1000003;
    h$ ^= (this.pendingFollowerIds == null) ? 0 : this.pendingFollowerIds.hashCode();
    h$ *= 1000003;
    h$ ^= (this.showTrackRecommenderButton == null) ? 0 : this.showTrackRecommenderButton.hashCode();
    h$ *= 1000003;
    h$ ^= (this.limitedExploreTracks == null) ? 0 : this.limitedExploreTracks.hashCode();
    h$ *= 1000003;
    h$ ^= (this.isShSubscribed == null) ? 0 : this.isShSubscribed.hashCode();
    h$ *= 1000003;
    h$ ^= (this.hideExploreTracks == null) ? 0 : this.hideExploreTracks.hashCode();
    h$ *= 1000003;
    h$ ^= (this.recommendedTrackId == null) ? 0 : this.recommendedTrackId.hashCode();
    h$ *= 1000003;
    h$ ^= (this.showPremiumLabel == null) ? 0 : this.showPremiumLabel.hashCode();
    h$ *= 1000003;
    h$ ^= (this.showAdditionalInfoModal == null) ? 0 : this.showAdditionalInfoModal.hashCode();
    h$ *= 1000003;
    h$ ^= (this.showAccountInfoScreen == null) ? 0 : this.showAccountInfoScreen.hashCode();
    h$ *= 1000003;
    h$ ^= (this.hideAssessmentConfidential == null) ? 0 : this.hideAssessmentConfidential.hashCode();
    h$ *= 1000003;
    h$ ^= (this.assessmentConfidential == null) ? 0 : this.assessmentConfidential.hashCode();
    h$ *= 1000003;
    h$ ^= (this.assessmentName == null) ? 0 : this.assessmentName.hashCode();
    h$ *= 1000003;
    h$ ^= (this.assessmentType == null) ? 0 : this.assessmentType.hashCode();
    h$ *= 1000003;
    h$ ^= (this.hideCharacterStrengths == null) ? 0 : this.hideCharacterStrengths.hashCode();
    h$ *= 1000003;
    h$ ^= (this.hideFreePlay == null) ? 0 : this.hideFreePlay.hashCode();
    h$ *= 1000003;
    h$ ^= (this.hideSocialButtons == null) ? 0 : this.hideSocialButtons.hashCode();
    h$ *= 1000003;
    h$ ^= (this.adPackage == null) ? 0 : this.adPackage.hashCode();
    h$ *= 1000003;
    h$ ^= (this.showZenvilorDailySignup == null) ? 0 : this.showZenvilorDailySignup.hashCode();
    h$ *= 1000003;
    h$ ^= (this.hideZenvilorDaily == null) ? 0 : this.hideZenvilorDaily.hashCode();
    h$ *= 1000003;
    h$ ^= (this.isBetaApproved == null) ? 0 : this.isBetaApproved.hashCode();
    h$ *= 1000003;
    h$ ^= (this.hideTrackCreator == null) ? 0 : this.hideTrackCreator.hashCode();
    h$ *= 1000003;
    h$ ^= (this.complimentSent == null) ? 0 : this.complimentSent.hashCode();
    h$ *= 1000003;
    h$ ^= (this.happinessAssessmentCompletedAt == null) ? 0 : this.happinessAssessmentCompletedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (this.happinessAssessmentPostponedAt == null) ? 0 : this.happinessAssessmentPostponedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (this.isLabsUser == null) ? 0 : this.isLabsUser.hashCode();
    h$ *= 1000003;
    h$ ^= (this.workAssessmentLaunch == null) ? 0 : this.workAssessmentLaunch.hashCode();
    h$ *= 1000003;
    h$ ^= (this.workAssessmentDialog == null) ? 0 : this.workAssessmentDialog.hashCode();
    h$ *= 1000003;
    h$ ^= (this.signupLandingPageId == null) ? 0 : this.signupLandingPageId.hashCode();
    h$ *= 1000003;
    h$ ^= (this.roles == null) ? 0 : this.roles.hashCode();
    // The products overflow and wrap around in int arithmetic, as Java defines, so no step ever
    // throws.
    return h$;
  }

  /**
   * Starts a Builder preloaded with this User's values. Changing that Builder and calling build
   * yields a new User and never alters this one, because every field here is final.
   */
  @Override
  public User.Builder toBuilder() {
    // Uses the private copying constructor; objects such as lists are shared with the new Builder,
    // not cloned.
    return new Builder(this);
  }

  /**
   * Mutable staging area for a User. Setters record values, and required setters reject null at
   * once. build then checks that every required property was set before calling the private
   * constructor.
   */
  static final class Builder extends User.Builder {
    /**
     * Every field starts as null. For required properties, null means never set, which is exactly
     * what build tests.
     */
    private A11YConfig a11ySettings;
    private List<Flow> flows;
    /**
     * A boxed Integer, unlike the int in User, so that null can mean unset. Calling id(0) stores 0
     * and passes build.
     */
    private Integer id;
    private String ageRange;
    private String username;
    private String displayName;
    private String email;
    private String firstName;
    private String lastName;
    private String state;
    private String city;
    private Gender gender;
    private Levels levels;
    private Membership membership;
    private Integer currentTrackId;
    private Integer trackPart;
    private String trackName;
    private Boolean needsOnboarding;
    private String whatMakesMeHappy;
    private List<Strength> strengths;
    private Integer lifetimePoints;
    private Integer activitiesCount;
    private Integer challengesCount;
    private CashReward cashReward;
    private Reward reward;
    private Boolean rewardsEnabled;
    private Integer goldMedalCount;
    private ZonedDateTime createdAt;
    private Integer silverMedalCount;
    private String createdWeek;
    private String createdMonth;
    private ZonedDateTime currentTime;
    private Notifications notifications;
    private Privacy privacy;
    private Boolean isActivityReminder;
    private Integer inactivityReminderPushTime;
    private Boolean isNeedInactivityReminderPopup;
    private Boolean isInactivityReminderPushSet;
    private Integer inactivityReminderEmailTime;
    private Boolean isInactivityReminderEmailSet;
    private Triggers triggers;
    private String resourcesPage;
    private Set<String> applications;
    private String currentChallengeId;
    private Boolean isNextPartAllowed;
    private PartnerSpace partnerSpace;
    private PartnerIncentive partnerIncentive;
    private Boolean showForums;
    private Treatment treatment;
    private Boolean isCoach;
    private Boolean isChatEnabled;
    private Boolean isStaff;
    private Boolean disableAutoFollow;
    private Boolean disableCommunityFeed;
    private Boolean showResourcesPage;
    private Boolean hasPassword;
    private Boolean hideChangePassword;
    private String password;
    private String avatarUrl;
    private String locale;
    private String mixpanelGuid;
    private Boolean isExpert;
    private List<Integer> activeFollowingIds;
    private List<Integer> pendingFollowingIds;
    private List<Integer> activeFollowerIds;
    private Integer numActiveFollowingIds;
    private Integer numActiveFollowerIds;
    private List<Integer> pendingFollowerIds;
    private Boolean showTrackRecommenderButton;
    private Boolean limitedExploreTracks;
    private Boolean isShSubscribed;
    private Boolean hideExploreTracks;
    private Integer recommendedTrackId;
    private Boolean showPremiumLabel;
    private Boolean showAdditionalInfoModal;
    private Boolean showAccountInfoScreen;
    private Boolean hideAssessmentConfidential;
    private String assessmentConfidential;
    private String assessmentName;
    private String assessmentType;
    private Boolean hideCharacterStrengths;
    private Boolean hideFreePlay;
    private Boolean hideSocialButtons;
    private AdPackage adPackage;
    private Boolean showZenvilorDailySignup;
    private Boolean hideZenvilorDaily;
    private Boolean isBetaApproved;
    private Boolean hideTrackCreator;
    private Boolean complimentSent;
    private ZonedDateTime happinessAssessmentCompletedAt;
    private ZonedDateTime happinessAssessmentPostponedAt;
    private Boolean isLabsUser;
    private Boolean workAssessmentLaunch;
    private WorkAssessmentDialog workAssessmentDialog;
    private Integer signupLandingPageId;
    private List<Role> roles;
    /**
     * Leaves every field null, so build fails until all required properties have been supplied.
     */
    Builder() {
    }
    /**
     * Copies each property through the source's accessors, so any User implementation can seed a
     * Builder. The copy itself does no null checks: if the source returned null for a required
     * property, build would still report it as missing.
     */
    private Builder(User source) {
      this.a11ySettings = source.a11ySettings();
      this.flows = source.flows();
      // Autoboxes the primitive id, so a Builder made from an existing User always has id set.
      this.id = source.id();
      this.ageRange = source.ageRange();
      this.username = source.username();
      this.displayName = source.displayName();
      this.email = source.email();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.state = source.state();
      this.city = source.city();
      this.gender = source.gender();
      this.levels = source.levels();
      this.membership = source.membership();
      this.currentTrackId = source.currentTrackId();
      this.trackPart = source.trackPart();
      this.trackName = source.trackName();
      this.needsOnboarding = source.needsOnboarding();
      this.whatMakesMeHappy = source.whatMakesMeHappy();
      this.strengths = source.strengths();
      this.lifetimePoints = source.lifetimePoints();
      this.activitiesCount = source.activitiesCount();
      this.challengesCount = source.challengesCount();
      this.cashReward = source.cashReward();
      this.reward = source.reward();
      this.rewardsEnabled = source.rewardsEnabled();
      this.goldMedalCount = source.goldMedalCount();
      this.createdAt = source.createdAt();
      this.silverMedalCount = source.silverMedalCount();
      this.createdWeek = source.createdWeek();
      this.createdMonth = source.createdMonth();
      this.currentTime = source.currentTime();
      this.notifications = source.notifications();
      this.privacy = source.privacy();
      this.isActivityReminder = source.isActivityReminder();
      this.inactivityReminderPushTime = source.inactivityReminderPushTime();
      this.isNeedInactivityReminderPopup = source.isNeedInactivityReminderPopup();
      this.isInactivityReminderPushSet = source.isInactivityReminderPushSet();
      this.inactivityReminderEmailTime = source.inactivityReminderEmailTime();
      this.isInactivityReminderEmailSet = source.isInactivityReminderEmailSet();
      this.triggers = source.triggers();
      this.resourcesPage = source.resourcesPage();
      this.applications = source.applications();
      this.currentChallengeId = source.currentChallengeId();
      this.isNextPartAllowed = source.isNextPartAllowed();
      this.partnerSpace = source.partnerSpace();
      this.partnerIncentive = source.partnerIncentive();
      this.showForums = source.showForums();
      this.treatment = source.treatment();
      this.isCoach = source.isCoach();
      this.isChatEnabled = source.isChatEnabled();
      this.isStaff = source.isStaff();
      this.disableAutoFollow = source.disableAutoFollow();
      this.disableCommunityFeed = source.disableCommunityFeed();
      this.showResourcesPage = source.showResourcesPage();
      this.hasPassword = source.hasPassword();
      this.hideChangePassword = source.hideChangePassword();
      this.password = source.password();
      this.avatarUrl = source.avatarUrl();
      this.locale = source.locale();
      this.mixpanelGuid = source.mixpanelGuid();
      this.isExpert = source.isExpert();
      this.activeFollowingIds = source.activeFollowingIds();
      this.pendingFollowingIds = source.pendingFollowingIds();
      this.activeFollowerIds = source.activeFollowerIds();
      this.numActiveFollowingIds = source.numActiveFollowingIds();
      this.numActiveFollowerIds = source.numActiveFollowerIds();
      this.pendingFollowerIds = source.pendingFollowerIds();
      this.showTrackRecommenderButton = source.showTrackRecommenderButton();
      this.limitedExploreTracks = source.limitedExploreTracks();
      this.isShSubscribed = source.isShSubscribed();
      this.hideExploreTracks = source.hideExploreTracks();
      this.recommendedTrackId = source.recommendedTrackId();
      this.showPremiumLabel = source.showPremiumLabel();
      this.showAdditionalInfoModal = source.showAdditionalInfoModal();
      this.showAccountInfoScreen = source.showAccountInfoScreen();
      this.hideAssessmentConfidential = source.hideAssessmentConfidential();
      this.assessmentConfidential = source.assessmentConfidential();
      this.assessmentName = source.assessmentName();
      this.assessmentType = source.assessmentType();
      this.hideCharacterStrengths = source.hideCharacterStrengths();
      this.hideFreePlay = source.hideFreePlay();
      this.hideSocialButtons = source.hideSocialButtons();
      this.adPackage = source.adPackage();
      this.showZenvilorDailySignup = source.showZenvilorDailySignup();
      this.hideZenvilorDaily = source.hideZenvilorDaily();
      this.isBetaApproved = source.isBetaApproved();
      this.hideTrackCreator = source.hideTrackCreator();
      this.complimentSent = source.complimentSent();
      this.happinessAssessmentCompletedAt = source.happinessAssessmentCompletedAt();
      this.happinessAssessmentPostponedAt = source.happinessAssessmentPostponedAt();
      this.isLabsUser = source.isLabsUser();
      this.workAssessmentLaunch = source.workAssessmentLaunch();
      this.workAssessmentDialog = source.workAssessmentDialog();
      this.signupLandingPageId = source.signupLandingPageId();
      this.roles = source.roles();
    }
    /**
     * Required setter: a null argument throws NullPointerException with the message Null
     * a11ySettings at the call, before build ever runs, and the field keeps its previous value.
     */
    @Override
    public User.Builder a11ySettings(A11YConfig a11ySettings) {
      if (a11ySettings == null) {
        throw new NullPointerException("Null a11ySettings");
      }
      this.a11ySettings = a11ySettings;
      return this;
    }
    /**
     * Optional setter: null is accepted and clears any earlier value, which lets toBuilder callers
     * remove a property. Each setter returns this for chaining, and a repeated call simply
     * overwrites the earlier value.
     */
    @Override
    public User.Builder flows(List<Flow> flows) {
      this.flows = flows;
      return this;
    }
    /**
     * Takes a primitive int, so id cannot be cleared once set; the value is boxed into the Integer
     * field.
     */
    @Override
    public User.Builder id(int id) {
      this.id = id;
      return this;
    }
    /**
     * Plain optional setter; an empty string is stored as given and is distinct from null.
     */
    @Override
    public User.Builder ageRange(String ageRange) {
      this.ageRange = ageRange;
      return this;
    }
    @Override
    public User.Builder username(String username) {
      this.username = username;
      return this;
    }
    /**
     * Same null rule as a11ySettings; the exception message names displayName.
     */
    @Override
    public User.Builder displayName(String displayName) {
      if (displayName == null) {
        throw new NullPointerException("Null displayName");
      }
      this.displayName = displayName;
      return this;
    }
    @Override
    public User.Builder email(String email) {
      if (email == null) {
        throw new NullPointerException("Null email");
      }
      this.email = email;
      return this;
    }
    @Override
    public User.Builder firstName(String firstName) {
      if (firstName == null) {
        throw new NullPointerException("Null firstName");
      }
      this.firstName = firstName;
      return this;
    }
    @Override
    public User.Builder lastName(String lastName) {
      if (lastName == null) {
        throw new NullPointerException("Null lastName");
      }
      this.lastName = lastName;
      return this;
    }
    @Override
    public User.Builder state(String state) {
      this.state = state;
      return this;
    }
    @Override
    public User.Builder city(String city) {
      this.city = city;
      return this;
    }
    @Override
    public User.Builder gender(Gender gender) {
      this.gender = gender;
      return this;
    }
    @Override
    public User.Builder levels(Levels levels) {
      this.levels = levels;
      return this;
    }
    /**
     * Rejects null like the other required setters. Required status is enforced twice, here and
     * again in build.
     */
    @Override
    public User.Builder membership(Membership membership) {
      if (membership == null) {
        throw new NullPointerException("Null membership");
      }
      this.membership = membership;
      return this;
    }
    /**
     * Accepts null, which leaves the user without a current track after build.
     */
    @Override
    public User.Builder currentTrackId(Integer currentTrackId) {
      this.currentTrackId = currentTrackId;
      return this;
    }
    @Override
    public User.Builder trackPart(Integer trackPart) {
      this.trackPart = trackPart;
      return this;
    }
    @Override
    public User.Builder trackName(String trackName) {
      this.trackName = trackName;
      return this;
    }
    /**
     * Passing null here is the only way to get the third, unset state of this flag.
     */
    @Override
    public User.Builder needsOnboarding(Boolean needsOnboarding) {
      this.needsOnboarding = needsOnboarding;
      return this;
    }
    @Override
    public User.Builder whatMakesMeHappy(String whatMakesMeHappy) {
      this.whatMakesMeHappy = whatMakesMeHappy;
      return this;
    }
    @Override
    public User.Builder strengths(List<Strength> strengths) {
      this.strengths = strengths;
      return this;
    }
    @Override
    public User.Builder lifetimePoints(Integer lifetimePoints) {
      this.lifetimePoints = lifetimePoints;
      return this;
    }
    @Override
    public User.Builder activitiesCount(Integer activitiesCount) {
      this.activitiesCount = activitiesCount;
      return this;
    }
    @Override
    public User.Builder challengesCount(Integer challengesCount) {
      this.challengesCount = challengesCount;
      return this;
    }
    @Override
    public User.Builder cashReward(CashReward cashReward) {
      this.cashReward = cashReward;
      return this;
    }
    @Override
    public User.Builder reward(Reward reward) {
      this.reward = reward;
      return this;
    }
    @Override
    public User.Builder rewardsEnabled(Boolean rewardsEnabled) {
      this.rewardsEnabled = rewardsEnabled;
      return this;
    }
    /**
     * Stores the count as given; negative values are not rejected.
     */
    @Override
    public User.Builder goldMedalCount(Integer goldMedalCount) {
      this.goldMedalCount = goldMedalCount;
      return this;
    }
    /**
     * Rejects null; createdAt is also among the properties build checks.
     */
    @Override
    public User.Builder createdAt(ZonedDateTime createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public User.Builder silverMedalCount(Integer silverMedalCount) {
      this.silverMedalCount = silverMedalCount;
      return this;
    }
    /**
     * Stored without any link to createdAt; no value is computed from it.
     */
    @Override
    public User.Builder createdWeek(String createdWeek) {
      this.createdWeek = createdWeek;
      return this;
    }
    @Override
    public User.Builder createdMonth(String createdMonth) {
      this.createdMonth = createdMonth;
      return this;
    }
    @Override
    public User.Builder currentTime(ZonedDateTime currentTime) {
      if (currentTime == null) {
        throw new NullPointerException("Null currentTime");
      }
      this.currentTime = currentTime;
      return this;
    }
    /**
     * Required like privacy and triggers; its message names notifications.
     */
    @Override
    public User.Builder notifications(Notifications notifications) {
      if (notifications == null) {
        throw new NullPointerException("Null notifications");
      }
      this.notifications = notifications;
      return this;
    }
    @Override
    public User.Builder privacy(Privacy privacy) {
      if (privacy == null) {
        throw new NullPointerException("Null privacy");
      }
      this.privacy = privacy;
      return this;
    }
    /**
     * Optional; any of the reminder setters may be called alone, since build checks none of them.
     */
    @Override
    public User.Builder isActivityReminder(Boolean isActivityReminder) {
      this.isActivityReminder = isActivityReminder;
      return this;
    }
    @Override
    public User.Builder inactivityReminderPushTime(Integer inactivityReminderPushTime) {
      this.inactivityReminderPushTime = inactivityReminderPushTime;
      return this;
    }
    @Override
    public User.Builder isNeedInactivityReminderPopup(Boolean isNeedInactivityReminderPopup) {
      this.isNeedInactivityReminderPopup = isNeedInactivityReminderPopup;
      return this;
    }
    @Override
    public User.Builder isInactivityReminderPushSet(Boolean isInactivityReminderPushSet) {
      this.isInactivityReminderPushSet = isInactivityReminderPushSet;
      return this;
    }
    @Override
    public User.Builder inactivityReminderEmailTime(Integer inactivityReminderEmailTime) {
      this.inactivityReminderEmailTime = inactivityReminderEmailTime;
      return this;
    }
    @Override
    public User.Builder isInactivityReminderEmailSet(Boolean isInactivityReminderEmailSet) {
      this.isInactivityReminderEmailSet = isInactivityReminderEmailSet;
      return this;
    }
    @Override
    public User.Builder triggers(Triggers triggers) {
      if (triggers == null) {
        throw new NullPointerException("Null triggers");
      }
      this.triggers = triggers;
      return this;
    }
    @Override
    public User.Builder resourcesPage(String resourcesPage) {
      this.resourcesPage = resourcesPage;
      return this;
    }
    /**
     * Stores the caller's set as is, so later changes the caller makes to that set are seen by the
     * built User.
     */
    @Override
    public User.Builder applications(Set<String> applications) {
      this.applications = applications;
      return this;
    }
    @Override
    public User.Builder currentChallengeId(String currentChallengeId) {
      this.currentChallengeId = currentChallengeId;
      return this;
    }
    @Override
    public User.Builder isNextPartAllowed(Boolean isNextPartAllowed) {
      this.isNextPartAllowed = isNextPartAllowed;
      return this;
    }
    @Override
    public User.Builder partnerSpace(PartnerSpace partnerSpace) {
      this.partnerSpace = partnerSpace;
      return this;
    }
    @Override
    public User.Builder partnerIncentive(PartnerIncentive partnerIncentive) {
      this.partnerIncentive = partnerIncentive;
      return this;
    }
    @Override
    public User.Builder showForums(Boolean showForums) {
      this.showForums = showForums;
      return this;
    }
    @Override
    public User.Builder treatment(Treatment treatment) {
      this.treatment = treatment;
      return this;
    }
    @Override
    public User.Builder isCoach(Boolean isCoach) {
      this.isCoach = isCoach;
      return this;
    }
    @Override
    public User.Builder isChatEnabled(Boolean isChatEnabled) {
      this.isChatEnabled = isChatEnabled;
      return this;
    }
    @Override
    public User.Builder isStaff(Boolean isStaff) {
      this.isStaff = isStaff;
      return this;
    }
    @Override
    public User.Builder disableAutoFollow(Boolean disableAutoFollow) {
      this.disableAutoFollow = disableAutoFollow;
      return this;
    }
    @Override
    public User.Builder disableCommunityFeed(Boolean disableCommunityFeed) {
      this.disableCommunityFeed = disableCommunityFeed;
      return this;
    }
    @Override
    public User.Builder showResourcesPage(Boolean showResourcesPage) {
      this.showResourcesPage = showResourcesPage;
      return this;
    }
    /**
     * Stored independently of the password setter; nothing here sets one from the other.
     */
    @Override
    public User.Builder hasPassword(Boolean hasPassword) {
      this.hasPassword = hasPassword;
      return this;
    }
    @Override
    public User.Builder hideChangePassword(Boolean hideChangePassword) {
      this.hideChangePassword = hideChangePassword;
      return this;
    }
    @Override
    public User.Builder password(String password) {
      this.password = password;
      return this;
    }
    @Override
    public User.Builder avatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
      return this;
    }
    @Override
    public User.Builder locale(String locale) {
      this.locale = locale;
      return this;
    }
    @Override
    public User.Builder mixpanelGuid(String mixpanelGuid) {
      this.mixpanelGuid = mixpanelGuid;
      return this;
    }
    @Override
    public User.Builder isExpert(Boolean isExpert) {
      this.isExpert = isExpert;
      return this;
    }
    /**
     * Stores the list reference; numActiveFollowingIds is not updated to match it.
     */
    @Override
    public User.Builder activeFollowingIds(List<Integer> activeFollowingIds) {
      this.activeFollowingIds = activeFollowingIds;
      return this;
    }
    @Override
    public User.Builder pendingFollowingIds(List<Integer> pendingFollowingIds) {
      this.pendingFollowingIds = pendingFollowingIds;
      return this;
    }
    @Override
    public User.Builder activeFollowerIds(List<Integer> activeFollowerIds) {
      this.activeFollowerIds = activeFollowerIds;
      return this;
    }
    /**
     * Takes the count as given, unrelated to any list set on this Builder.
     */
    @Override
    public User.Builder numActiveFollowingIds(Integer numActiveFollowingIds) {
      this.numActiveFollowingIds = numActiveFollowingIds;
      return this;
    }
    @Override
    public User.Builder numActiveFollowerIds(Integer numActiveFollowerIds) {
      this.numActiveFollowerIds = numActiveFollowerIds;
      return this;
    }
    @Override
    public User.Builder pendingFollowerIds(List<Integer> pendingFollowerIds) {
      this.pendingFollowerIds = pendingFollowerIds;
      return this;
    }
    @Override
    public User.Builder showTrackRecommenderButton(Boolean showTrackRecommenderButton) {
      this.showTrackRecommenderButton = showTrackRecommenderButton;
      return this;
    }
    @Override
    public User.Builder limitedExploreTracks(Boolean limitedExploreTracks) {
      this.limitedExploreTracks = limitedExploreTracks;
      return this;
    }
    @Override
    public User.Builder isShSubscribed(Boolean isShSubscribed) {
      this.isShSubscribed = isShSubscribed;
      return this;
    }
    @Override
    public User.Builder hideExploreTracks(Boolean hideExploreTracks) {
      this.hideExploreTracks = hideExploreTracks;
      return this;
    }
    @Override
    public User.Builder recommendedTrackId(Integer recommendedTrackId) {
      this.recommendedTrackId = recommendedTrackId;
      return this;
    }
    @Override
    public User.Builder showPremiumLabel(Boolean showPremiumLabel) {
      this.showPremiumLabel = showPremiumLabel;
      return this;
    }
    @Override
    public User.Builder showAdditionalInfoModal(Boolean showAdditionalInfoModal) {
      this.showAdditionalInfoModal = showAdditionalInfoModal;
      return this;
    }
    @Override
    public User.Builder showAccountInfoScreen(Boolean showAccountInfoScreen) {
      this.showAccountInfoScreen = showAccountInfoScreen;
      return this;
    }
    @Override
    public User.Builder hideAssessmentConfidential(Boolean hideAssessmentConfidential) {
      this.hideAssessmentConfidential = hideAssessmentConfidential;
      return this;
    }
    @Override
    public User.Builder assessmentConfidential(String assessmentConfidential) {
      this.assessmentConfidential = assessmentConfidential;
      return this;
    }
    @Override
    public User.Builder assessmentName(String assessmentName) {
      this.assessmentName = assessmentName;
      return this;
    }
    @Override
    public User.Builder assessmentType(String assessmentType) {
      this.assessmentType = assessmentType;
      return this;
    }
    @Override
    public User.Builder hideCharacterStrengths(Boolean hideCharacterStrengths) {
      this.hideCharacterStrengths = hideCharacterStrengths;
      return this;
    }
    @Override
    public User.Builder hideFreePlay(Boolean hideFreePlay) {
      this.hideFreePlay = hideFreePlay;
      return this;
    }
    @Override
    public User.Builder hideSocialButtons(Boolean hideSocialButtons) {
      this.hideSocialButtons = hideSocialButtons;
      return this;
    }
    @Override
    public User.Builder adPackage(AdPackage adPackage) {
      this.adPackage = adPackage;
      return this;
    }
    @Override
    public User.Builder showZenvilorDailySignup(Boolean showZenvilorDailySignup) {
      this.showZenvilorDailySignup = showZenvilorDailySignup;
      return this;
    }
    @Override
    public User.Builder hideZenvilorDaily(Boolean hideZenvilorDaily) {
      this.hideZenvilorDaily = hideZenvilorDaily;
      return this;
    }
    @Override
    public User.Builder isBetaApproved(Boolean isBetaApproved) {
      this.isBetaApproved = isBetaApproved;
      return this;
    }
    @Override
    public User.Builder hideTrackCreator(Boolean hideTrackCreator) {
      this.hideTrackCreator = hideTrackCreator;
      return this;
    }
    @Override
    public User.Builder complimentSent(Boolean complimentSent) {
      this.complimentSent = complimentSent;
      return this;
    }
    /**
     * Optional timestamp; nothing checks its order against happinessAssessmentPostponedAt.
     */
    @Override
    public User.Builder happinessAssessmentCompletedAt(ZonedDateTime happinessAssessmentCompletedAt) {
      this.happinessAssessmentCompletedAt = happinessAssessmentCompletedAt;
      return this;
    }
    @Override
    public User.Builder happinessAssessmentPostponedAt(ZonedDateTime happinessAssessmentPostponedAt) {
      this.happinessAssessmentPostponedAt = happinessAssessmentPostponedAt;
      return this;
    }
    @Override
    public User.Builder isLabsUser(Boolean isLabsUser) {
      this.isLabsUser = isLabsUser;
      return this;
    }
    @Override
    public User.Builder workAssessmentLaunch(Boolean workAssessmentLaunch) {
      this.workAssessmentLaunch = workAssessmentLaunch;
      return this;
    }
    @Override
    public User.Builder workAssessmentDialog(WorkAssessmentDialog workAssessmentDialog) {
      this.workAssessmentDialog = workAssessmentDialog;
      return this;
    }
    @Override
    public User.Builder signupLandingPageId(Integer signupLandingPageId) {
      this.signupLandingPageId = signupLandingPageId;
      return this;
    }
    /**
     * Final optional setter; like the others it stores the list reference without copying.
     */
    @Override
    public User.Builder roles(List<Role> roles) {
      this.roles = roles;
      return this;
    }
    /**
     * Validates first, then constructs. The checks must come first: the constructor takes a
     * primitive int for id, so a null Integer would throw NullPointerException while unboxing
     * instead of the clearer IllegalStateException below.
     */
    @Override
    public User build() {
      // Collects the names of all unset required properties, so one exception reports every gap
      // rather than just the first. Each name is appended with a leading space.
      String missing = "";
      if (this.a11ySettings == null) {
        missing += " a11ySettings";
      }
      // id is tested like the objects because the Builder boxes it; this is the only point where a
      // missing id is caught.
      if (this.id == null) {
        missing += " id";
      }
      if (this.displayName == null) {
        missing += " displayName";
      }
      if (this.email == null) {
        missing += " email";
      }
      if (this.firstName == null) {
        missing += " firstName";
      }
      if (this.lastName == null) {
        missing += " lastName";
      }
      if (this.membership == null) {
        missing += " membership";
      }
      if (this.createdAt == null) {
        missing += " createdAt";
      }
      if (this.currentTime == null) {
        missing += " currentTime";
      }
      if (this.notifications == null) {
        missing += " notifications";
      }
      if (this.privacy == null) {
        missing += " privacy";
      }
      if (this.triggers == null) {
        missing += " triggers";
      }
      // Example: with email and triggers unset, the exception message reads Missing required
      // properties: email triggers.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Builder is not reset afterwards, so calling build again returns another User that is
      // equal to this one but a distinct object. Arguments must follow the constructor's parameter
      // order exactly.
      return new AutoValue_User(
          this.a11ySettings,
          this.flows,
          this.id,
          this.ageRange,
          this.username,
          this.displayName,
          this.email,
          this.firstName,
          this.lastName,
          this.state,
          this.city,
          this.gender,
          this.levels,
          this.membership,
          this.currentTrackId,
          this.trackPart,
          this.trackName,
          this.needsOnboarding,
          this.whatMakesMeHappy,
          this.strengths,
          this.lifetimePoints,
          this.activitiesCount,
          this.challengesCount,
          this.cashReward,
          this.reward,
          this.rewardsEnabled,
          this.goldMedalCount,
          this.createdAt,
          this.silverMedalCount,
          this.createdWeek,
          this.createdMonth,
          this.currentTime,
          this.notifications,
          this.privacy,
          this.isActivityReminder,
          this.inactivityReminderPushTime,
          this.isNeedInactivityReminderPopup,
          this.isInactivityReminderPushSet,
          this.inactivityReminderEmailTime,
          this.isInactivityReminderEmailSet,
          this.triggers,
          this.resourcesPage,
          this.applications,
          this.currentChallengeId,
          this.isNextPartAllowed,
          this.partnerSpace,
          this.partnerIncentive,
          this.showForums,
          this.treatment,
          this.isCoach,
          this.isChatEnabled,
          this.isStaff,
          this.disableAutoFollow,
          this.disableCommunityFeed,
          this.showResourcesPage,
          this.hasPassword,
          this.hideChangePassword,
          this.password,
          this.avatarUrl,
          this.locale,
          this.mixpanelGuid,
          this.isExpert,
          this.activeFollowingIds,
          this.pendingFollowingIds,
          this.activeFollowerIds,
          this.numActiveFollowingIds,
          this.numActiveFollowerIds,
          this.pendingFollowerIds,
          this.showTrackRecommenderButton,
          this.limitedExploreTracks,
          this.isShSubscribed,
          this.hideExploreTracks,
          this.recommendedTrackId,
          this.showPremiumLabel,
          this.showAdditionalInfoModal,
          this.showAccountInfoScreen,
          this.hideAssessmentConfidential,
          this.assessmentConfidential,
          this.assessmentName,
          this.assessmentType,
          this.hideCharacterStrengths,
          this.hideFreePlay,
          this.hideSocialButtons,
          this.adPackage,
          this.showZenvilorDailySignup,
          this.hideZenvilorDaily,
          this.isBetaApproved,
          this.hideTrackCreator,
          this.complimentSent,
          this.happinessAssessmentCompletedAt,
          this.happinessAssessmentPostponedAt,
          this.isLabsUser,
          this.workAssessmentLaunch,
          this.workAssessmentDialog,
          this.signupLandingPageId,
          this.roles);
    }
  }

}
