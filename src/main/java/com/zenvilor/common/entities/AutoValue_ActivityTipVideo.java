/*
 * Immutable value for an activity tip's video with three nullable strings: the URL, an external
 * URL and a cover image, mapped to the JSON keys "url", "external_url" and "cover_image". The
 * nested Builder collects the fields in any order and build() hands them to the private
 * constructor unchecked. Equality, hashing and the text form all use the three fields in the same
 * fixed order.
 */
package com.zenvilor.common.entities;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** AutoValue's implementation of ActivityTipVideo, written in the shape AutoValue generates. */
final class AutoValue_ActivityTipVideo extends ActivityTipVideo {

  private final String url;
  private final String externalUrl;
  private final String coverImage;

  private AutoValue_ActivityTipVideo(
      String url,
      String externalUrl,
      String coverImage) {
    this.url = url;
    this.externalUrl = externalUrl;
    this.coverImage = coverImage;
  }

  @Nullable
  @JsonProperty("url")
  @Override
  public String url() {
    return url;
  }

  @Nullable
  @JsonProperty("external_url")
  @Override
  public String externalUrl() {
    return externalUrl;
  }

  @Nullable
  @JsonProperty("cover_image")
  @Override
  public String coverImage() {
    return coverImage;
  }

  @Override
  public String toString() {
    return "ActivityTipVideo{"
        + "url=" + url + ", "
        + "externalUrl=" + externalUrl + ", "
        + "coverImage=" + coverImage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivityTipVideo) {
      ActivityTipVideo that = (ActivityTipVideo) o;
      // Each field is compared null-safely through the other object's accessors, so the result
      // holds against any ActivityTipVideo, and all three must match.
      return (this.url == null ? that.url() == null : this.url.equals(that.url()))
          && (this.externalUrl == null ? that.externalUrl() == null : this.externalUrl.equals(that.externalUrl()))
          && (this.coverImage == null ? that.coverImage() == null : this.coverImage.equals(that.coverImage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiply-then-XOR per field in declaration order, wrapping on int overflow. Because each
    // step multiplies first, a value in url and the same value in coverImage land on different
    // hashes. A null field still adds 0 and keeps its place in the order.
    h$ *= 1000003;
    h$ ^= (this.url == null) ? 0 : this.url.hashCode();
    h$ *= 1000003;
    h$ ^= (this.externalUrl == null) ? 0 : this.externalUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (this.coverImage == null) ? 0 : this.coverImage.hashCode();
    return h$;
  }

  /**
   * Fields start null and stay null unless set. Setters return this so calls can chain, and
   * calling a setter again replaces the earlier value.
   */
  static final class Builder extends ActivityTipVideo.Builder {
    private String url;
    private String externalUrl;
    private String coverImage;
    Builder() {
    }
    @Override
    public ActivityTipVideo.Builder url(String url) {
      this.url = url;
      return this;
    }
    @Override
    public ActivityTipVideo.Builder externalUrl(String externalUrl) {
      this.externalUrl = externalUrl;
      return this;
    }
    @Override
    public ActivityTipVideo.Builder coverImage(String coverImage) {
      this.coverImage = coverImage;
      return this;
    }
    @Override
    public ActivityTipVideo build() {
      // Argument order must match the constructor's (url, externalUrl, coverImage): all three are
      // Strings, so a swap would compile and silently mix up the fields.
      return new AutoValue_ActivityTipVideo(
          this.url,
          this.externalUrl,
          this.coverImage);
    }
  }

}
