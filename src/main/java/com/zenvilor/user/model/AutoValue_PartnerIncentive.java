/*
 * Holds an immutable incentive record: three nullable references, two required int counts and an
 * end time, each exposed to Jackson under a snake_case key. The nested Builder collects values,
 * and build() checks the two counts before calling the private constructor. toBuilder() goes the
 * other way, seeding a Builder from an existing value so one field can be changed and a new
 * instance built. equals, hashCode and toString walk the same six fields in the same order, so a
 * new field has to be added to each of them, the constructor and both Builder constructors.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.ZonedDateTime;

/** AutoValue's implementation of PartnerIncentive, written in the shape AutoValue generates. */
final class AutoValue_PartnerIncentive extends PartnerIncentive {

  private final String rulesUrl;
  private final Integer points;
  private final String label;
  /**
   * Stored as a primitive int, so once built the two counts can never be null; the Builder holds
   * them as Integer to tell unset apart from zero.
   */
  private final int skillPointsEarned;
  private final int skillPointsGoal;
  private final ZonedDateTime end;

  /**
   * Private, so the Builder is the only way in; the argument order must match the call in build().
   */
  private AutoValue_PartnerIncentive(
      String rulesUrl,
      Integer points,
      String label,
      int skillPointsEarned,
      int skillPointsGoal,
      ZonedDateTime end) {
    this.rulesUrl = rulesUrl;
    this.points = points;
    this.label = label;
    this.skillPointsEarned = skillPointsEarned;
    this.skillPointsGoal = skillPointsGoal;
    this.end = end;
  }

  /**
   * The accessor name differs from the JSON property rules_url that this annotation maps it to.
   */
  @Nullable
  @JsonProperty("rules_url")
  @Override
  public String rulesUrl() {
    return rulesUrl;
  }

  @Nullable
  @JsonProperty("points")
  @Override
  public Integer points() {
    return points;
  }

  @Nullable
  @JsonProperty("label")
  @Override
  public String label() {
    return label;
  }

  @JsonProperty("skill_points_earned")
  @Override
  public int skillPointsEarned() {
    return skillPointsEarned;
  }

  @JsonProperty("skill_points_goal")
  @Override
  public int skillPointsGoal() {
    return skillPointsGoal;
  }

  @JsonProperty("end")
  @Override
  public ZonedDateTime end() {
    return end;
  }

  @Override
  public String toString() {
    // Null fields print as null, so a freshly built value with only the counts set shows
    // rulesUrl=null, points=null and so on.
    return "PartnerIncentive{"
        + "rulesUrl=" + rulesUrl + ", "
        + "points=" + points + ", "
        + "label=" + label + ", "
        + "skillPointsEarned=" + skillPointsEarned + ", "
        + "skillPointsGoal=" + skillPointsGoal + ", "
        + "end=" + end
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PartnerIncentive is accepted, not only this class, so the other side is read through its
    // accessors; a null field matches only null.
    if (o instanceof PartnerIncentive) {
      PartnerIncentive that = (PartnerIncentive) o;
      return (this.rulesUrl == null ? that.rulesUrl() == null : this.rulesUrl.equals(that.rulesUrl()))
          && (this.points == null ? that.points() == null : this.points.equals(that.points()))
          && (this.label == null ? that.label() == null : this.label.equals(that.label()))
          && this.skillPointsEarned == that.skillPointsEarned()
          && this.skillPointsGoal == that.skillPointsGoal()
          && (this.end == null ? that.end() == null : this.end.equals(that.end()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in that
    // field's hash, with 0 for null; int overflow just wraps. The primitive counts are XORed in
    // directly, so a skillPointsEarned of 5 contributes 5.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (this.rulesUrl == null) ? 0 : this.rulesUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (this.points == null) ? 0 : this.points.hashCode();
    h$ *= 1000003;
    h$ ^= (this.label == null) ? 0 : this.label.hashCode();
    h$ *= 1000003;
    h$ ^= this.skillPointsEarned;
    h$ *= 1000003;
    h$ ^= this.skillPointsGoal;
    h$ *= 1000003;
    h$ ^= (this.end == null) ? 0 : this.end.hashCode();
    return h$;
  }

  @Override
  public PartnerIncentive.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends PartnerIncentive.Builder {
    private String rulesUrl;
    private Integer points;
    private String label;
    /**
     * Boxed, so null means never set; build() rejects a builder where either count is still null,
     * while a stored 0 passes.
     */
    private Integer skillPointsEarned;
    private Integer skillPointsGoal;
    private ZonedDateTime end;
    Builder() {
    }
    /**
     * Copies every field from the source; the int counts are autoboxed, so a builder from
     * toBuilder() always passes the required checks in build().
     */
    private Builder(PartnerIncentive source) {
      this.rulesUrl = source.rulesUrl();
      this.points = source.points();
      this.label = source.label();
      this.skillPointsEarned = source.skillPointsEarned();
      this.skillPointsGoal = source.skillPointsGoal();
      this.end = source.end();
    }
    @Override
    public PartnerIncentive.Builder rulesUrl(String rulesUrl) {
      this.rulesUrl = rulesUrl;
      return this;
    }
    @Override
    public PartnerIncentive.Builder points(Integer points) {
      this.points = points;
      return this;
    }
    @Override
    public PartnerIncentive.Builder label(String label) {
      this.label = label;
      return this;
    }
    @Override
    public PartnerIncentive.Builder skillPointsEarned(int skillPointsEarned) {
      this.skillPointsEarned = skillPointsEarned;
      return this;
    }
    @Override
    public PartnerIncentive.Builder skillPointsGoal(int skillPointsGoal) {
      this.skillPointsGoal = skillPointsGoal;
      return this;
    }
    @Override
    public PartnerIncentive.Builder end(ZonedDateTime end) {
      this.end = end;
      return this;
    }
    @Override
    public PartnerIncentive build() {
      // Each absent count appends its name with a leading space, so a builder with neither set
      // fails with Missing required properties: skillPointsEarned skillPointsGoal and builds
      // nothing; the other four fields may still be null.
      String missing = "";
      if (this.skillPointsEarned == null) {
        missing += " skillPointsEarned";
      }
      if (this.skillPointsGoal == null) {
        missing += " skillPointsGoal";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The two counts are unboxed here, which cannot throw because the checks above have already
      // rejected null.
      return new AutoValue_PartnerIncentive(
          this.rulesUrl,
          this.points,
          this.label,
          this.skillPointsEarned,
          this.skillPointsGoal,
          this.end);
    }
  }

}
