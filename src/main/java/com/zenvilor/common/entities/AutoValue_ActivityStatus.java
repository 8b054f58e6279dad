/*
 * Implements ActivityStatus as an immutable value of 38 properties. Eight of them are required:
 * id, templateId, detail, premium, doing, completed, pledged and tips; the rest may be null.
 * Instances are made only through Builder, whose setters record values and whose build() checks
 * the required ones before handing everything to the private constructor. toBuilder() seeds a new
 * Builder from an existing status, so a caller can change some properties and build a new
 * instance. equals, hashCode and toString cover every property in declaration order and descend
 * into the nested statuses held in swapActivities.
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

/** AutoValue's implementation of ActivityStatus, written in the shape AutoValue generates. */
final class AutoValue_ActivityStatus extends ActivityStatus {

  /**
   * A primitive int, so a built status always has an id; the Builder keeps a boxed Integer instead
   * so it can tell an unset id from zero.
   */
  private final int id;
  /**
   * templateId, detail and tips are the only reference fields that equals and hashCode use without
   * a null check. That works because the Builder rejects null for all three.
   */
  private final TemplateId templateId;
  private final ActivityType type;
  private final List<Like> likes;
  private final List<Comment> comments;
  private final ActivityDetail detail;
  private final String imageId;
  private final ActivityImage image;
  private final String summary;
  private final CreatorUser creatorUser;
  private final PollStatus pollStatus;
  private final QuizStatus quizStatus;
  private final Boolean available;
  private final Boolean cashEarned;
  private final Boolean swappingAllowed;
  private final String willUnlockOn;
  /**
   * premium, doing, completed and pledged are primitive booleans, so every built status has a
   * definite true or false for them. available, cashEarned and swappingAllowed above are boxed and
   * may be null.
   */
  private final boolean premium;
  private final boolean doing;
  private final boolean completed;
  private final boolean pledged;
  private final String selectedTipId;
  private final ActivityTip selectedTip;
  private final List<ActivityTip> tips;
  private final String gameState;
  private final String hogGameState;
  private final Integer challengeStatusId;
  private final Integer happyFace;
  private final ZonedDateTime completedAt;
  private final Reward reward;
  /**
   * Holds further ActivityStatus values, so equality, hashing and toString recurse into each
   * nested status.
   */
  private final List<ActivityStatus> swapActivities;
  private final Integer swapSequenceNumber;
  private final String shortText1;
  private final String shortText2;
  private final String shortText3;
  private final String longText;
  private final String personPicker1;
  private final ActivityPermission permission;
  private final List<DialogStoredText> savedPostData;

  /**
   * Stores every argument without checks. Required values are non-null only because build(), the
   * sole caller of this private constructor, verifies them first. Lists are kept by reference, so
   * the status returns the same list object that was given to the builder.
   */
  private AutoValue_ActivityStatus(
      int id,
      TemplateId templateId,
      ActivityType type,
      List<Like> likes,
      List<Comment> comments,
      ActivityDetail detail,
      String imageId,
      ActivityImage image,
      String summary,
      CreatorUser creatorUser,
      PollStatus pollStatus,
      QuizStatus quizStatus,
      Boolean available,
      Boolean cashEarned,
      Boolean swappingAllowed,
      String willUnlockOn,
      boolean premium,
      boolean doing,
      boolean completed,
      boolean pledged,
      String selectedTipId,
      ActivityTip selectedTip,
      List<ActivityTip> tips,
      String gameState,
      String hogGameState,
      Integer challengeStatusId,
      Integer happyFace,
      ZonedDateTime completedAt,
      Reward reward,
      List<ActivityStatus> swapActivities,
      Integer swapSequenceNumber,
      String shortText1,
      String shortText2,
      String shortText3,
      String longText,
      String personPicker1,
      ActivityPermission permission,
      List<DialogStoredText> savedPostData) {
    this.id = id;
    this.templateId = templateId;
    this.type = type;
    this.likes = likes;
    this.comments = comments;
    this.detail = detail;
    this.imageId = imageId;
    this.image = image;
    this.summary = summary;
    this.creatorUser = creatorUser;
    this.pollStatus = pollStatus;
    this.quizStatus = quizStatus;
    this.available = available;
    this.cashEarned = cashEarned;
    this.swappingAllowed = swappingAllowed;
    this.willUnlockOn = willUnlockOn;
    this.premium = premium;
    this.doing = doing;
    this.completed = completed;
    this.pledged = pledged;
    this.selectedTipId = selectedTipId;
    this.selectedTip = selectedTip;
    this.tips = tips;
    this.gameState = gameState;
    this.hogGameState = hogGameState;
    this.challengeStatusId = challengeStatusId;
    this.happyFace = happyFace;
    this.completedAt = completedAt;
    this.reward = reward;
    this.swapActivities = swapActivities;
    this.swapSequenceNumber = swapSequenceNumber;
    this.shortText1 = shortText1;
    this.shortText2 = shortText2;
    this.shortText3 = shortText3;
    this.longText = longText;
    this.personPicker1 = personPicker1;
    this.permission = permission;
    this.savedPostData = savedPostData;
  }

