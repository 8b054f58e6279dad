/*
 * Immutable value type for one gallery entry: a processing flag, aspect ratio, id, source,
 * optional description and six GalleryImage sizes. Jackson reads each one under the snake_case
 * name on its accessor. The nested Builder is the only path to an instance. Its setters reject
 * null for every property but description, and build lists all unset required ones before
 * throwing. Since only description can be null, equals, hashCode and toString null-check that
 * field alone and use the rest directly.
 */
package com.zenvilor.posts.activities.reporter.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

@SuppressWarnings("ALL")
final class AutoValue_GalleryItem extends GalleryItem {

  private final Boolean isProcessed;
  private final Double aspectRatio;
  private final String galleryId;
  private final String source;
  private final String description;
  private final GalleryImage medium;
  private final GalleryImage imagePicker;
  private final GalleryImage profilePost;
  private final GalleryImage thumbnail;
  private final GalleryImage large;
  private final GalleryImage small;

  /**
   * Private, so instances come only from Builder.build, which has already verified the ten
   * required properties.
   */
  private AutoValue_GalleryItem(
      Boolean isProcessed,
      Double aspectRatio,
      String galleryId,
      String source,
      @Nullable String description,
      GalleryImage medium,
      GalleryImage imagePicker,
      GalleryImage profilePost,
      GalleryImage thumbnail,
      GalleryImage large,
      GalleryImage small) {
    this.isProcessed = isProcessed;
    this.aspectRatio = aspectRatio;
    this.galleryId = galleryId;
    this.source = source;
    this.description = description;
    this.medium = medium;
    this.imagePicker = imagePicker;
    this.profilePost = profilePost;
    this.thumbnail = thumbnail;
    this.large = large;
    this.small = small;
  }

  @JsonProperty(value = "is_processed")
  @Override
  public Boolean isProcessed() {
    return isProcessed;
  }

  @JsonProperty(value = "aspect_ratio")
  @Override
  public Double aspectRatio() {
    return aspectRatio;
  }

  /**
   * The stored galleryId appears in JSON as "id", not under its own name.
   */
  @JsonProperty(value = "id")
  @Override
  public String galleryId() {
    return galleryId;
  }

  @JsonProperty(value = "source")
  @Override
  public String source() {
    return source;
  }

  /**
   * The only nullable property; callers must handle a missing description.
   */
  @JsonProperty(value = "description")
  @Nullable
  @Override
  public String description() {
    return description;
  }

  @JsonProperty(value = "medium")
  @Override
  public GalleryImage medium() {
    return medium;
  }

  @JsonProperty(value = "image_picker")
  @Override
  public GalleryImage imagePicker() {
    return imagePicker;
  }

  @JsonProperty(value = "profile_post")
  @Override
  public GalleryImage profilePost() {
    return profilePost;
  }

  @JsonProperty(value = "thumbnail")
  @Override
  public GalleryImage thumbnail() {
    return thumbnail;
  }

  @JsonProperty(value = "large")
  @Override
  public GalleryImage large() {
    return large;
  }

  @JsonProperty(value = "small")
  @Override
  public GalleryImage small() {
    return small;
  }

