/*
 * Holds two int counts, miles and people, as an immutable value. Jackson writes them under the
 * keys kindness_miles and happified. The nested Builder refuses to build until both counts have
 * been set, and equals and hashCode compare both.
 */
package com.zenvilor.kindnesschain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("UnnecessaryParentheses")
final class AutoValue_Stats extends Stats {

  private final int miles;

  private final int people;

  private AutoValue_Stats(
      int miles,
      int people) {
    this.miles = miles;
    this.people = people;
  }

  @Override
  @JsonProperty("kindness_miles")
  public int miles() {
    return miles;
  }

  @Override
  @JsonProperty("happified")
  public int people() {
    return people;
  }

  @Override
  public String toString() {
    return "Stats{"
        + "miles=" + miles + ", "
        + "people=" + people
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Stats with equal counts matches, whatever its concrete class, since the other side is
    // read only through its accessors.
    if (o instanceof Stats) {
      Stats that = (Stats) o;
      return (this.miles == that.miles())
           && (this.people == that.people());
    }
    return false;
  }

  /**
   * Worked example with miles = 2 and people = 3: h = 1 * 1000003 = 1000003, XOR 2 gives 1000001,
   * multiplying by 1000003 overflows and wraps, then XOR 3 gives the result. Because each step
   * multiplies before mixing in the next value, swapping the two counts gives a different hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.miles;
    h *= 1000003;
    h ^= this.people;
    return h;
  }

  static final class Builder extends Stats.Builder {
    private Integer miles;
    private Integer people;
    Builder() {
    }
    @Override
    public Stats.Builder miles(int miles) {
      this.miles = miles;
      return this;
    }
    @Override
    public Stats.Builder people(int people) {
      this.people = people;
      return this;
    }
    @Override
    public Stats build() {
      String missing = "";
      if (this.miles == null) {
        missing += " miles";
      }
      if (this.people == null) {
        missing += " people";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Stats(
          this.miles,
          this.people);
    }
  }

}
