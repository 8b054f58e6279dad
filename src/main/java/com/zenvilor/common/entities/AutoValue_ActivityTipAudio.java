/*
 * Immutable value for an activity tip's audio: one nullable URL, read from and written to the JSON
 * key "url". Instances come from the nested Builder, and equality, hashing and the text form all
 * come from that single field.
 */
package com.zenvilor.common.entities;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** AutoValue's implementation of ActivityTipAudio, written in the shape AutoValue generates. */
final class AutoValue_ActivityTipAudio extends ActivityTipAudio {

  private final String url;

  private AutoValue_ActivityTipAudio(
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
    return "ActivityTipAudio{"
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivityTipAudio) {
      ActivityTipAudio that = (ActivityTipAudio) o;
      // Reads the other side through that.url() rather than its field, so any ActivityTipAudio
      // with the same url counts as equal, including when both are null.
      return (this.url == null ? that.url() == null : this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null url adds 0, giving 1000003; for url "a" (hash 97) the result is 1000003 ^ 97 =
    // 999970.
    h$ ^= (this.url == null) ? 0 : this.url.hashCode();
    return h$;
  }

  /**
   * Each url(...) call overwrites the last one. build() passes whatever is held, null if url was
   * never set, which the nullable property permits.
   */
  static final class Builder extends ActivityTipAudio.Builder {
    private String url;
    Builder() {
    }
    @Override
    public ActivityTipAudio.Builder url(String url) {
      this.url = url;
      return this;
    }
    @Override
    public ActivityTipAudio build() {
      return new AutoValue_ActivityTipAudio(
          this.url);
    }
  }

}
