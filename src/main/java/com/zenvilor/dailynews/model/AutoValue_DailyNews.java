/*
 * Immutable daily-news item holding fifteen fields, each read from JSON under the key on its
 * accessor, and created only through the nested Builder. Three fields are required: id, humanUrl
 * and categories. build() rejects a builder missing any of them, and the humanUrl and categories
 * setters reject null, while every other field may stay null. equals and hashCode treat the
 * required fields as non-null and null-check the rest, and toBuilder() copies an instance into a
 * fresh builder for edits.
 */
package com.zenvilor.dailynews.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_DailyNews extends DailyNews {

  private final int id;
  private final String author;
  private final String body;
  private final String credits;
  private final String humanUrl;
  private final String title;
  private final String title2;
  private final String description;
  private final String imageUrl;
  private final String imageText;
  private final String thumbImageUrl;
  private final String railImageUrl;
  /**
   * The "tags" value as a list of inner lists of untyped items, stored as the reference given
   * rather than copied, so later changes to the caller's list show through here.
   */
  private final List<List<Object>> categories;
  private final String videoUrl;
  /**
   * May be null, because the type setter does not check its argument.
   */
  private final DailyNewsType type;

  /**
   * Only build() calls this, after it has checked id, humanUrl and categories, so those three are
   * never null in an instance.
   */
  private AutoValue_DailyNews(
      int id,
      String author,
      String body,
      String credits,
      String humanUrl,
      String title,
      String title2,
      String description,
      String imageUrl,
      String imageText,
      String thumbImageUrl,
      String railImageUrl,
      List<List<Object>> categories,
      String videoUrl,
      DailyNewsType type) {
    this.id = id;
    this.author = author;
    this.body = body;
    this.credits = credits;
    this.humanUrl = humanUrl;
    this.title = title;
    this.title2 = title2;
    this.description = description;
    this.imageUrl = imageUrl;
    this.imageText = imageText;
    this.thumbImageUrl = thumbImageUrl;
    this.railImageUrl = railImageUrl;
    this.categories = categories;
    this.videoUrl = videoUrl;
    this.type = type;
  }

  @Override
  @JsonProperty("id")
  public int id() {
    return id;
  }

  @Override
  @JsonProperty("author")
  public String author() {
    return author;
  }

  @Override
  @JsonProperty("body")
  public String body() {
    return body;
  }

  @Override
  @JsonProperty("credits")
  public String credits() {
    return credits;
  }

  @Override
  @JsonProperty("human_url")
  public String humanUrl() {
    return humanUrl;
  }

  @Override
  @JsonProperty("title")
  public String title() {
    return title;
  }

  /**
   * title2 and description come from the og_ prefixed JSON keys and are kept separate from title.
   */
  @Override
  @JsonProperty("og_title")
  public String title2() {
    return title2;
  }

  @Override
  @JsonProperty("og_description")
  public String description() {
    return description;
  }

  @Override
  @JsonProperty("image")
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  @JsonProperty("image_alt")
  public String imageText() {
    return imageText;
  }

  @Override
  @JsonProperty("og_image")
  public String thumbImageUrl() {
    return thumbImageUrl;
  }

  @Override
  @JsonProperty("right_rail_image")
  public String railImageUrl() {
    return railImageUrl;
  }

  /**
   * Returns the stored list itself rather than a copy.
   */
  @Override
  @JsonProperty("tags")
  public List<List<Object>> categories() {
    return categories;
  }

  @Override
  @JsonProperty("video_url")
  public String videoUrl() {
    return videoUrl;
  }

  @Override
  @JsonProperty("happifier_type")
  public DailyNewsType type() {
    return type;
  }

  /**
   * Prints every field, including body, and string concatenation shows null fields as "null".
   */
  @Override
  public String toString() {
    return "DailyNews{"
         + "id=" + id + ", "
         + "author=" + author + ", "
         + "body=" + body + ", "
         + "credits=" + credits + ", "
         + "humanUrl=" + humanUrl + ", "
         + "title=" + title + ", "
         + "title2=" + title2 + ", "
         + "description=" + description + ", "
         + "imageUrl=" + imageUrl + ", "
         + "imageText=" + imageText + ", "
         + "thumbImageUrl=" + thumbImageUrl + ", "
         + "railImageUrl=" + railImageUrl + ", "
         + "categories=" + categories + ", "
         + "videoUrl=" + videoUrl + ", "
         + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DailyNews and compares through its accessors. Optional fields match when both
    // are null or equals() holds, while humanUrl and categories are compared directly because they
    // are never null here.
    if (o instanceof DailyNews) {
      DailyNews that = (DailyNews) o;
      return (this.id == that.id())
           && ((this.author == null) ? (that.author() == null) : this.author.equals(that.author()))
           && ((this.body == null) ? (that.body() == null) : this.body.equals(that.body()))
           && ((this.credits == null) ? (that.credits() == null) : this.credits.equals(that.credits()))
           && (this.humanUrl.equals(that.humanUrl()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.title2 == null) ? (that.title2() == null) : this.title2.equals(that.title2()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.imageText == null) ? (that.imageText() == null) : this.imageText.equals(that.imageText()))
           && ((this.thumbImageUrl == null) ? (that.thumbImageUrl() == null) : this.thumbImageUrl.equals(that.thumbImageUrl()))
           && ((this.railImageUrl == null) ? (that.railImageUrl() == null) : this.railImageUrl.equals(that.railImageUrl()))
           && (this.categories.equals(that.categories()))
           && ((this.videoUrl == null) ? (that.videoUrl() == null) : this.videoUrl.equals(that.videoUrl()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in the next field, wrapping on int overflow. Null optional
    // fields contribute 0, so an item with only the required fields set mixes zeros in for the
    // twelve others.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= (author == null) ? 0 : this.author.hashCode();
    h *= 1000003;
    h ^= (body == null) ? 0 : this.body.hashCode();
    h *= 1000003;
    h ^= (credits == null) ? 0 : this.credits.hashCode();
    h *= 1000003;
    h ^= humanUrl.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (title2 == null) ? 0 : this.title2.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (imageText == null) ? 0 : this.imageText.hashCode();
    h *= 1000003;
    h ^= (thumbImageUrl == null) ? 0 : this.thumbImageUrl.hashCode();
    h *= 1000003;
    h ^= (railImageUrl == null) ? 0 : this.railImageUrl.hashCode();
    h *= 1000003;
    // List.hashCode depends on the inner lists and their elements in order, so reordering tags
    // changes the hash.
    h ^= categories.hashCode();
    h *= 1000003;
    h ^= (videoUrl == null) ? 0 : this.videoUrl.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    return h;
  }

  /**
   * The returned builder starts with every field of this item, so a caller can change one field
   * and build a new item while this one stays as it was, apart from the shared categories list.
   */
  @Override
  public DailyNews.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends DailyNews.Builder {
    /**
     * Boxed so null means never set; build() tests it to require an id, which a primitive default
     * of 0 would let pass unnoticed.
     */
    private Integer id;
    private String author;
    private String body;
    private String credits;
    private String humanUrl;
    private String title;
    private String title2;
    private String description;
    private String imageUrl;
    private String imageText;
    private String thumbImageUrl;
    private String railImageUrl;
    private List<List<Object>> categories;
    private String videoUrl;
    private DailyNewsType type;
    /**
     * Starts empty, with every field null until set.
     */
    Builder() {
    }
    /**
     * Copies through the accessors, so any DailyNews can be the source; the categories list
     * reference is shared with it.
     */
    private Builder(DailyNews source) {
      this.id = source.id();
      this.author = source.author();
      this.body = source.body();
      this.credits = source.credits();
      this.humanUrl = source.humanUrl();
      this.title = source.title();
      this.title2 = source.title2();
      this.description = source.description();
      this.imageUrl = source.imageUrl();
      this.imageText = source.imageText();
      this.thumbImageUrl = source.thumbImageUrl();
      this.railImageUrl = source.railImageUrl();
      this.categories = source.categories();
      this.videoUrl = source.videoUrl();
      this.type = source.type();
    }
    /**
     * Each setter returns this so calls chain; a later call for the same field replaces the
     * earlier value.
     */
    @Override
    public DailyNews.Builder id(int id) {
      this.id = id;
      return this;
    }
    /**
     * Optional setters accept null, which overwrites any value copied in by toBuilder().
     */
    @Override
    public DailyNews.Builder author(String author) {
      this.author = author;
      return this;
    }
    @Override
    public DailyNews.Builder body(String body) {
      this.body = body;
      return this;
    }
    @Override
    public DailyNews.Builder credits(String credits) {
      this.credits = credits;
      return this;
    }
    @Override
    public DailyNews.Builder humanUrl(String humanUrl) {
      // Rejects null at once, so a builder never holds a null humanUrl; a humanUrl that is never
      // set is caught later by build().
      if (humanUrl == null) {
        throw new NullPointerException("Null humanUrl");
      }
      this.humanUrl = humanUrl;
      return this;
    }
    @Override
    public DailyNews.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public DailyNews.Builder title2(String title2) {
      this.title2 = title2;
      return this;
    }
    @Override
    public DailyNews.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public DailyNews.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public DailyNews.Builder imageText(String imageText) {
      this.imageText = imageText;
      return this;
    }
    @Override
    public DailyNews.Builder thumbImageUrl(String thumbImageUrl) {
      this.thumbImageUrl = thumbImageUrl;
      return this;
    }
    @Override
    public DailyNews.Builder railImageUrl(String railImageUrl) {
      this.railImageUrl = railImageUrl;
      return this;
    }
    @Override
    public DailyNews.Builder categories(List<List<Object>> categories) {
      // Same immediate null check as humanUrl; an empty list passes, since only null is rejected.
      if (categories == null) {
        throw new NullPointerException("Null categories");
      }
      this.categories = categories;
      return this;
    }
    @Override
    public DailyNews.Builder videoUrl(String videoUrl) {
      this.videoUrl = videoUrl;
      return this;
    }
    @Override
    public DailyNews.Builder type(DailyNewsType type) {
      this.type = type;
      return this;
    }
    @Override
    public DailyNews build() {
      // Collects every missing required field before failing, so one exception names them all;
      // with only id set it throws "Missing required properties: humanUrl categories".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.humanUrl == null) {
        missing += " humanUrl";
      }
      if (this.categories == null) {
        missing += " categories";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // build() may be called more than once; each call makes a new item from the builder's
      // current values, all sharing the same categories list.
      return new AutoValue_DailyNews(
          this.id,
          this.author,
          this.body,
          this.credits,
          this.humanUrl,
          this.title,
          this.title2,
          this.description,
          this.imageUrl,
          this.imageText,
          this.thumbImageUrl,
          this.railImageUrl,
          this.categories,
          this.videoUrl,
          this.type);
    }
  }

}
