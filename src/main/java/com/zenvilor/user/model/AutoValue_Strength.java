/*
 * Holds an immutable strength entry of a name, a strength string, a Float score and a description,
 * each nullable and mapped to a JSON key of the same name. The nested Builder sets any of them,
 * and build() forwards all four unchecked, while toBuilder() copies an existing Strength for
 * change. equals, hashCode and toString traverse the four fields in one order, which the
 * constructor and both Builder paths also follow.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** AutoValue's implementation of Strength, written in the shape AutoValue generates. */
final class AutoValue_Strength extends Strength {

  private final String name;
  private final String strength;
  /**
   * A boxed Float, so an absent score stays null and is not read as 0.0f.
   */
  private final Float score;
  private final String description;

  private AutoValue_Strength(
      String name,
      String strength,
      Float score,
      String description) {
    // Three of the four parameters are Strings, so the order here and in build() must agree or
    // name, strength and description would swap without a compile error.
    this.name = name;
    this.strength = strength;
    this.score = score;
    this.description = description;
  }

  @Nullable
  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  @Nullable
  @JsonProperty("strength")
  @Override
  public String strength() {
    return strength;
  }

  @Nullable
  @JsonProperty("score")
  @Override
  public Float score() {
    return score;
  }

  @Nullable
  @JsonProperty("description")
  @Override
  public String description() {
    return description;
  }

  @Override
  public String toString() {
    return "Strength{"
        + "name=" + name + ", "
        + "strength=" + strength + ", "
        + "score=" + score + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Strength) {
      Strength that = (Strength) o;
      // score is compared with Float.equals, which compares bit patterns: NaN equals NaN, while
      // 0.0f and -0.0f are unequal, unlike with the == operator.
      return (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && (this.strength == null ? that.strength() == null : this.strength.equals(that.strength()))
          && (this.score == null ? that.score() == null : this.score.equals(that.score()))
          && (this.description == null ? that.description() == null : this.description.equals(that.description()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (this.name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (this.strength == null) ? 0 : this.strength.hashCode();
    h$ *= 1000003;
    // Float.hashCode also works from the float's bits, matching how equals compares score, so
    // values that are equal always hash alike.
    h$ ^= (this.score == null) ? 0 : this.score.hashCode();
    h$ *= 1000003;
    h$ ^= (this.description == null) ? 0 : this.description.hashCode();
    return h$;
  }

  @Override
  public Strength.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Strength.Builder {
    private String name;
    private String strength;
    private Float score;
    private String description;
    Builder() {
    }
    /**
     * Reads the source through its accessors, so any Strength implementation can seed a builder.
     */
    private Builder(Strength source) {
      this.name = source.name();
      this.strength = source.strength();
      this.score = source.score();
      this.description = source.description();
    }
    @Override
    public Strength.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Strength.Builder strength(String strength) {
      this.strength = strength;
      return this;
    }
    @Override
    public Strength.Builder score(Float score) {
      this.score = score;
      return this;
    }
    @Override
    public Strength.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public Strength build() {
      return new AutoValue_Strength(
          this.name,
          this.strength,
          this.score,
          this.description);
    }
  }

}