  @JsonProperty("id")
  @Override
  public int id() {
    return id;
  }

  @JsonProperty("template_id")
  @Override
  public TemplateId templateId() {
    return templateId;
  }

  /**
   * May be null; when present it is one of the ActivityType constants.
   */
  @Nullable
  @JsonProperty("type")
  @Override
  public ActivityType type() {
    return type;
  }

  /**
   * The JSON key is "liked_by_users", not "likes".
   */
  @Nullable
  @JsonProperty("liked_by_users")
  @Override
  public List<Like> likes() {
    return likes;
  }

  @Nullable
  @JsonProperty("comments")
  @Override
  public List<Comment> comments() {
    return comments;
  }

  /**
   * detail is read from the "activity" key and, like templateId and tips, may not be null.
   */
  @JsonProperty("activity")
  @Override
  public ActivityDetail detail() {
    return detail;
  }

  @Nullable
  @JsonProperty("image_id")
  @Override
  public String imageId() {
    return imageId;
  }

  @Nullable
  @JsonProperty("image")
  @Override
  public ActivityImage image() {
    return image;
  }

  @Nullable
  @JsonProperty("summary")
  @Override
  public String summary() {
    return summary;
  }

  @Nullable
  @JsonProperty("creator_user")
  @Override
  public CreatorUser creatorUser() {
    return creatorUser;
  }

  @Nullable
  @JsonProperty("poll_status")
  @Override
  public PollStatus pollStatus() {
    return pollStatus;
  }

  @Nullable
  @JsonProperty("quiz_status")
  @Override
  public QuizStatus quizStatus() {
    return quizStatus;
  }

  /**
   * A boxed Boolean bound to "is_available_as_challenge_activity"; it can be null, so unboxing it
   * without a check throws NullPointerException.
   */
  @Nullable
  @JsonProperty("is_available_as_challenge_activity")
  @Override
  public Boolean available() {
    return available;
  }

  /**
   * Bound to "is_earned"; also a nullable Boolean.
   */
  @Nullable
  @JsonProperty("is_earned")
  @Override
  public Boolean cashEarned() {
    return cashEarned;
  }

  @Nullable
  @JsonProperty("swapping_challenge_activity_allowed")
  @Override
  public Boolean swappingAllowed() {
    return swappingAllowed;
  }

  @Nullable
  @JsonProperty("will_unlock_on")
  @Override
  public String willUnlockOn() {
    return willUnlockOn;
  }

  /**
   * Unlike the boxed flags above, the is_* flags from here on are primitives and must be set
   * before build().
   */
  @JsonProperty("is_premium")
  @Override
  public boolean premium() {
    return premium;
  }

  @JsonProperty("is_doing")
  @Override
  public boolean doing() {
    return doing;
  }

  @JsonProperty("is_complete")
  @Override
  public boolean completed() {
    return completed;
  }

  @JsonProperty("is_pledged")
  @Override
  public boolean pledged() {
    return pledged;
  }

