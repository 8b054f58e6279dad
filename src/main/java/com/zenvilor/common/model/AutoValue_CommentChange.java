/*
 * Value class for CommentChange: instances with the same postId are equal and hash alike, and
 * toString prints the id, e.g. "CommentChange{postId=7}".
 */
package com.zenvilor.common.model;

import com.google.auto.value.AutoValue;

/** AutoValue's implementation of CommentChange, written in the shape AutoValue generates. */
final class AutoValue_CommentChange extends CommentChange {

  private final int postId;

  AutoValue_CommentChange(
      int postId) {
    this.postId = postId;
  }

  @Override
  public int postId() {
    return postId;
  }

  @Override
  public String toString() {
    return "CommentChange{"
        + "postId=" + postId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CommentChange counts, not only this class, and postId alone decides equality.
    if (o instanceof CommentChange) {
      CommentChange that = (CommentChange) o;
      return this.postId == that.postId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For postId 7: 1 * 1000003 = 1000003, and XOR with 7 gives 1000004.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.postId;
    return h$;
  }

}
