/*
 * Immutable follow record holding a numeric id, a status, and the ids of the follower and the
 * followed user, each exposed to Jackson under a snake_case key. Instances are made only through
 * the nested Builder, which starts either empty or filled from an existing record by toBuilder.
 * The builder's build() refuses to create a record whose id was never set. Equality and hashing
 * cover all four fields and treat two nulls as equal.
 */
package com.zenvilor.follow.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Auto-generated {@link FollowResponse} with getters for fields,
 * a {@link Builder} to construct instances, a {@link #toString()} method,
 * {@link #equals(Object)} and {@link #hashCode()} methods, and
 * a {@link #toBuilder()} method.
 */
final class AutoValue_FollowResponse extends FollowResponse {

  private final int id;

  private final FollowStatus status;

  private final Integer followerId;

  private final Integer followedId;

  private AutoValue_FollowResponse(
      int id,
      FollowStatus status,
      Integer followerId,
      Integer followedId) {
    this.id = id;
    this.status = status;
    this.followerId = followerId;
    this.followedId = followedId;
  }

  @JsonProperty("id")
  @Override
  public int id() {
    return id;
  }

  @JsonProperty("status")
  @Override
  public FollowStatus status() {
    return status;
  }

  @JsonProperty("follower_id")
  @Override
  public Integer followerId() {
    return followerId;
  }

  @JsonProperty("followed_id")
  @Override
  public Integer followedId() {
    return followedId;
  }

  @Override
  public String toString() {
    return "FollowResponse{"
        + "id=" + id + ", "
        + "status=" + status + ", "
        + "followerId=" + followerId + ", "
        + "followedId=" + followedId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FollowResponse) {
      FollowResponse that = (FollowResponse) o;
      // Accepts any FollowResponse and reads the other side through its accessors. The int id is
      // compared with ==, and each nullable field matches only when both are null or when equals
      // holds.
      return (this.id == that.id())
           && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
           && ((this.followerId == null) ? (that.followerId() == null) : this.followerId.equals(that.followerId()))
           && ((this.followedId == null) ? (that.followedId() == null) : this.followedId.equals(that.followedId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash, with a null field adding 0. Overflow wraps, as int arithmetic does, so the
    // field order decides the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id;
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : this.status.hashCode();
    h$ *= 1000003;
    h$ ^= (followerId == null) ? 0 : this.followerId.hashCode();
    h$ *= 1000003;
    h$ ^= (followedId == null) ? 0 : this.followedId.hashCode();
    return h$;
  }

  @Override
  public FollowResponse.Builder toBuilder() {
    return new AutoValue_FollowResponse.Builder(this);
  }

  static final class Builder extends FollowResponse.Builder {
    /**
     * This id is boxed, unlike the int field of the record, so null can stand for "never set",
     * which build() checks.
     */
    private Integer id;
    private FollowStatus status;
    private Integer followerId;
    private Integer followedId;
    Builder() {
    }
    /**
     * Copies all four current values, so changes made on the new builder produce a separate record
     * and leave the source as it was.
     */
    private Builder(FollowResponse source) {
      this.id = source.id();
      this.status = source.status();
      this.followerId = source.followerId();
      this.followedId = source.followedId();
    }
    @Override
    public FollowResponse.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public FollowResponse.Builder status(FollowStatus status) {
      this.status = status;
      return this;
    }
    @Override
    public FollowResponse.Builder followerId(Integer followerId) {
      this.followerId = followerId;
      return this;
    }
    @Override
    public FollowResponse.Builder followedId(Integer followedId) {
      this.followedId = followedId;
      return this;
    }
    @Override
    public FollowResponse build() {
      // Only id is required; status, followerId and followedId may stay null. Missing names are
      // collected into a single message, so a builder with no id throws "Missing required
      // properties: id".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FollowResponse(
          this.id,
          this.status,
          this.followerId,
          this.followedId);
    }
  }

}