  /**
   * selected_tip_id and selected_tip are separate keys. Nothing in this class ties them to each
   * other or to the tips list.
   */
  @Nullable
  @JsonProperty("selected_tip_id")
  @Override
  public String selectedTipId() {
    return selectedTipId;
  }

  @Nullable
  @JsonProperty("selected_tip")
  @Override
  public ActivityTip selectedTip() {
    return selectedTip;
  }

  @JsonProperty("tips")
  @Override
  public List<ActivityTip> tips() {
    return tips;
  }

  @Nullable
  @JsonProperty("game_state")
  @Override
  public String gameState() {
    return gameState;
  }

  /**
   * The accessor is hogGameState but the key is "hog_scene_state".
   */
  @Nullable
  @JsonProperty("hog_scene_state")
  @Override
  public String hogGameState() {
    return hogGameState;
  }

  /**
   * A nullable Integer; auto-unboxing a null value throws NullPointerException.
   */
  @Nullable
  @JsonProperty("challenge_status_id")
  @Override
  public Integer challengeStatusId() {
    return challengeStatusId;
  }

  @Nullable
  @JsonProperty("happy_face")
  @Override
  public Integer happyFace() {
    return happyFace;
  }

  /**
   * ZonedDateTime equality compares local date-time, offset and zone. The same instant expressed
   * in two zones therefore makes two statuses unequal.
   */
  @Nullable
  @JsonProperty("completed_at")
  @Override
  public ZonedDateTime completedAt() {
    return completedAt;
  }

  @Nullable
  @JsonProperty("reward")
  @Override
  public Reward reward() {
    return reward;
  }

  /**
   * Each element is a full ActivityStatus read from "swap_challenge_activities".
   */
  @Nullable
  @JsonProperty("swap_challenge_activities")
  @Override
  public List<ActivityStatus> swapActivities() {
    return swapActivities;
  }

  @Nullable
  @JsonProperty("swap_sequence_number")
  @Override
  public Integer swapSequenceNumber() {
    return swapSequenceNumber;
  }

  /**
   * shortText1 to shortText3, longText and personPicker1 map to numbered snake_case keys such as
   * "short_text_1" and "person_picker_1".
   */
  @Nullable
  @JsonProperty("short_text_1")
  @Override
  public String shortText1() {
    return shortText1;
  }

  @Nullable
  @JsonProperty("short_text_2")
  @Override
  public String shortText2() {
    return shortText2;
  }

  @Nullable
  @JsonProperty("short_text_3")
  @Override
  public String shortText3() {
    return shortText3;
  }

  @Nullable
  @JsonProperty("long_text")
  @Override
  public String longText() {
    return longText;
  }

  @Nullable
  @JsonProperty("person_picker_1")
  @Override
  public String personPicker1() {
    return personPicker1;
  }

  /**
   * Read from "permission"; may be null.
   */
  @Nullable
  @JsonProperty("permission")
  @Override
  public ActivityPermission permission() {
    return permission;
  }

  /**
   * Bound to "saved_post_data" and kept by reference like the other lists.
   */
  @Nullable
  @JsonProperty("saved_post_data")
  @Override
  public List<DialogStoredText> savedPostData() {
    return savedPostData;
  }

