/*
 * Immutable tip record with ten properties: duration, audioUrl, imageUrl and creatorDescription
 * may be null, and all others are required. A tip can be built fresh through the nested Builder,
 * or copied and edited through toBuilder. The constructor and the builder setters both reject null
 * for required properties, and build() reports every unset required property in one exception. In
 * equals and hashCode, a null optional property matches only another null and adds 0 to the hash,
 * so the two methods stay consistent.
 */
package com.zenvilor.meditation.widget;

abstract class $AutoValue_TipItem extends TipItem {

  private final int id;

  private final String name;

  private final String tipId;

  private final String duration;

  private final String audioUrl;

  private final String imageUrl;

  /**
   * These flags are boxed but still required: the constructor throws on null, so callers may unbox
   * premium() and favorite() directly.
   */
  private final Boolean premium;

  private final Boolean favorite;

  private final String instructions;

  private final String creatorDescription;

  $AutoValue_TipItem(
      int id,
      String name,
      String tipId,
      String duration,
      String audioUrl,
      String imageUrl,
      Boolean premium,
      Boolean favorite,
      String instructions,
      String creatorDescription) {
    // Null checks run in declaration order, so when several arguments are null the message names
    // only the first one, e.g. "Null name" before "Null tipId".
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (tipId == null) {
      throw new NullPointerException("Null tipId");
    }
    this.tipId = tipId;
    this.duration = duration;
    this.audioUrl = audioUrl;
    this.imageUrl = imageUrl;
    if (premium == null) {
      throw new NullPointerException("Null premium");
    }
    this.premium = premium;
    if (favorite == null) {
      throw new NullPointerException("Null favorite");
    }
    this.favorite = favorite;
    if (instructions == null) {
      throw new NullPointerException("Null instructions");
    }
    this.instructions = instructions;
    this.creatorDescription = creatorDescription;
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
  public String tipId() {
    return tipId;
  }

  @Override
  public String duration() {
    return duration;
  }

  @Override
  public String audioUrl() {
    return audioUrl;
  }

  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public Boolean premium() {
    return premium;
  }

  @Override
  public Boolean favorite() {
    return favorite;
  }

  @Override
  public String instructions() {
    return instructions;
  }

  @Override
  public String creatorDescription() {
    return creatorDescription;
  }

  @Override
  public String toString() {
    return "TipItem{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "tipId=" + tipId + ", "
        + "duration=" + duration + ", "
        + "audioUrl=" + audioUrl + ", "
        + "imageUrl=" + imageUrl + ", "
        + "premium=" + premium + ", "
        + "favorite=" + favorite + ", "
        + "instructions=" + instructions + ", "
        + "creatorDescription=" + creatorDescription
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TipItem) {
      TipItem that = (TipItem) o;
      // Optional properties use a null-safe comparison; required ones call equals directly because
      // the constructor guarantees they are non-null.
      return (this.id == that.id())
           && (this.name.equals(that.name()))
           && (this.tipId.equals(that.tipId()))
           && (this.duration == null ? that.duration() == null : this.duration.equals(that.duration()))
           && (this.audioUrl == null ? that.audioUrl() == null : this.audioUrl.equals(that.audioUrl()))
           && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
           && (this.premium.equals(that.premium()))
           && (this.favorite.equals(that.favorite()))
           && (this.instructions.equals(that.instructions()))
           && (this.creatorDescription == null ? that.creatorDescription() == null : this.creatorDescription.equals(that.creatorDescription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= tipId.hashCode();
    h$ *= 1000003;
    // A null optional property contributes 0, matching the equals rule that two nulls are equal.
    h$ ^= (duration == null) ? 0 : duration.hashCode();
    h$ *= 1000003;
    h$ ^= (audioUrl == null) ? 0 : audioUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= premium.hashCode();
    h$ *= 1000003;
    h$ ^= favorite.hashCode();
    h$ *= 1000003;
    h$ ^= instructions.hashCode();
    h$ *= 1000003;
    h$ ^= (creatorDescription == null) ? 0 : creatorDescription.hashCode();
    return h$;
  }

  @Override
  public TipItem.Builder toBuilder() {
    // Returns a builder pre-filled with this tip's values; calling build() without changes yields
    // a new object equal to this one.
    return new $AutoValue_TipItem.Builder(this);
  }

  static class Builder extends TipItem.Builder {
    /**
     * Boxed so that build() can tell an id that was never set (null) from an id set to 0.
     */
    private Integer id;
    private String name;
    private String tipId;
    private String duration;
    private String audioUrl;
    private String imageUrl;
    private Boolean premium;
    private Boolean favorite;
    private String instructions;
    private String creatorDescription;
    /**
     * Every property starts null, so each required one must be set before build().
     */
    Builder() {
    }
    /**
     * Copies all ten properties, so the copy passes build()'s checks whenever the source had every
     * required value.
     */
    private Builder(TipItem source) {
      this.id = source.id();
      this.name = source.name();
      this.tipId = source.tipId();
      this.duration = source.duration();
      this.audioUrl = source.audioUrl();
      this.imageUrl = source.imageUrl();
      this.premium = source.premium();
      this.favorite = source.favorite();
      this.instructions = source.instructions();
      this.creatorDescription = source.creatorDescription();
    }
    /**
     * Each setter returns this so calls can be chained; setters for required properties throw on
     * null immediately rather than waiting for build().
     */
    @Override
    public TipItem.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public TipItem.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public TipItem.Builder tipId(String tipId) {
      if (tipId == null) {
        throw new NullPointerException("Null tipId");
      }
      this.tipId = tipId;
      return this;
    }
    @Override
    public TipItem.Builder duration(String duration) {
      this.duration = duration;
      return this;
    }
    @Override
    public TipItem.Builder audioUrl(String audioUrl) {
      this.audioUrl = audioUrl;
      return this;
    }
    @Override
    public TipItem.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public TipItem.Builder premium(Boolean premium) {
      if (premium == null) {
        throw new NullPointerException("Null premium");
      }
      this.premium = premium;
      return this;
    }
    @Override
    public TipItem.Builder favorite(Boolean favorite) {
      if (favorite == null) {
        throw new NullPointerException("Null favorite");
      }
      this.favorite = favorite;
      return this;
    }
    @Override
    public TipItem.Builder instructions(String instructions) {
      if (instructions == null) {
        throw new NullPointerException("Null instructions");
      }
      this.instructions = instructions;
      return this;
    }
    @Override
    public TipItem.Builder creatorDescription(String creatorDescription) {
      this.creatorDescription = creatorDescription;
      return this;
    }
    /**
     * Collects the names of all unset required properties before failing; with only id and name
     * set, the message is "Missing required properties: tipId premium favorite instructions".
     */
    @Override
    public TipItem build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.tipId == null) {
        missing += " tipId";
      }
      if (this.premium == null) {
        missing += " premium";
      }
      if (this.favorite == null) {
        missing += " favorite";
      }
      if (this.instructions == null) {
        missing += " instructions";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All required values are known to be non-null at this point, so the constructor's own null
      // checks cannot fire.
      return new AutoValue_TipItem(
          this.id,
          this.name,
          this.tipId,
          this.duration,
          this.audioUrl,
          this.imageUrl,
          this.premium,
          this.favorite,
          this.instructions,
          this.creatorDescription);
    }
  }

}
