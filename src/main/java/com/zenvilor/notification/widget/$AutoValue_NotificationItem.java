/*
 * Holds one notification's sixteen properties in final fields set once by the constructor, and
 * defines value-style toString, equals and hashCode over all of them. Description and createdAt
 * are rejected when null, both here and in the nested Builder; every other reference property may
 * be null. The nested Builder gathers properties through chained setters, or copies an existing
 * item through toBuilder. Its build method checks that the five required properties were set, then
 * constructs the parcelable subclass, which passes everything back to this class's constructor.
 */
package com.zenvilor.notification.widget;

import com.zenvilor.notification.model.NotificationType;

import org.threeten.bp.ZonedDateTime;

/**
 * Silences every compiler warning for the whole class, including the nested Builder.
 */
@SuppressWarnings("all")
abstract class $AutoValue_NotificationItem extends NotificationItem {

  /**
   * id, userId and viewed are primitives, so the constructor cannot receive them as null and does
   * not check them.
   */
  private final int id;

  private final int userId;

  private final boolean viewed;

  private final String description;

  private final ZonedDateTime createdAt;

  private final NotificationType notificationType;

  /**
   * A null here means no value, and equals, hashCode and toString each handle that null case
   * separately.
   */
  private final Integer aboutId;

  private final Integer aboutParentId;

  private final Integer aboutGrandparentId;

  private final String aboutItemText;

  private final Integer otherUserId;

  private final String otherUsername;

  private final String otherAvatarUrl;

  /**
   * Boxed Boolean with three states: null, true or false, so an unset flag stays distinct from
   * false.
   */
  private final Boolean otherCoachUser;

  private final Boolean otherExpertUser;

  private final Boolean otherPremiumUser;