  /**
   * Prints all 38 properties in declaration order. A null property appears as "null" through
   * string concatenation. Nested lists and statuses use their own toString, so the text grows with
   * the number of swap activities.
   */
  @Override
  public String toString() {
    return "ActivityStatus{"
        + "id=" + id + ", "
        + "templateId=" + templateId + ", "
        + "type=" + type + ", "
        + "likes=" + likes + ", "
        + "comments=" + comments + ", "
        + "detail=" + detail + ", "
        + "imageId=" + imageId + ", "
        + "image=" + image + ", "
        + "summary=" + summary + ", "
        + "creatorUser=" + creatorUser + ", "
        + "pollStatus=" + pollStatus + ", "
        + "quizStatus=" + quizStatus + ", "
        + "available=" + available + ", "
        + "cashEarned=" + cashEarned + ", "
        + "swappingAllowed=" + swappingAllowed + ", "
        + "willUnlockOn=" + willUnlockOn + ", "
        + "premium=" + premium + ", "
        + "doing=" + doing + ", "
        + "completed=" + completed + ", "
        + "pledged=" + pledged + ", "
        + "selectedTipId=" + selectedTipId + ", "
        + "selectedTip=" + selectedTip + ", "
        + "tips=" + tips + ", "
        + "gameState=" + gameState + ", "
        + "hogGameState=" + hogGameState + ", "
        + "challengeStatusId=" + challengeStatusId + ", "
        + "happyFace=" + happyFace + ", "
        + "completedAt=" + completedAt + ", "
        + "reward=" + reward + ", "
        + "swapActivities=" + swapActivities + ", "
        + "swapSequenceNumber=" + swapSequenceNumber + ", "
        + "shortText1=" + shortText1 + ", "
        + "shortText2=" + shortText2 + ", "
        + "shortText3=" + shortText3 + ", "
        + "longText=" + longText + ", "
        + "personPicker1=" + personPicker1 + ", "
        + "permission=" + permission + ", "
        + "savedPostData=" + savedPostData
        + "}";
  }

