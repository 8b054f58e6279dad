/*
 * Holds an immutable level and progress pair, both nullable Integers under the JSON keys level and
 * progress. The nested Builder sets either, build() forwards them without checks, and toBuilder()
 * copies an existing Score for change. AutoValue_Skills stores one Score in each of its six
 * fields.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** AutoValue's implementation of Score, written in the shape AutoValue generates. */
final class AutoValue_Score extends Score {

  /**
   * Integer rather than int, so a missing level stays null instead of becoming 0, and equals tells
   * the two apart.
   */
  private final Integer level;
  private final Integer progress;

  private AutoValue_Score(
      Integer level,
      Integer progress) {
    this.level = level;
    this.progress = progress;
  }

  @Nullable
  @JsonProperty("level")
  @Override
  public Integer level() {
    return level;
  }

  @Nullable
  @JsonProperty("progress")
  @Override
  public Integer progress() {
    return progress;
  }

  @Override
  public String toString() {
    return "Score{"
        + "level=" + level + ", "
        + "progress=" + progress
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Score) {
      Score that = (Score) o;
      // Integer.equals compares values, not references, so two separately boxed equal levels still
      // match.
      return (this.level == null ? that.level() == null : this.level.equals(that.level()))
          && (this.progress == null ? that.progress() == null : this.progress.equals(that.progress()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Field order matters. Level 2 with progress null gives (1000003 XOR 2) times 1000003 =
    // 1000004000003 before wrapping, while level null with progress 2 gives 1000006000009 XOR 2 =
    // 1000006000011, so the two hash apart.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (this.level == null) ? 0 : this.level.hashCode();
    h$ *= 1000003;
    h$ ^= (this.progress == null) ? 0 : this.progress.hashCode();
    return h$;
  }

  @Override
  public Score.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Score.Builder {
    private Integer level;
    private Integer progress;
    Builder() {
    }
    private Builder(Score source) {
      this.level = source.level();
      this.progress = source.progress();
    }
    @Override
    public Score.Builder level(Integer level) {
      this.level = level;
      return this;
    }
    @Override
    public Score.Builder progress(Integer progress) {
      this.progress = progress;
      return this;
    }
    @Override
    public Score build() {
      // No field is required; unset values go in as null.
      return new AutoValue_Score(
          this.level,
          this.progress);
    }
  }

}
