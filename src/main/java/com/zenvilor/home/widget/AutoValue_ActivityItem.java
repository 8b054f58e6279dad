/*
 * Concrete immutable ActivityItem whose 22 final fields are set once by a private constructor
 * reached only from Builder.build. equals, hashCode and toString cover all properties, handling
 * null for optional ones. The Builder keeps boxed fields so an unset value can be told from false
 * or 0, and build reports every unset required property in one exception. toBuilder copies an
 * instance into a Builder so a modified copy can be built.
 */
package com.zenvilor.home.widget;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.ActivityType;
import com.zenvilor.common.entities.GameType;
import com.zenvilor.common.entities.SkillId;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_ActivityItem extends ActivityItem {

  private final int id;
  /**
   * Never null: the builder rejects null and build requires it.
   */
  private final String name;
  /**
   * Optional, may be null.
   */
  private final String imageUrl;
  private final String description;
  private final String willUnlockOn;
  private final ZonedDateTime completedAt;
  /**
   * skillId, activityId and activityType are never null, by the same builder checks as name.
   */
  private final SkillId skillId;
  private final GameType gameType;
  private final String activityId;
  private final ActivityType activityType;
  private final ActivityStatus activityStatus;
  /**
   * Boolean properties are primitives here; the builder ensures each was set.
   */
  private final boolean dialog;
  private final boolean premium;
  private final boolean webOnly;
  private final boolean available;
  private final boolean completed;
  private final boolean inProgress;
  private final boolean meditation;
  private final boolean characterStrengths;
  private final boolean hasLgf;
  private final boolean swappingAllowed;
  private final boolean swappingLoading;

  /**
   * Performs no checks itself; it relies on build having rejected unset required values.
   */
  private AutoValue_ActivityItem(
      int id,
      String name,
      String imageUrl,
      String description,
      String willUnlockOn,
      ZonedDateTime completedAt,
      SkillId skillId,
      GameType gameType,
      String activityId,
      ActivityType activityType,
      ActivityStatus activityStatus,
      boolean dialog,
      boolean premium,
      boolean webOnly,
      boolean available,
      boolean completed,
      boolean inProgress,
      boolean meditation,
      boolean characterStrengths,
      boolean hasLgf,
      boolean swappingAllowed,
      boolean swappingLoading) {
    this.id = id;
    this.name = name;
    this.imageUrl = imageUrl;
    this.description = description;
    this.willUnlockOn = willUnlockOn;
    this.completedAt = completedAt;
    this.skillId = skillId;
    this.gameType = gameType;
    this.activityId = activityId;
    this.activityType = activityType;
    this.activityStatus = activityStatus;
    this.dialog = dialog;
    this.premium = premium;
    this.webOnly = webOnly;
    this.available = available;
    this.completed = completed;
    this.inProgress = inProgress;
    this.meditation = meditation;
    this.characterStrengths = characterStrengths;
    this.hasLgf = hasLgf;
    this.swappingAllowed = swappingAllowed;
    this.swappingLoading = swappingLoading;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String willUnlockOn() {
    return willUnlockOn;
  }

  @Override
  public ZonedDateTime completedAt() {
    return completedAt;
  }

  @Override
  public SkillId skillId() {
    return skillId;
  }

  @Override
  public GameType gameType() {
    return gameType;
  }

  @Override
  public String activityId() {
    return activityId;
  }

  @Override
  public ActivityType activityType() {
    return activityType;
  }

  @Override
  public ActivityStatus activityStatus() {
    return activityStatus;
  }

  @Override
  public boolean dialog() {
    return dialog;
  }

  @Override
  public boolean premium() {
    return premium;
  }

  @Override
  public boolean webOnly() {
    return webOnly;
  }

  @Override
  public boolean available() {
    return available;
  }

  @Override
  public boolean completed() {
    return completed;
  }

  @Override
  public boolean inProgress() {
    return inProgress;
  }

  @Override
  public boolean meditation() {
    return meditation;
  }

  @Override
  public boolean characterStrengths() {
    return characterStrengths;
  }

  @Override
  public boolean hasLgf() {
    return hasLgf;
  }

  @Override
  public boolean swappingAllowed() {
    return swappingAllowed;
  }

  @Override
  public boolean swappingLoading() {
    return swappingLoading;
  }

  @Override
  public String toString() {
    // Lists every property in declaration order; null values print as "null".
    return "ActivityItem{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "imageUrl=" + imageUrl + ", "
        + "description=" + description + ", "
        + "willUnlockOn=" + willUnlockOn + ", "
        + "completedAt=" + completedAt + ", "
        + "skillId=" + skillId + ", "
        + "gameType=" + gameType + ", "
        + "activityId=" + activityId + ", "
        + "activityType=" + activityType + ", "
        + "activityStatus=" + activityStatus + ", "
        + "dialog=" + dialog + ", "
        + "premium=" + premium + ", "
        + "webOnly=" + webOnly + ", "
        + "available=" + available + ", "
        + "completed=" + completed + ", "
        + "inProgress=" + inProgress + ", "
        + "meditation=" + meditation + ", "
        + "characterStrengths=" + characterStrengths + ", "
        + "hasLgf=" + hasLgf + ", "
        + "swappingAllowed=" + swappingAllowed + ", "
        + "swappingLoading=" + swappingLoading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut before comparing properties.
    if (o == this) {
      return true;
    }
    // Accepts any ActivityItem and reads it through accessors, so another implementation with
    // equal values compares equal.
    if (o instanceof ActivityItem) {
      ActivityItem that = (ActivityItem) o;
      // Required object properties use equals directly; optional ones compare null to null first;
      // id and booleans use ==.
      return (this.id == that.id())
          && (this.name.equals(that.name()))
          && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
          && (this.description == null ? that.description() == null : this.description.equals(that.description()))
          && (this.willUnlockOn == null ? that.willUnlockOn() == null : this.willUnlockOn.equals(that.willUnlockOn()))
          && (this.completedAt == null ? that.completedAt() == null : this.completedAt.equals(that.completedAt()))
          && (this.skillId.equals(that.skillId()))
          && (this.gameType == null ? that.gameType() == null : this.gameType.equals(that.gameType()))
          && (this.activityId.equals(that.activityId()))
          && (this.activityType.equals(that.activityType()))
          && (this.activityStatus == null ? that.activityStatus() == null : this.activityStatus.equals(that.activityStatus()))
          && (this.dialog == that.dialog())
          && (this.premium == that.premium())
          && (this.webOnly == that.webOnly())
          && (this.available == that.available())
          && (this.completed == that.completed())
          && (this.inProgress == that.inProgress())
          && (this.meditation == that.meditation())
          && (this.characterStrengths == that.characterStrengths())
          && (this.hasLgf == that.hasLgf())
          && (this.swappingAllowed == that.swappingAllowed())
          && (this.swappingLoading == that.swappingLoading());
    }
    // Also reached for null, since instanceof is false for null.
    return false;
  }

  @Override
  public int hashCode() {
    // Each property in turn: multiply by 1000003, then XOR in its hash, with int overflow
    // wrapping. Example: id 7 gives 1000003 ^ 7 = 1000004 after the first step.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    // Null optional properties add 0, matching equals' treatment of null.
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (willUnlockOn == null) ? 0 : willUnlockOn.hashCode();
    h$ *= 1000003;
    h$ ^= (completedAt == null) ? 0 : completedAt.hashCode();
    h$ *= 1000003;
    h$ ^= skillId.hashCode();
    h$ *= 1000003;
    h$ ^= (gameType == null) ? 0 : gameType.hashCode();
    h$ *= 1000003;
    h$ ^= activityId.hashCode();
    h$ *= 1000003;
    h$ ^= activityType.hashCode();
    h$ *= 1000003;
    h$ ^= (activityStatus == null) ? 0 : activityStatus.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the hash values Boolean.hashCode uses for true and false.
    h$ ^= dialog ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= premium ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= webOnly ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= available ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= completed ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= inProgress ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= meditation ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= characterStrengths ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= hasLgf ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= swappingAllowed ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= swappingLoading ? 1231 : 1237;
    return h$;
  }

  @Override
  public ActivityItem.Builder toBuilder() {
    // The builder starts with every property already set, so build succeeds without further
    // setters.
    return new AutoValue_ActivityItem.Builder(this);
  }

  /**
   * Mutable, not thread-safe collector of property values; each build makes a new immutable item.
   */
  static final class Builder extends ActivityItem.Builder {
    /**
     * Boxed so that null means never set.
     */
    private Integer id;
    private String name;
    private String imageUrl;
    private String description;
    private String willUnlockOn;
    private ZonedDateTime completedAt;
    private SkillId skillId;
    private GameType gameType;
    private String activityId;
    private ActivityType activityType;
    private ActivityStatus activityStatus;
    private Boolean dialog;
    private Boolean premium;
    private Boolean webOnly;
    private Boolean available;
    private Boolean completed;
    private Boolean inProgress;
    private Boolean meditation;
    private Boolean characterStrengths;
    private Boolean hasLgf;
    private Boolean swappingAllowed;
    private Boolean swappingLoading;
    /**
     * Empty builder, reached through ActivityItem.builder().
     */
    Builder() {
    }
    /**
     * Copies all 22 properties from any ActivityItem.
     */
    private Builder(ActivityItem source) {
      this.id = source.id();
      this.name = source.name();
      this.imageUrl = source.imageUrl();
      this.description = source.description();
      this.willUnlockOn = source.willUnlockOn();
      this.completedAt = source.completedAt();
      this.skillId = source.skillId();
      this.gameType = source.gameType();
      this.activityId = source.activityId();
      this.activityType = source.activityType();
      this.activityStatus = source.activityStatus();
      this.dialog = source.dialog();
      this.premium = source.premium();
      this.webOnly = source.webOnly();
      this.available = source.available();
      this.completed = source.completed();
      this.inProgress = source.inProgress();
      this.meditation = source.meditation();
      this.characterStrengths = source.characterStrengths();
      this.hasLgf = source.hasLgf();
      this.swappingAllowed = source.swappingAllowed();
      this.swappingLoading = source.swappingLoading();
    }
    @Override
    public ActivityItem.Builder id(int id) {
      // Autoboxed; once set it is never null again.
      this.id = id;
      return this;
    }
    @Override
    public ActivityItem.Builder name(String name) {
      // Required object properties are rejected at set time, not only at build.
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public ActivityItem.Builder imageUrl(String imageUrl) {
      // Optional properties accept null.
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public ActivityItem.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public ActivityItem.Builder willUnlockOn(String willUnlockOn) {
      this.willUnlockOn = willUnlockOn;
      return this;
    }
    @Override
    public ActivityItem.Builder completedAt(ZonedDateTime completedAt) {
      this.completedAt = completedAt;
      return this;
    }
    @Override
    public ActivityItem.Builder skillId(SkillId skillId) {
      if (skillId == null) {
        throw new NullPointerException("Null skillId");
      }
      this.skillId = skillId;
      return this;
    }
    @Override
    public ActivityItem.Builder gameType(GameType gameType) {
      this.gameType = gameType;
      return this;
    }
    @Override
    public ActivityItem.Builder activityId(String activityId) {
      if (activityId == null) {
        throw new NullPointerException("Null activityId");
      }
      this.activityId = activityId;
      return this;
    }
    @Override
    public ActivityItem.Builder activityType(ActivityType activityType) {
      if (activityType == null) {
        throw new NullPointerException("Null activityType");
      }
      this.activityType = activityType;
      return this;
    }
    @Override
    public ActivityItem.Builder activityStatus(ActivityStatus activityStatus) {
      this.activityStatus = activityStatus;
      return this;
    }
    @Override
    public ActivityItem.Builder dialog(boolean dialog) {
      this.dialog = dialog;
      return this;
    }
    @Override
    public ActivityItem.Builder premium(boolean premium) {
      this.premium = premium;
      return this;
    }
    @Override
    public ActivityItem.Builder webOnly(boolean webOnly) {
      this.webOnly = webOnly;
      return this;
    }
    @Override
    public ActivityItem.Builder available(boolean available) {
      this.available = available;
      return this;
    }
    @Override
    public ActivityItem.Builder completed(boolean completed) {
      this.completed = completed;
      return this;
    }
    @Override
    public ActivityItem.Builder inProgress(boolean inProgress) {
      this.inProgress = inProgress;
      return this;
    }
    @Override
    public ActivityItem.Builder meditation(boolean meditation) {
      this.meditation = meditation;
      return this;
    }
    @Override
    public ActivityItem.Builder characterStrengths(boolean characterStrengths) {
      this.characterStrengths = characterStrengths;
      return this;
    }
    @Override
    public ActivityItem.Builder hasLgf(boolean hasLgf) {
      this.hasLgf = hasLgf;
      return this;
    }
    @Override
    public ActivityItem.Builder swappingAllowed(boolean swappingAllowed) {
      this.swappingAllowed = swappingAllowed;
      return this;
    }
    @Override
    public ActivityItem.Builder swappingLoading(boolean swappingLoading) {
      this.swappingLoading = swappingLoading;
      return this;
    }
    @Override
    public ActivityItem build() {
      // Collects the names of unset required properties; optional ones are not checked.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.skillId == null) {
        missing += " skillId";
      }
      if (this.activityId == null) {
        missing += " activityId";
      }
      if (this.activityType == null) {
        missing += " activityType";
      }
      if (this.dialog == null) {
        missing += " dialog";
      }
      if (this.premium == null) {
        missing += " premium";
      }
      if (this.webOnly == null) {
        missing += " webOnly";
      }
      if (this.available == null) {
        missing += " available";
      }
      if (this.completed == null) {
        missing += " completed";
      }
      if (this.inProgress == null) {
        missing += " inProgress";
      }
      if (this.meditation == null) {
        missing += " meditation";
      }
      if (this.characterStrengths == null) {
        missing += " characterStrengths";
      }
      if (this.hasLgf == null) {
        missing += " hasLgf";
      }
      if (this.swappingAllowed == null) {
        missing += " swappingAllowed";
      }
      if (this.swappingLoading == null) {
        missing += " swappingLoading";
      }
      // Example: a fresh builder given only id and name fails with "Missing required properties:
      // skillId activityId activityType dialog" followed by the remaining booleans.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Boxed values are unboxed here; the checks above ensure none is null.
      return new AutoValue_ActivityItem(
          this.id,
          this.name,
          this.imageUrl,
          this.description,
          this.willUnlockOn,
          this.completedAt,
          this.skillId,
          this.gameType,
          this.activityId,
          this.activityType,
          this.activityStatus,
          this.dialog,
          this.premium,
          this.webOnly,
          this.available,
          this.completed,
          this.inProgress,
          this.meditation,
          this.characterStrengths,
          this.hasLgf,
          this.swappingAllowed,
          this.swappingLoading);
    }
  }

}
