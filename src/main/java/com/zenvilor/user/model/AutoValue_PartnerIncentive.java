package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** AutoValue's implementation of PartnerIncentive, written in the shape AutoValue generates. */
final class AutoValue_PartnerIncentive extends PartnerIncentive {

  private final String rulesUrl;
  private final Integer points;

  private AutoValue_PartnerIncentive(
      String rulesUrl,
      Integer points) {
    this.rulesUrl = rulesUrl;
    this.points = points;
  }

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

  @Override
  public String toString() {
    return "PartnerIncentive{"
        + "rulesUrl=" + rulesUrl + ", "
        + "points=" + points
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PartnerIncentive) {
      PartnerIncentive that = (PartnerIncentive) o;
      return (this.rulesUrl == null ? that.rulesUrl() == null : this.rulesUrl.equals(that.rulesUrl()))
          && (this.points == null ? that.points() == null : this.points.equals(that.points()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (this.rulesUrl == null) ? 0 : this.rulesUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (this.points == null) ? 0 : this.points.hashCode();
    return h$;
  }

  @Override
  public PartnerIncentive.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends PartnerIncentive.Builder {
    private String rulesUrl;
    private Integer points;
    Builder() {
    }
    private Builder(PartnerIncentive source) {
      this.rulesUrl = source.rulesUrl();
      this.points = source.points();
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
    public PartnerIncentive build() {
      return new AutoValue_PartnerIncentive(
          this.rulesUrl,
          this.points);
    }
  }

}