  /**
   * Only description and createdAt are null-checked, because equals and hashCode dereference those
   * two fields without a null guard.
   */
  $AutoValue_NotificationItem(
      int id,
      int userId,
      boolean viewed,
      String description,
      ZonedDateTime createdAt,
      NotificationType notificationType,
      Integer aboutId,
      Integer aboutParentId,
      Integer aboutGrandparentId,
      String aboutItemText,
      Integer otherUserId,
      String otherUsername,
      String otherAvatarUrl,
      Boolean otherCoachUser,
      Boolean otherExpertUser,
      Boolean otherPremiumUser) {
    this.id = id;
    this.userId = userId;
    this.viewed = viewed;
    // The check throws before anything is published, so no instance can exist with a null
    // description that would later break equals or hashCode.
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    this.notificationType = notificationType;
    this.aboutId = aboutId;
    this.aboutParentId = aboutParentId;
    this.aboutGrandparentId = aboutGrandparentId;
    this.aboutItemText = aboutItemText;
    this.otherUserId = otherUserId;
    this.otherUsername = otherUsername;
    this.otherAvatarUrl = otherAvatarUrl;
    this.otherCoachUser = otherCoachUser;
    this.otherExpertUser = otherExpertUser;
    this.otherPremiumUser = otherPremiumUser;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public int userId() {
    return userId;
  }

  @Override
  public boolean viewed() {
    return viewed;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public ZonedDateTime createdAt() {
    return createdAt;
  }

  @Override
  public NotificationType notificationType() {
    return notificationType;
  }

  @Override
  public Integer aboutId() {
    return aboutId;
  }

  @Override
  public Integer aboutParentId() {
    return aboutParentId;
  }

  @Override
  public Integer aboutGrandparentId() {
    return aboutGrandparentId;
  }

  @Override
  public String aboutItemText() {
    return aboutItemText;
  }

  @Override
  public Integer otherUserId() {
    return otherUserId;
  }

  @Override
  public String otherUsername() {
    return otherUsername;
  }

  @Override
  public String otherAvatarUrl() {
    return otherAvatarUrl;
  }

  @Override
  public Boolean otherCoachUser() {
    return otherCoachUser;
  }

  @Override
  public Boolean otherExpertUser() {
    return otherExpertUser;
  }

  @Override
  public Boolean otherPremiumUser() {
    return otherPremiumUser;
  }

  /**
   * Every property is printed in declaration order, and null values appear as the text null, e.g.
   * NotificationItem{id=5, userId=2, viewed=false, ... otherPremiumUser=null}.
   */
  @Override
  public String toString() {
    return "NotificationItem{"
        + "id=" + id + ", "
        + "userId=" + userId + ", "
        + "viewed=" + viewed + ", "
        + "description=" + description + ", "
        + "createdAt=" + createdAt + ", "
        + "notificationType=" + notificationType + ", "
        + "aboutId=" + aboutId + ", "
        + "aboutParentId=" + aboutParentId + ", "
        + "aboutGrandparentId=" + aboutGrandparentId + ", "
        + "aboutItemText=" + aboutItemText + ", "
        + "otherUserId=" + otherUserId + ", "
        + "otherUsername=" + otherUsername + ", "
        + "otherAvatarUrl=" + otherAvatarUrl + ", "
        + "otherCoachUser=" + otherCoachUser + ", "
        + "otherExpertUser=" + otherExpertUser + ", "
        + "otherPremiumUser=" + otherPremiumUser
        + "}";
  }

  /**
   * Any NotificationItem can compare equal, not only this class, because the other side is read
   * through its accessors rather than its fields.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationItem) {
      NotificationItem that = (NotificationItem) o;
      // description and createdAt use plain equals because both are known to be non-null.
      // ZonedDateTime.equals also compares the zone, so the same instant expressed in two
      // different zones counts as unequal.
      return (this.id == that.id())
          && (this.userId == that.userId())
          && (this.viewed == that.viewed())
          && (this.description.equals(that.description()))
          && (this.createdAt.equals(that.createdAt()))
          && (this.notificationType == null ? that.notificationType() == null : this.notificationType.equals(that.notificationType()))
          && (this.aboutId == null ? that.aboutId() == null : this.aboutId.equals(that.aboutId()))
          && (this.aboutParentId == null ? that.aboutParentId() == null : this.aboutParentId.equals(that.aboutParentId()))
          && (this.aboutGrandparentId == null ? that.aboutGrandparentId() == null : this.aboutGrandparentId.equals(that.aboutGrandparentId()))
          && (this.aboutItemText == null ? that.aboutItemText() == null : this.aboutItemText.equals(that.aboutItemText()))
          && (this.otherUserId == null ? that.otherUserId() == null : this.otherUserId.equals(that.otherUserId()))
          && (this.otherUsername == null ? that.otherUsername() == null : this.otherUsername.equals(that.otherUsername()))
          && (this.otherAvatarUrl == null ? that.otherAvatarUrl() == null : this.otherAvatarUrl.equals(that.otherAvatarUrl()))
          && (this.otherCoachUser == null ? that.otherCoachUser() == null : this.otherCoachUser.equals(that.otherCoachUser()))
          && (this.otherExpertUser == null ? that.otherExpertUser() == null : this.otherExpertUser.equals(that.otherExpertUser()))
          && (this.otherPremiumUser == null ? that.otherPremiumUser() == null : this.otherPremiumUser.equals(that.otherPremiumUser()));
    }
    return false;
  }

  /**
   * Each step multiplies the running value by 1000003 and then XORs in the next field, letting int
   * overflow wrap silently. For example, id=5 gives 1*1000003=1000003, then 1000003^5=1000006.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= userId;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= viewed ? 1231 : 1237;
    h *= 1000003;
    h ^= description.hashCode();
    h *= 1000003;
    h ^= createdAt.hashCode();
    h *= 1000003;
    // Null properties contribute 0, which agrees with equals treating two nulls as equal.
    h ^= (notificationType == null) ? 0 : notificationType.hashCode();
    h *= 1000003;
    h ^= (aboutId == null) ? 0 : aboutId.hashCode();
    h *= 1000003;
    h ^= (aboutParentId == null) ? 0 : aboutParentId.hashCode();
    h *= 1000003;
    h ^= (aboutGrandparentId == null) ? 0 : aboutGrandparentId.hashCode();
    h *= 1000003;
    h ^= (aboutItemText == null) ? 0 : aboutItemText.hashCode();
    h *= 1000003;
    h ^= (otherUserId == null) ? 0 : otherUserId.hashCode();
    h *= 1000003;
    h ^= (otherUsername == null) ? 0 : otherUsername.hashCode();
    h *= 1000003;
    h ^= (otherAvatarUrl == null) ? 0 : otherAvatarUrl.hashCode();
    h *= 1000003;
    h ^= (otherCoachUser == null) ? 0 : otherCoachUser.hashCode();
    h *= 1000003;
    h ^= (otherExpertUser == null) ? 0 : otherExpertUser.hashCode();
    h *= 1000003;
    h ^= (otherPremiumUser == null) ? 0 : otherPremiumUser.hashCode();
    return h;
  }

  /**
   * The returned builder holds its own copy of each value, so calling its setters never changes
   * this immutable item.
   */
  @Override
  public NotificationItem.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Every field is boxed, even id, userId and viewed, so that null can mean not yet set and build
   * can report which properties are missing.
   */
  static class Builder extends NotificationItem.Builder {
    private Integer id;
    private Integer userId;
    private Boolean viewed;
    private String description;
    private ZonedDateTime createdAt;
    private NotificationType notificationType;
    private Integer aboutId;
    private Integer aboutParentId;
    private Integer aboutGrandparentId;
    private String aboutItemText;
    private Integer otherUserId;
    private String otherUsername;
    private String otherAvatarUrl;
    private Boolean otherCoachUser;
    private Boolean otherExpertUser;
    private Boolean otherPremiumUser;
    /**
     * Starts with every property null, so build fails until the five required properties have been
     * set.
     */
    Builder() {
    }
    /**
     * Unboxed values from the source are autoboxed here. The source's required values are all
     * non-null, so build succeeds straight away unless a setter changes something.
     */
    private Builder(NotificationItem source) {
      this.id = source.id();
      this.userId = source.userId();
      this.viewed = source.viewed();
      this.description = source.description();
      this.createdAt = source.createdAt();
      this.notificationType = source.notificationType();
      this.aboutId = source.aboutId();
      this.aboutParentId = source.aboutParentId();
      this.aboutGrandparentId = source.aboutGrandparentId();
      this.aboutItemText = source.aboutItemText();
      this.otherUserId = source.otherUserId();
      this.otherUsername = source.otherUsername();
      this.otherAvatarUrl = source.otherAvatarUrl();
      this.otherCoachUser = source.otherCoachUser();
      this.otherExpertUser = source.otherExpertUser();
      this.otherPremiumUser = source.otherPremiumUser();
    }
    @Override
    public NotificationItem.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public NotificationItem.Builder userId(int userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public NotificationItem.Builder viewed(boolean viewed) {
      this.viewed = viewed;
      return this;
    }
    /**
     * A null description is rejected at once, so build can only report description as missing when
     * its setter was never called.
     */
    @Override
    public NotificationItem.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public NotificationItem.Builder createdAt(ZonedDateTime createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public NotificationItem.Builder notificationType(NotificationType notificationType) {
      this.notificationType = notificationType;
      return this;
    }
    @Override
    public NotificationItem.Builder aboutId(Integer aboutId) {
      this.aboutId = aboutId;
      return this;
    }
    @Override
    public NotificationItem.Builder aboutParentId(Integer aboutParentId) {
      this.aboutParentId = aboutParentId;
      return this;
    }
    @Override
    public NotificationItem.Builder aboutGrandparentId(Integer aboutGrandparentId) {
      this.aboutGrandparentId = aboutGrandparentId;
      return this;
    }
    @Override
    public NotificationItem.Builder aboutItemText(String aboutItemText) {
      this.aboutItemText = aboutItemText;
      return this;
    }
    @Override
    public NotificationItem.Builder otherUserId(Integer otherUserId) {
      this.otherUserId = otherUserId;
      return this;
    }
    @Override
    public NotificationItem.Builder otherUsername(String otherUsername) {
      this.otherUsername = otherUsername;
      return this;
    }
    @Override
    public NotificationItem.Builder otherAvatarUrl(String otherAvatarUrl) {
      this.otherAvatarUrl = otherAvatarUrl;
      return this;
    }
    @Override
    public NotificationItem.Builder otherCoachUser(Boolean otherCoachUser) {
      this.otherCoachUser = otherCoachUser;
      return this;
    }
    @Override
    public NotificationItem.Builder otherExpertUser(Boolean otherExpertUser) {
      this.otherExpertUser = otherExpertUser;
      return this;
    }
    @Override
    public NotificationItem.Builder otherPremiumUser(Boolean otherPremiumUser) {
      this.otherPremiumUser = otherPremiumUser;
      return this;
    }
    /**
     * The builder is left unchanged after building, so calling build again produces a separate,
     * equal instance.
     */
    @Override
    public NotificationItem build() {
      // Each missing name is appended with a leading space. For example, setting only id and
      // description gives the message "Missing required properties: userId viewed createdAt".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.viewed == null) {
        missing += " viewed";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.createdAt == null) {
        missing += " createdAt";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing id, userId and viewed is safe here because the checks above have thrown if any of
      // them was null.
      return new AutoValue_NotificationItem(
          this.id,
          this.userId,
          this.viewed,
          this.description,
          this.createdAt,
          this.notificationType,
          this.aboutId,
          this.aboutParentId,
          this.aboutGrandparentId,
          this.aboutItemText,
          this.otherUserId,
          this.otherUsername,
          this.otherAvatarUrl,
          this.otherCoachUser,
          this.otherExpertUser,
          this.otherPremiumUser);
    }
  }

}
