/*
 * Holds an immutable pair of nullable strings, text and type, mapped to JSON keys of the same
 * names. Values come from the nested Builder's build(), which checks nothing, and toBuilder()
 * copies an instance back into a Builder for edits.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** AutoValue's implementation of Reward, written in the shape AutoValue generates. */
final class AutoValue_Reward extends Reward {

  private final String text;
  private final String type;

  private AutoValue_Reward(
      String text,
      String type) {
    this.text = text;
    this.type = type;
  }

  @Nullable
  @JsonProperty("text")
  @Override
  public String text() {
    return text;
  }

  @Nullable
  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "Reward{"
        + "text=" + text + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Reward) {
      Reward that = (Reward) o;
      // Both fields must match, with null equal only to null; any Reward implementation can be the
      // other side.
      return (this.text == null ? that.text() == null : this.text.equals(that.text()))
          && (this.type == null ? that.type() == null : this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null: 1 times 1000003 is 1000003, XOR 0 leaves it, and times 1000003 gives
    // 1000006000009, which wraps to -721379959 as an int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (this.text == null) ? 0 : this.text.hashCode();
    h$ *= 1000003;
    h$ ^= (this.type == null) ? 0 : this.type.hashCode();
    return h$;
  }

  @Override
  public Reward.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Reward.Builder {
    private String text;
    private String type;
    Builder() {
    }
    /**
     * Copies both fields through the source's accessors, so later setter calls change only the
     * builder.
     */
    private Builder(Reward source) {
      this.text = source.text();
      this.type = source.type();
    }
    @Override
    public Reward.Builder text(String text) {
      this.text = text;
      return this;
    }
    @Override
    public Reward.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public Reward build() {
      return new AutoValue_Reward(
          this.text,
          this.type);
    }
  }

}
