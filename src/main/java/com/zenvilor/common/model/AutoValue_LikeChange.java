/*
 * Immutable LikeChange holding a like type and a post id, both required to be non-null. Equality
 * and the hash code cover both fields, so two changes of the same type for the same post compare
 * equal.
 */
package com.zenvilor.common.model;

final class AutoValue_LikeChange extends LikeChange {

  private final Type type;

  private final Integer postId;

  AutoValue_LikeChange(
      Type type,
      Integer postId) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (postId == null) {
      throw new NullPointerException("Null postId");
    }
    this.postId = postId;
  }

  @Override
  public Type type() {
    return type;
  }

  @Override
  public Integer postId() {
    return postId;
  }

  @Override
  public String toString() {
    return "LikeChange{"
        + "type=" + type + ", "
        + "postId=" + postId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LikeChange) {
      LikeChange that = (LikeChange) o;
      return (this.type.equals(that.type()))
           && (this.postId.equals(that.postId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, so the
    // order of the fields changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= postId.hashCode();
    return h$;
  }

}
