/*
 * Holds an immutable pair of an int parent id and a required name, which Jackson writes as
 * parent_id and thread_name; the nested Builder checks that both were set before build() creates
 * an instance.
 */
package com.zenvilor.coaching.model.lastaction;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_DiscussionObject extends DiscussionObject {

  private final int parentId;
  private final String name;

  private AutoValue_DiscussionObject(
      int parentId,
      String name) {
    this.parentId = parentId;
    this.name = name;
  }

  @JsonProperty(value = "parent_id")
  @Override
  public int parentId() {
    return parentId;
  }

  @JsonProperty(value = "thread_name")
  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "DiscussionObject{"
        + "parentId=" + parentId + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DiscussionObject) {
      DiscussionObject that = (DiscussionObject) o;
      // parentId is a primitive, so it is compared with ==. name is never null here because
      // build() requires it.
      return (this.parentId == that.parentId())
           && (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The int is XORed in directly: with parentId 5, 1000003 ^ 5 = 1000006 before the next
    // multiply.
    h$ ^= this.parentId;
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    return h$;
  }

  static final class Builder extends DiscussionObject.Builder {
    /**
     * Boxed Integer so that null can mean never set. A parentId of 0 is a real value and passes
     * the build() check.
     */
    private Integer parentId;
    private String name;
    Builder() {
    }
    @Override
    public DiscussionObject.Builder parentId(int parentId) {
      this.parentId = parentId;
      return this;
    }
    @Override
    public DiscussionObject.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public DiscussionObject build() {
      String missing = "";
      if (this.parentId == null) {
        missing += " parentId";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing cannot meet null here, because the missing check above has already thrown when
      // parentId is null.
      return new AutoValue_DiscussionObject(
          this.parentId,
          this.name);
    }
  }

}