  @Override
  public String toString() {
    // Prints nested images through their own toString and shows a null description as "null".
    return "GalleryItem{"
        + "isProcessed=" + isProcessed + ", "
        + "aspectRatio=" + aspectRatio + ", "
        + "galleryId=" + galleryId + ", "
        + "source=" + source + ", "
        + "description=" + description + ", "
        + "medium=" + medium + ", "
        + "imagePicker=" + imagePicker + ", "
        + "profilePost=" + profilePost + ", "
        + "thumbnail=" + thumbnail + ", "
        + "large=" + large + ", "
        + "small=" + small
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any GalleryItem and reads the other side through accessors. Nested images compare
    // with their own equals, so two items holding equal but distinct image objects are equal.
    if (o instanceof GalleryItem) {
      GalleryItem that = (GalleryItem) o;
      // Double.equals compares bit patterns, so an aspect ratio of 0.0 differs from -0.0 while NaN
      // equals NaN.
      return (this.isProcessed.equals(that.isProcessed()))
           && (this.aspectRatio.equals(that.aspectRatio()))
           && (this.galleryId.equals(that.galleryId()))
           && (this.source.equals(that.source()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && (this.medium.equals(that.medium()))
           && (this.imagePicker.equals(that.imagePicker()))
           && (this.profilePost.equals(that.profilePost()))
           && (this.thumbnail.equals(that.thumbnail()))
           && (this.large.equals(that.large()))
           && (this.small.equals(that.small()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-then-XOR scheme over eleven fields in declaration order. It uses each field's
    // own hashCode, so items equal under equals hash alike.
    int h = 1;
    h *= 1000003;
    h ^= isProcessed.hashCode();
    h *= 1000003;
    h ^= aspectRatio.hashCode();
    h *= 1000003;
    h ^= galleryId.hashCode();
    h *= 1000003;
    h ^= source.hashCode();
    h *= 1000003;
    // A null description contributes 0, matching the equals rule that two nulls are equal.
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= medium.hashCode();
    h *= 1000003;
    h ^= imagePicker.hashCode();
    h *= 1000003;
    h ^= profilePost.hashCode();
    h *= 1000003;
    h ^= thumbnail.hashCode();
    h *= 1000003;
    h ^= large.hashCode();
    h *= 1000003;
    h ^= small.hashCode();
    return h;
  }

  /**
   * Mutable collector whose fields stay null until set. Each setter returns this for chaining.
   */
  static final class Builder extends GalleryItem.Builder {
    private Boolean isProcessed;
    private Double aspectRatio;
    private String galleryId;
    private String source;
    private String description;
    private GalleryImage medium;
    private GalleryImage imagePicker;
    private GalleryImage profilePost;
    private GalleryImage thumbnail;
    private GalleryImage large;
    private GalleryImage small;
    Builder() {
    }
    /**
     * Null is rejected at the setter instead of at build, so the exception points at the call that
     * passed it.
     */
    @Override
    public GalleryItem.Builder isProcessed(Boolean isProcessed) {
      if (isProcessed == null) {
        throw new NullPointerException("Null isProcessed");
      }
      this.isProcessed = isProcessed;
      return this;
    }
    @Override
    public GalleryItem.Builder aspectRatio(Double aspectRatio) {
      if (aspectRatio == null) {
        throw new NullPointerException("Null aspectRatio");
      }
      this.aspectRatio = aspectRatio;
      return this;
    }
    @Override
    public GalleryItem.Builder galleryId(String galleryId) {
      if (galleryId == null) {
        throw new NullPointerException("Null galleryId");
      }
      this.galleryId = galleryId;
      return this;
    }
    @Override
    public GalleryItem.Builder source(String source) {
      if (source == null) {
        throw new NullPointerException("Null source");
      }
      this.source = source;
      return this;
    }
    /**
     * No null check here, so description may be left unset or reset to null and build still
     * succeeds.
     */
    @Override
    public GalleryItem.Builder description(String description) {
      this.description = description;
      return this;
    }
    /**
     * All six image setters share this pattern: null throws at once, and any other value replaces
     * the earlier one.
     */
    @Override
    public GalleryItem.Builder medium(GalleryImage medium) {
      if (medium == null) {
        throw new NullPointerException("Null medium");
      }
      this.medium = medium;
      return this;
    }
    @Override
    public GalleryItem.Builder imagePicker(GalleryImage imagePicker) {
      if (imagePicker == null) {
        throw new NullPointerException("Null imagePicker");
      }
      this.imagePicker = imagePicker;
      return this;
    }
    @Override
    public GalleryItem.Builder profilePost(GalleryImage profilePost) {
      if (profilePost == null) {
        throw new NullPointerException("Null profilePost");
      }
      this.profilePost = profilePost;
      return this;
    }
    @Override
    public GalleryItem.Builder thumbnail(GalleryImage thumbnail) {
      if (thumbnail == null) {
        throw new NullPointerException("Null thumbnail");
      }
      this.thumbnail = thumbnail;
      return this;
    }
    @Override
    public GalleryItem.Builder large(GalleryImage large) {
      if (large == null) {
        throw new NullPointerException("Null large");
      }
      this.large = large;
      return this;
    }
    @Override
    public GalleryItem.Builder small(GalleryImage small) {
      if (small == null) {
        throw new NullPointerException("Null small");
      }
      this.small = small;
      return this;
    }
    @Override
    public GalleryItem build() {
      // Checks the ten required properties in declaration order, skipping description. A builder
      // missing only thumbnail and small throws "Missing required properties: thumbnail small".
      String missing = "";
      if (this.isProcessed == null) {
        missing += " isProcessed";
      }
      if (this.aspectRatio == null) {
        missing += " aspectRatio";
      }
      if (this.galleryId == null) {
        missing += " galleryId";
      }
      if (this.source == null) {
        missing += " source";
      }
      if (this.medium == null) {
        missing += " medium";
      }
      if (this.imagePicker == null) {
        missing += " imagePicker";
      }
      if (this.profilePost == null) {
        missing += " profilePost";
      }
      if (this.thumbnail == null) {
        missing += " thumbnail";
      }
      if (this.large == null) {
        missing += " large";
      }
      if (this.small == null) {
        missing += " small";
      }
      // An empty string means every required property was set; otherwise nothing is built.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder keeps its values after building, so calling build again yields another item
      // equal to this one.
      return new AutoValue_GalleryItem(
          this.isProcessed,
          this.aspectRatio,
          this.galleryId,
          this.source,
          this.description,
          this.medium,
          this.imagePicker,
          this.profilePost,
          this.thumbnail,
          this.large,
          this.small);
    }
  }

}
