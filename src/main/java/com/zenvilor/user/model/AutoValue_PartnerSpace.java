/*
 * Holds an immutable partner-space record of an id, a name and an enabled flag, each nullable and
 * mapped to a JSON key with the partner_space_ prefix. The nested Builder collects values, and
 * build() passes them straight to the private constructor with no checks, so an all-null instance
 * is allowed. toBuilder() seeds a Builder from an existing value for copy-and-change.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** AutoValue's implementation of PartnerSpace, written in the shape AutoValue generates. */
final class AutoValue_PartnerSpace extends PartnerSpace {

  private final Integer id;
  private final String name;
  /**
   * A boxed Boolean, so null, false and true are three distinct states in equals and hashCode.
   */
  private final Boolean enabled;

  private AutoValue_PartnerSpace(
      Integer id,
      String name,
      Boolean enabled) {
    this.id = id;
    this.name = name;
    this.enabled = enabled;
  }

  @Nullable
  @JsonProperty("partner_space_id")
  @Override
  public Integer id() {
    return id;
  }

  @Nullable
  @JsonProperty("partner_space_name")
  @Override
  public String name() {
    return name;
  }

  @Nullable
  @JsonProperty("partner_space_enabled")
  @Override
  public Boolean enabled() {
    return enabled;
  }

  @Override
  public String toString() {
    return "PartnerSpace{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "enabled=" + enabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PartnerSpace, comparing through the other side's accessors, with null matching
    // only null.
    if (o instanceof PartnerSpace) {
      PartnerSpace that = (PartnerSpace) o;
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && (this.enabled == null ? that.enabled() == null : this.enabled.equals(that.enabled()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs over id, name and enabled in that order, adding 0 for null.
    // Boolean.hashCode is 1231 for true and 1237 for false, so enabled=false and enabled=null hash
    // differently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (this.id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (this.name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (this.enabled == null) ? 0 : this.enabled.hashCode();
    return h$;
  }

  @Override
  public PartnerSpace.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends PartnerSpace.Builder {
    private Integer id;
    private String name;
    private Boolean enabled;
    Builder() {
    }
    /**
     * Reads the source through its accessors, so any PartnerSpace implementation can seed a
     * builder.
     */
    private Builder(PartnerSpace source) {
      this.id = source.id();
      this.name = source.name();
      this.enabled = source.enabled();
    }
    @Override
    public PartnerSpace.Builder id(Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public PartnerSpace.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public PartnerSpace.Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }
    @Override
    public PartnerSpace build() {
      return new AutoValue_PartnerSpace(
          this.id,
          this.name,
          this.enabled);
    }
  }

}
