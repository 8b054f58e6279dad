/*
 * Immutable notification record holding ids, alert type, text, optional description,
 * viewed/created/dismissed times, the `AboutUser` it concerns, and optional item ids and item
 * text. Jackson reads the values through the `@JsonProperty` accessors under snake_case keys.
 * Values are made only through the nested Builder or `toBuilder`. `build` requires id, userId,
 * text and createdAt, and passes everything to the private constructor. The other nine fields may
 * be null, so `equals` and `hashCode` null-check those but dereference the required ones directly.
 */
package com.zenvilor.notification.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_Notification extends Notification {

  /**
   * `id` and `userId` are primitives, set from boxed Builder values only after `build` has checked
   * them.
   */
  private final int id;
  private final int userId;
  /**
   * May be null; neither its setter nor `build` checks it.
   */
  private final NotificationType alertType;
  private final String text;
  private final String description;
  /**
   * `viewedAt` and `dismissedAt` may be null; `createdAt` is required and never null in a built
   * instance.
   */
  private final ZonedDateTime viewedAt;
  private final ZonedDateTime createdAt;
  private final ZonedDateTime dismissedAt;
  /**
   * Nested value compared and hashed with `AboutUser`'s own `equals` and `hashCode`.
   */
  private final AboutUser aboutUser;
  /**
   * Boxed, like the two parent ids below, so each may be null; `build` does not require them.
   */
  private final Integer aboutItemId;
  private final Integer aboutItemIdParent;
  private final Integer aboutItemIdGrandParent;
  private final String aboutItemText;

  /**
   * Private; only `Builder.build` calls it, after the required-field check.
   */
  private AutoValue_Notification(
      int id,
      int userId,
      NotificationType alertType,
      String text,
      String description,
      ZonedDateTime viewedAt,
      ZonedDateTime createdAt,
      ZonedDateTime dismissedAt,
      AboutUser aboutUser,
      Integer aboutItemId,
      Integer aboutItemIdParent,
      Integer aboutItemIdGrandParent,
      String aboutItemText) {
    this.id = id;
    this.userId = userId;
    this.alertType = alertType;
    this.text = text;
    this.description = description;
    this.viewedAt = viewedAt;
    this.createdAt = createdAt;
    this.dismissedAt = dismissedAt;
    this.aboutUser = aboutUser;
    this.aboutItemId = aboutItemId;
    this.aboutItemIdParent = aboutItemIdParent;
    this.aboutItemIdGrandParent = aboutItemIdGrandParent;
    this.aboutItemText = aboutItemText;
  }

  @JsonProperty("id")
  @Override
  public int id() {
    return id;
  }

  @JsonProperty("user_id")
  @Override
  public int userId() {
    return userId;
  }

  @JsonProperty("alert_type")
  @Override
  public NotificationType alertType() {
    return alertType;
  }

  @JsonProperty("text")
  @Override
  public String text() {
    return text;
  }

  @JsonProperty("description")
  @Override
  public String description() {
    return description;
  }

  @JsonProperty("viewed_at")
  @Override
  public ZonedDateTime viewedAt() {
    return viewedAt;
  }

  @JsonProperty("created_at")
  @Override
  public ZonedDateTime createdAt() {
    return createdAt;
  }

  @JsonProperty("dismissed_at")
  @Override
  public ZonedDateTime dismissedAt() {
    return dismissedAt;
  }

  @JsonProperty("about_user")
  @Override
  public AboutUser aboutUser() {
    return aboutUser;
  }

  @JsonProperty("about_item_id")
  @Override
  public Integer aboutItemId() {
    return aboutItemId;
  }

  @JsonProperty("about_item_id_parent")
  @Override
  public Integer aboutItemIdParent() {
    return aboutItemIdParent;
  }

  /**
   * Written as `about_item_id_grandparent`, all lower case, unlike the accessor's capital P.
   */
  @JsonProperty("about_item_id_grandparent")
  @Override
  public Integer aboutItemIdGrandParent() {
    return aboutItemIdGrandParent;
  }

  @JsonProperty("about_item_text")
  @Override
  public String aboutItemText() {
    return aboutItemText;
  }

  @Override
  public String toString() {
    return "Notification{"
        + "id=" + id + ", "
        + "userId=" + userId + ", "
        + "alertType=" + alertType + ", "
        + "text=" + text + ", "
        + "description=" + description + ", "
        + "viewedAt=" + viewedAt + ", "
        + "createdAt=" + createdAt + ", "
        + "dismissedAt=" + dismissedAt + ", "
        + "aboutUser=" + aboutUser + ", "
        + "aboutItemId=" + aboutItemId + ", "
        + "aboutItemIdParent=" + aboutItemIdParent + ", "
        + "aboutItemIdGrandParent=" + aboutItemIdGrandParent + ", "
        + "aboutItemText=" + aboutItemText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any `Notification` implementation and compares through its accessors.
    if (o instanceof Notification) {
      Notification that = (Notification) o;
      // `text` and `createdAt` are compared without null checks since `build` guarantees them.
      // `ZonedDateTime.equals` also compares offset and zone, so the same instant in two zones
      // counts as unequal.
      return (this.id == that.id())
          && (this.userId == that.userId())
          && ((this.alertType == null) ? (that.alertType() == null) : this.alertType.equals(that.alertType()))
          && (this.text.equals(that.text()))
          && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
          && ((this.viewedAt == null) ? (that.viewedAt() == null) : this.viewedAt.equals(that.viewedAt()))
          && (this.createdAt.equals(that.createdAt()))
          && ((this.dismissedAt == null) ? (that.dismissedAt() == null) : this.dismissedAt.equals(that.dismissedAt()))
          && ((this.aboutUser == null) ? (that.aboutUser() == null) : this.aboutUser.equals(that.aboutUser()))
          && ((this.aboutItemId == null) ? (that.aboutItemId() == null) : this.aboutItemId.equals(that.aboutItemId()))
          && ((this.aboutItemIdParent == null) ? (that.aboutItemIdParent() == null) : this.aboutItemIdParent.equals(that.aboutItemIdParent()))
          && ((this.aboutItemIdGrandParent == null) ? (that.aboutItemIdGrandParent() == null) : this.aboutItemIdGrandParent.equals(that.aboutItemIdGrandParent()))
          && ((this.aboutItemText == null) ? (that.aboutItemText() == null) : this.aboutItemText.equals(that.aboutItemText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme as `AboutUser`, with null fields adding 0. Field
    // order matters: swapping the values of id and userId, for example 1 and 2, gives a different
    // hash.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.userId;
    h *= 1000003;
    h ^= (alertType == null) ? 0 : this.alertType.hashCode();
    h *= 1000003;
    h ^= this.text.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (viewedAt == null) ? 0 : this.viewedAt.hashCode();
    h *= 1000003;
    h ^= this.createdAt.hashCode();
    h *= 1000003;
    h ^= (dismissedAt == null) ? 0 : this.dismissedAt.hashCode();
    h *= 1000003;
    h ^= (aboutUser == null) ? 0 : this.aboutUser.hashCode();
    h *= 1000003;
    h ^= (aboutItemId == null) ? 0 : this.aboutItemId.hashCode();
    h *= 1000003;
    h ^= (aboutItemIdParent == null) ? 0 : this.aboutItemIdParent.hashCode();
    h *= 1000003;
    h ^= (aboutItemIdGrandParent == null) ? 0 : this.aboutItemIdGrandParent.hashCode();
    h *= 1000003;
    h ^= (aboutItemText == null) ? 0 : this.aboutItemText.hashCode();
    return h;
  }

  @Override
  public Notification.Builder toBuilder() {
    return new AutoValue_Notification.Builder(this);
  }

  static final class Builder extends Notification.Builder {
    /**
     * Boxed, like `userId`, so that `build` can tell a value that was never set from 0.
     */
    private Integer id;
    private Integer userId;
    private NotificationType alertType;
    private String text;
    private String description;
    private ZonedDateTime viewedAt;
    private ZonedDateTime createdAt;
    private ZonedDateTime dismissedAt;
    private AboutUser aboutUser;
    private Integer aboutItemId;
    private Integer aboutItemIdParent;
    private Integer aboutItemIdGrandParent;
    private String aboutItemText;
    Builder() {
    }
    /**
     * Copies all thirteen properties, including nulls, so a `toBuilder` copy builds an equal value
     * if nothing is changed.
     */
    private Builder(Notification source) {
      this.id = source.id();
      this.userId = source.userId();
      this.alertType = source.alertType();
      this.text = source.text();
      this.description = source.description();
      this.viewedAt = source.viewedAt();
      this.createdAt = source.createdAt();
      this.dismissedAt = source.dismissedAt();
      this.aboutUser = source.aboutUser();
      this.aboutItemId = source.aboutItemId();
      this.aboutItemIdParent = source.aboutItemIdParent();
      this.aboutItemIdGrandParent = source.aboutItemIdGrandParent();
      this.aboutItemText = source.aboutItemText();
    }
    @Override
    public Notification.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Notification.Builder userId(int userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public Notification.Builder alertType(NotificationType alertType) {
      this.alertType = alertType;
      return this;
    }
    @Override
    public Notification.Builder text(String text) {
      // Only the `text` and `createdAt` setters reject null; every other setter accepts null,
      // which lets a `toBuilder` copy clear an optional field.
      if (text == null) {
        throw new NullPointerException("Null text");
      }
      this.text = text;
      return this;
    }
    @Override
    public Notification.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public Notification.Builder viewedAt(ZonedDateTime viewedAt) {
      this.viewedAt = viewedAt;
      return this;
    }
    @Override
    public Notification.Builder createdAt(ZonedDateTime createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public Notification.Builder dismissedAt(ZonedDateTime dismissedAt) {
      this.dismissedAt = dismissedAt;
      return this;
    }
    @Override
    public Notification.Builder aboutUser(AboutUser aboutUser) {
      this.aboutUser = aboutUser;
      return this;
    }
    @Override
    public Notification.Builder aboutItemId(Integer aboutItemId) {
      this.aboutItemId = aboutItemId;
      return this;
    }
    @Override
    public Notification.Builder aboutItemIdParent(Integer aboutItemIdParent) {
      this.aboutItemIdParent = aboutItemIdParent;
      return this;
    }
    @Override
    public Notification.Builder aboutItemIdGrandParent(Integer aboutItemIdGrandParent) {
      this.aboutItemIdGrandParent = aboutItemIdGrandParent;
      return this;
    }
    @Override
    public Notification.Builder aboutItemText(String aboutItemText) {
      this.aboutItemText = aboutItemText;
      return this;
    }
    @Override
    public Notification build() {
      // Lists every missing required name; for example, with only text and createdAt set the
      // message is "Missing required properties: id userId".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.text == null) {
        missing += " text";
      }
      if (this.createdAt == null) {
        missing += " createdAt";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing `id` and `userId` is safe here because the checks above throw when either is
      // null.
      return new AutoValue_Notification(
          this.id,
          this.userId,
          this.alertType,
          this.text,
          this.description,
          this.viewedAt,
          this.createdAt,
          this.dismissedAt,
          this.aboutUser,
          this.aboutItemId,
          this.aboutItemIdParent,
          this.aboutItemIdGrandParent,
          this.aboutItemText);
    }
  }

}
