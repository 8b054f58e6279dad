/*
 * Implements ActivityImageUrl as an immutable holder of one nullable url. The Builder collects the
 * url and build() passes it to the private constructor. equals, hashCode and toString all work
 * from that single field.
 */
package com.zenvilor.common.entities;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** AutoValue's implementation of ActivityImageUrl, written in the shape AutoValue generates. */
final class AutoValue_ActivityImageUrl extends ActivityImageUrl {

  private final String url;

  private AutoValue_ActivityImageUrl(
      String url) {
    this.url = url;
  }

  @Nullable
  @JsonProperty("url")
  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "ActivityImageUrl{"
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ActivityImageUrl through its url() accessor, and two null urls count as
    // equal.
    if (o instanceof ActivityImageUrl) {
      ActivityImageUrl that = (ActivityImageUrl) o;
      return (this.url == null ? that.url() == null : this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null url the result is 1 * 1000003 ^ 0 = 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (this.url == null) ? 0 : this.url.hashCode();
    return h$;
  }

  static final class Builder extends ActivityImageUrl.Builder {
    private String url;
    Builder() {
    }
    @Override
    public ActivityImageUrl.Builder url(String url) {
      this.url = url;
      return this;
    }
    /**
     * No property is required, so build() never fails; an untouched builder yields an instance
     * whose url is null.
     */
    @Override
    public ActivityImageUrl build() {
      return new AutoValue_ActivityImageUrl(
          this.url);
    }
  }

}