  /**
   * Accepts any ActivityStatus, not only this class, and reads the other side through its
   * accessors. Nullable properties use a null-safe check in which two nulls match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivityStatus) {
      ActivityStatus that = (ActivityStatus) o;
      // The && chain stops at the first mismatch, starting with id compared by ==.
      return this.id == that.id()
          && this.templateId.equals(that.templateId())
          && (this.type == null ? that.type() == null : this.type.equals(that.type()))
          && (this.likes == null ? that.likes() == null : this.likes.equals(that.likes()))
          && (this.comments == null ? that.comments() == null : this.comments.equals(that.comments()))
          && this.detail.equals(that.detail())
          && (this.imageId == null ? that.imageId() == null : this.imageId.equals(that.imageId()))
          && (this.image == null ? that.image() == null : this.image.equals(that.image()))
          && (this.summary == null ? that.summary() == null : this.summary.equals(that.summary()))
          && (this.creatorUser == null ? that.creatorUser() == null : this.creatorUser.equals(that.creatorUser()))
          && (this.pollStatus == null ? that.pollStatus() == null : this.pollStatus.equals(that.pollStatus()))
          && (this.quizStatus == null ? that.quizStatus() == null : this.quizStatus.equals(that.quizStatus()))
          && (this.available == null ? that.available() == null : this.available.equals(that.available()))
          && (this.cashEarned == null ? that.cashEarned() == null : this.cashEarned.equals(that.cashEarned()))
          && (this.swappingAllowed == null ? that.swappingAllowed() == null : this.swappingAllowed.equals(that.swappingAllowed()))
          && (this.willUnlockOn == null ? that.willUnlockOn() == null : this.willUnlockOn.equals(that.willUnlockOn()))
          && this.premium == that.premium()
          && this.doing == that.doing()
          && this.completed == that.completed()
          && this.pledged == that.pledged()
          && (this.selectedTipId == null ? that.selectedTipId() == null : this.selectedTipId.equals(that.selectedTipId()))
          && (this.selectedTip == null ? that.selectedTip() == null : this.selectedTip.equals(that.selectedTip()))
          && this.tips.equals(that.tips())
          && (this.gameState == null ? that.gameState() == null : this.gameState.equals(that.gameState()))
          && (this.hogGameState == null ? that.hogGameState() == null : this.hogGameState.equals(that.hogGameState()))
          && (this.challengeStatusId == null ? that.challengeStatusId() == null : this.challengeStatusId.equals(that.challengeStatusId()))
          && (this.happyFace == null ? that.happyFace() == null : this.happyFace.equals(that.happyFace()))
          && (this.completedAt == null ? that.completedAt() == null : this.completedAt.equals(that.completedAt()))
          && (this.reward == null ? that.reward() == null : this.reward.equals(that.reward()))
          && (this.swapActivities == null ? that.swapActivities() == null : this.swapActivities.equals(that.swapActivities()))
          && (this.swapSequenceNumber == null ? that.swapSequenceNumber() == null : this.swapSequenceNumber.equals(that.swapSequenceNumber()))
          && (this.shortText1 == null ? that.shortText1() == null : this.shortText1.equals(that.shortText1()))
          && (this.shortText2 == null ? that.shortText2() == null : this.shortText2.equals(that.shortText2()))
          && (this.shortText3 == null ? that.shortText3() == null : this.shortText3.equals(that.shortText3()))
          && (this.longText == null ? that.longText() == null : this.longText.equals(that.longText()))
          && (this.personPicker1 == null ? that.personPicker1() == null : this.personPicker1.equals(that.personPicker1()))
          && (this.permission == null ? that.permission() == null : this.permission.equals(that.permission()))
          && (this.savedPostData == null ? that.savedPostData() == null : this.savedPostData.equals(that.savedPostData()));
    }
    return false;
  }

  /**
   * Folds each property into h$ by multiplying by 1000003 and XOR-ing in that property's hash, in
   * the same order as equals. Statuses that are equal therefore always give equal hashes, and any
   * overflow wraps as int arithmetic does.
   */
  @Override
  public int hashCode() {
    // Starting from 1, the first step gives 1 * 1000003 = 1000003, and with id 5 the XOR yields
    // 1000003 ^ 5 = 1000006 before templateId is folded in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id;
    h$ *= 1000003;
    h$ ^= this.templateId.hashCode();
    h$ *= 1000003;
    // An absent nullable property contributes 0, the same as a value whose hash is 0; equals still
    // tells them apart.
    h$ ^= (this.type == null) ? 0 : this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (this.likes == null) ? 0 : this.likes.hashCode();
    h$ *= 1000003;
    h$ ^= (this.comments == null) ? 0 : this.comments.hashCode();
    h$ *= 1000003;
    h$ ^= this.detail.hashCode();
    h$ *= 1000003;
    h$ ^= (this.imageId == null) ? 0 : this.imageId.hashCode();
    h$ *= 1000003;
    h$ ^= (this.image == null) ? 0 : this.image.hashCode();
    h$ *= 1000003;
    h$ ^= (this.summary == null) ? 0 : this.summary.hashCode();
    h$ *= 1000003;
    h$ ^= (this.creatorUser == null) ? 0 : this.creatorUser.hashCode();
    h$ *= 1000003;
    h$ ^= (this.pollStatus == null) ? 0 : this.pollStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (this.quizStatus == null) ? 0 : this.quizStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (this.available == null) ? 0 : this.available.hashCode();
    h$ *= 1000003;
    h$ ^= (this.cashEarned == null) ? 0 : this.cashEarned.hashCode();
    h$ *= 1000003;
    h$ ^= (this.swappingAllowed == null) ? 0 : this.swappingAllowed.hashCode();
    h$ *= 1000003;
    h$ ^= (this.willUnlockOn == null) ? 0 : this.willUnlockOn.hashCode();
    h$ *= 1000003;
    // A boolean contributes 1231 when true and 1237 when false, the same values Boolean.hashCode
    // uses.
    h$ ^= this.premium ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.doing ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.completed ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.pledged ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (this.selectedTipId == null) ? 0 : this.selectedTipId.hashCode();
    h$ *= 1000003;
    h$ ^= (this.selectedTip == null) ? 0 : this.selectedTip.hashCode();
    h$ *= 1000003;
    h$ ^= this.tips.hashCode();
    h$ *= 1000003;
    h$ ^= (this.gameState == null) ? 0 : this.gameState.hashCode();
    h$ *= 1000003;
    h$ ^= (this.hogGameState == null) ? 0 : this.hogGameState.hashCode();
    h$ *= 1000003;
    h$ ^= (this.challengeStatusId == null) ? 0 : this.challengeStatusId.hashCode();
    h$ *= 1000003;
    h$ ^= (this.happyFace == null) ? 0 : this.happyFace.hashCode();
    h$ *= 1000003;
    h$ ^= (this.completedAt == null) ? 0 : this.completedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (this.reward == null) ? 0 : this.reward.hashCode();
    h$ *= 1000003;
    h$ ^= (this.swapActivities == null) ? 0 : this.swapActivities.hashCode();
    h$ *= 1000003;
    h$ ^= (this.swapSequenceNumber == null) ? 0 : this.swapSequenceNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (this.shortText1 == null) ? 0 : this.shortText1.hashCode();
    h$ *= 1000003;
    h$ ^= (this.shortText2 == null) ? 0 : this.shortText2.hashCode();
    h$ *= 1000003;
    h$ ^= (this.shortText3 == null) ? 0 : this.shortText3.hashCode();
    h$ *= 1000003;
    h$ ^= (this.longText == null) ? 0 : this.longText.hashCode();
    h$ *= 1000003;
    h$ ^= (this.personPicker1 == null) ? 0 : this.personPicker1.hashCode();
    h$ *= 1000003;
    h$ ^= (this.permission == null) ? 0 : this.permission.hashCode();
    h$ *= 1000003;
    h$ ^= (this.savedPostData == null) ? 0 : this.savedPostData.hashCode();
    return h$;
  }

