/*
 * Immutable category value (id, name, human URL) built only through the nested Builder, whose
 * build() checks that all three were set. Equality and hashing cover every field, and toBuilder()
 * prefills a new builder for copy-with-changes.
 */
package com.zenvilor.dailynews.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_Category extends Category {

  private final int id;
  private final String name;
  private final String humanUrl;

  /**
   * Only Builder.build() calls this, so name and humanUrl are never null here; equals and hashCode
   * dereference them without checks.
   */
  private AutoValue_Category(
      int id,
      String name,
      String humanUrl) {
    this.id = id;
    this.name = name;
    this.humanUrl = humanUrl;
  }

  @Override
  @JsonProperty("id")
  public int id() {
    return id;
  }

  @Override
  @JsonProperty("name")
  public String name() {
    return name;
  }

  @Override
  @JsonProperty("human_url")
  public String humanUrl() {
    return humanUrl;
  }

  @Override
  public String toString() {
    return "Category{"
         + "id=" + id + ", "
         + "name=" + name + ", "
         + "humanUrl=" + humanUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Category through its accessors, not only this class.
    if (o instanceof Category) {
      Category that = (Category) o;
      return (this.id == that.id())
           && (this.name.equals(that.name()))
           && (this.humanUrl.equals(that.humanUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003, then XORs in each field, wrapping on int overflow; for id 5 the first
    // steps give 1000003 ^ 5 = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= humanUrl.hashCode();
    return h;
  }

  @Override
  public Category.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Category.Builder {
    /**
     * Boxed so that null marks an id that was never set.
     */
    private Integer id;
    private String name;
    private String humanUrl;
    Builder() {
    }
    private Builder(Category source) {
      this.id = source.id();
      this.name = source.name();
      this.humanUrl = source.humanUrl();
    }
    @Override
    public Category.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Category.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Category.Builder humanUrl(String humanUrl) {
      if (humanUrl == null) {
        throw new NullPointerException("Null humanUrl");
      }
      this.humanUrl = humanUrl;
      return this;
    }
    @Override
    public Category build() {
      // Each missing field appends a space and its name; with only name set this throws "Missing
      // required properties: id humanUrl".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.humanUrl == null) {
        missing += " humanUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Category(
          this.id,
          this.name,
          this.humanUrl);
    }
  }

}
