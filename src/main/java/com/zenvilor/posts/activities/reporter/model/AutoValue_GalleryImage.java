/*
 * Immutable value type holding an image url with its width and height, read by Jackson under the
 * names "url", "width" and "height". Instances are made only through the nested Builder. It
 * rejects null in each setter and refuses to build until all three values are set. So no field is
 * ever null, and equals and hashCode call methods on them without checks.
 */
package com.zenvilor.posts.activities.reporter.model;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("ALL")
final class AutoValue_GalleryImage extends GalleryImage {

  private final String url;
  private final Integer width;
  private final Integer height;

  private AutoValue_GalleryImage(
      String url,
      Integer width,
      Integer height) {
    this.url = url;
    this.width = width;
    this.height = height;
  }

  @JsonProperty(value = "url")
  @Override
  public String url() {
    return url;
  }

  @JsonProperty(value = "width")
  @Override
  public Integer width() {
    return width;
  }

  @JsonProperty(value = "height")
  @Override
  public Integer height() {
    return height;
  }

  @Override
  public String toString() {
    return "GalleryImage{"
        + "url=" + url + ", "
        + "width=" + width + ", "
        + "height=" + height
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any GalleryImage, not only this class, and reads the other side through its
    // accessors. Width and height compare with Integer.equals, so boxed identity does not matter.
    if (o instanceof GalleryImage) {
      GalleryImage that = (GalleryImage) o;
      return (this.url.equals(that.url()))
           && (this.width.equals(that.width()))
           && (this.height.equals(that.height()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplies by 1000003 and XORs in the next field's hash, in declaration order, so equal
    // images always give equal hashes.
    h *= 1000003;
    h ^= url.hashCode();
    h *= 1000003;
    h ^= width.hashCode();
    h *= 1000003;
    h ^= height.hashCode();
    return h;
  }

  static final class Builder extends GalleryImage.Builder {
    private String url;
    private Integer width;
    private Integer height;
    Builder() {
    }
    @Override
    public GalleryImage.Builder url(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }
    @Override
    public GalleryImage.Builder width(Integer width) {
      if (width == null) {
        throw new NullPointerException("Null width");
      }
      this.width = width;
      return this;
    }
    @Override
    public GalleryImage.Builder height(Integer height) {
      if (height == null) {
        throw new NullPointerException("Null height");
      }
      this.height = height;
      return this;
    }
    @Override
    public GalleryImage build() {
      // Collects every unset name before throwing; a builder with only url set fails with "Missing
      // required properties: width height".
      String missing = "";
      if (this.url == null) {
        missing += " url";
      }
      if (this.width == null) {
        missing += " width";
      }
      if (this.height == null) {
        missing += " height";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GalleryImage(
          this.url,
          this.width,
          this.height);
    }
  }

}