  /**
   * Returns a Builder filled from this status. Every required property is already set, so build()
   * on it succeeds without further calls, and callers override only what they change.
   */
  @Override
  public ActivityStatus.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Keeps each property until build(). The int and four boolean properties are held boxed, so null
   * marks "never set" and build() can report them as missing.
   */
  static final class Builder extends ActivityStatus.Builder {
    /**
     * Boxed, so an explicitly set id of 0 is distinct from no id at all.
     */
    private Integer id;
    private TemplateId templateId;
    private ActivityType type;
    private List<Like> likes;
    private List<Comment> comments;
    private ActivityDetail detail;
    private String imageId;
    private ActivityImage image;
    private String summary;
    private CreatorUser creatorUser;
    private PollStatus pollStatus;
    private QuizStatus quizStatus;
    private Boolean available;
    private Boolean cashEarned;
    private Boolean swappingAllowed;
    private String willUnlockOn;
    private Boolean premium;
    private Boolean doing;
    private Boolean completed;
    private Boolean pledged;
    private String selectedTipId;
    private ActivityTip selectedTip;
    private List<ActivityTip> tips;
    private String gameState;
    private String hogGameState;
    private Integer challengeStatusId;
    private Integer happyFace;
    private ZonedDateTime completedAt;
    private Reward reward;
    private List<ActivityStatus> swapActivities;
    private Integer swapSequenceNumber;
    private String shortText1;
    private String shortText2;
    private String shortText3;
    private String longText;
    private String personPicker1;
    private ActivityPermission permission;
    private List<DialogStoredText> savedPostData;
    Builder() {
    }
    /**
     * Copy constructor used by toBuilder(). id, premium, doing, completed and pledged are
     * autoboxed from the source's primitives. Lists are copied by reference, so the builder and
     * the source share them.
     */
    private Builder(ActivityStatus source) {
      this.id = source.id();
      this.templateId = source.templateId();
      this.type = source.type();
      this.likes = source.likes();
      this.comments = source.comments();
      this.detail = source.detail();
      this.imageId = source.imageId();
      this.image = source.image();
      this.summary = source.summary();
      this.creatorUser = source.creatorUser();
      this.pollStatus = source.pollStatus();
      this.quizStatus = source.quizStatus();
      this.available = source.available();
      this.cashEarned = source.cashEarned();
      this.swappingAllowed = source.swappingAllowed();
      this.willUnlockOn = source.willUnlockOn();
      this.premium = source.premium();
      this.doing = source.doing();
      this.completed = source.completed();
      this.pledged = source.pledged();
      this.selectedTipId = source.selectedTipId();
      this.selectedTip = source.selectedTip();
      this.tips = source.tips();
      this.gameState = source.gameState();
      this.hogGameState = source.hogGameState();
      this.challengeStatusId = source.challengeStatusId();
      this.happyFace = source.happyFace();
      this.completedAt = source.completedAt();
      this.reward = source.reward();
      this.swapActivities = source.swapActivities();
      this.swapSequenceNumber = source.swapSequenceNumber();
      this.shortText1 = source.shortText1();
      this.shortText2 = source.shortText2();
      this.shortText3 = source.shortText3();
      this.longText = source.longText();
      this.personPicker1 = source.personPicker1();
      this.permission = source.permission();
      this.savedPostData = source.savedPostData();
    }
    /**
     * Boxes its argument, so any int, including 0 or a negative value, counts as set.
     */
    @Override
    public ActivityStatus.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public ActivityStatus.Builder templateId(TemplateId templateId) {
      // A null templateId is rejected at once with NullPointerException rather than at build(), so
      // the stack trace points at the offending setter call.
      if (templateId == null) {
        throw new NullPointerException("Null templateId");
      }
      this.templateId = templateId;
      return this;
    }
    /**
     * Setters without a null check accept null, which leaves the property absent in the built
     * status. Calling any setter again overwrites the earlier value.
     */
    @Override
    public ActivityStatus.Builder type(ActivityType type) {
      this.type = type;
      return this;
    }
    @Override
    public ActivityStatus.Builder likes(List<Like> likes) {
      this.likes = likes;
      return this;
    }
    @Override
    public ActivityStatus.Builder comments(List<Comment> comments) {
      this.comments = comments;
      return this;
    }
    @Override
    public ActivityStatus.Builder detail(ActivityDetail detail) {
      // Same immediate null rejection as templateId, since detail is required.
      if (detail == null) {
        throw new NullPointerException("Null detail");
      }
      this.detail = detail;
      return this;
    }
    @Override
    public ActivityStatus.Builder imageId(String imageId) {
      this.imageId = imageId;
      return this;
    }
    @Override
    public ActivityStatus.Builder image(ActivityImage image) {
      this.image = image;
      return this;
    }
    @Override
    public ActivityStatus.Builder summary(String summary) {
      this.summary = summary;
      return this;
    }
    @Override
    public ActivityStatus.Builder creatorUser(CreatorUser creatorUser) {
      this.creatorUser = creatorUser;
      return this;
    }
    @Override
    public ActivityStatus.Builder pollStatus(PollStatus pollStatus) {
      this.pollStatus = pollStatus;
      return this;
    }
    @Override
    public ActivityStatus.Builder quizStatus(QuizStatus quizStatus) {
      this.quizStatus = quizStatus;
      return this;
    }
    /**
     * The three boxed flags set from here may be null, and build() does not require them.
     */
    @Override
    public ActivityStatus.Builder available(Boolean available) {
      this.available = available;
      return this;
    }
    @Override
    public ActivityStatus.Builder cashEarned(Boolean cashEarned) {
      this.cashEarned = cashEarned;
      return this;
    }
    @Override
    public ActivityStatus.Builder swappingAllowed(Boolean swappingAllowed) {
      this.swappingAllowed = swappingAllowed;
      return this;
    }
    @Override
    public ActivityStatus.Builder willUnlockOn(String willUnlockOn) {
      this.willUnlockOn = willUnlockOn;
      return this;
    }
    /**
     * The primitive parameter is boxed when stored, so calling this once with false is enough to
     * satisfy build(); the same holds for doing, completed and pledged.
     */
    @Override
    public ActivityStatus.Builder premium(boolean premium) {
      this.premium = premium;
      return this;
    }
    @Override
    public ActivityStatus.Builder doing(boolean doing) {
      this.doing = doing;
      return this;
    }
    @Override
    public ActivityStatus.Builder completed(boolean completed) {
      this.completed = completed;
      return this;
    }
    @Override
    public ActivityStatus.Builder pledged(boolean pledged) {
      this.pledged = pledged;
      return this;
    }
    @Override
    public ActivityStatus.Builder selectedTipId(String selectedTipId) {
      this.selectedTipId = selectedTipId;
      return this;
    }
    @Override
    public ActivityStatus.Builder selectedTip(ActivityTip selectedTip) {
      this.selectedTip = selectedTip;
      return this;
    }
    @Override
    public ActivityStatus.Builder tips(List<ActivityTip> tips) {
      // tips must be non-null, but an empty list is accepted.
      if (tips == null) {
        throw new NullPointerException("Null tips");
      }
      this.tips = tips;
      return this;
    }
    @Override
    public ActivityStatus.Builder gameState(String gameState) {
      this.gameState = gameState;
      return this;
    }
    @Override
    public ActivityStatus.Builder hogGameState(String hogGameState) {
      this.hogGameState = hogGameState;
      return this;
    }
    @Override
    public ActivityStatus.Builder challengeStatusId(Integer challengeStatusId) {
      this.challengeStatusId = challengeStatusId;
      return this;
    }
    @Override
    public ActivityStatus.Builder happyFace(Integer happyFace) {
      this.happyFace = happyFace;
      return this;
    }
    @Override
    public ActivityStatus.Builder completedAt(ZonedDateTime completedAt) {
      this.completedAt = completedAt;
      return this;
    }
    @Override
    public ActivityStatus.Builder reward(Reward reward) {
      this.reward = reward;
      return this;
    }
    /**
     * Nested statuses are stored as given; each must already be built.
     */
    @Override
    public ActivityStatus.Builder swapActivities(List<ActivityStatus> swapActivities) {
      this.swapActivities = swapActivities;
      return this;
    }
    @Override
    public ActivityStatus.Builder swapSequenceNumber(Integer swapSequenceNumber) {
      this.swapSequenceNumber = swapSequenceNumber;
      return this;
    }
    @Override
    public ActivityStatus.Builder shortText1(String shortText1) {
      this.shortText1 = shortText1;
      return this;
    }
    @Override
    public ActivityStatus.Builder shortText2(String shortText2) {
      this.shortText2 = shortText2;
      return this;
    }
    @Override
    public ActivityStatus.Builder shortText3(String shortText3) {
      this.shortText3 = shortText3;
      return this;
    }
    @Override
    public ActivityStatus.Builder longText(String longText) {
      this.longText = longText;
      return this;
    }
    @Override
    public ActivityStatus.Builder personPicker1(String personPicker1) {
      this.personPicker1 = personPicker1;
      return this;
    }
    @Override
    public ActivityStatus.Builder permission(ActivityPermission permission) {
      this.permission = permission;
      return this;
    }
    /**
     * The last setter; the list is kept as passed.
     */
    @Override
    public ActivityStatus.Builder savedPostData(List<DialogStoredText> savedPostData) {
      this.savedPostData = savedPostData;
      return this;
    }
    /**
     * Checks the eight required properties in a fixed order and names every missing one before
     * throwing, rather than stopping at the first.
     */
    @Override
    public ActivityStatus build() {
      // Example: for a fresh builder given only id and tips, missing becomes " templateId detail
      // premium doing completed pledged", and the message reads "Missing required properties:
      // templateId detail premium doing completed pledged".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.templateId == null) {
        missing += " templateId";
      }
      if (this.detail == null) {
        missing += " detail";
      }
      if (this.premium == null) {
        missing += " premium";
      }
      if (this.doing == null) {
        missing += " doing";
      }
      if (this.completed == null) {
        missing += " completed";
      }
      if (this.pledged == null) {
        missing += " pledged";
      }
      if (this.tips == null) {
        missing += " tips";
      }
      // An empty string means nothing was missing; otherwise IllegalStateException is thrown and
      // no instance is created.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing id and the four Booleans cannot throw here, because the checks above proved them
      // non-null.
      return new AutoValue_ActivityStatus(
          this.id,
          this.templateId,
          this.type,
          this.likes,
          this.comments,
          this.detail,
          this.imageId,
          this.image,
          this.summary,
          this.creatorUser,
          this.pollStatus,
          this.quizStatus,
          this.available,
          this.cashEarned,
          this.swappingAllowed,
          this.willUnlockOn,
          this.premium,
          this.doing,
          this.completed,
          this.pledged,
          this.selectedTipId,
          this.selectedTip,
          this.tips,
          this.gameState,
          this.hogGameState,
          this.challengeStatusId,
          this.happyFace,
          this.completedAt,
          this.reward,
          this.swapActivities,
          this.swapSequenceNumber,
          this.shortText1,
          this.shortText2,
          this.shortText3,
          this.longText,
          this.personPicker1,
          this.permission,
          this.savedPostData);
    }
  }

}
