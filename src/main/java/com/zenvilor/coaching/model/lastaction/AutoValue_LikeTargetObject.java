/*
 * Immutable value describing the object a like points at (an id plus optional type, name, parent
 * and thread ids, and thread and activity names), with Jackson names on each accessor. The nested
 * Builder collects values through chained setters, and build() checks that an id was given before
 * calling the private constructor. equals and hashCode cover all seven fields, so two instances
 * with the same values compare equal and hash alike.
 */
package com.zenvilor.coaching.model.lastaction;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_LikeTargetObject extends LikeTargetObject {

  /**
   * Primitive, so the built object always carries an id; every other field is a reference type and
   * may hold null.
   */
  private final int id;
  private final String type;
  private final String name;
  private final Integer parentId;
  private final Integer threadId;
  private final String threadName;
  private final String activityName;

  /**
   * Private, so instances are made only inside this class, which in practice means through
   * Builder.build().
   */
  private AutoValue_LikeTargetObject(
      int id,
      String type,
      String name,
      Integer parentId,
      Integer threadId,
      String threadName,
      String activityName) {
    this.id = id;
    this.type = type;
    this.name = name;
    this.parentId = parentId;
    this.threadId = threadId;
    this.threadName = threadName;
    this.activityName = activityName;
  }

  @JsonProperty(value = "id")
  @Override
  public int id() {
    return id;
  }

  /**
   * Serialized under a key with a leading underscore, unlike the other snake_case keys.
   */
  @JsonProperty(value = "_type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty(value = "_name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty(value = "parent_id")
  @Override
  public Integer parentId() {
    return parentId;
  }

  @JsonProperty(value = "thread_id")
  @Override
  public Integer threadId() {
    return threadId;
  }

  @JsonProperty(value = "thread_name")
  @Override
  public String threadName() {
    return threadName;
  }

  @JsonProperty(value = "activity_name")
  @Override
  public String activityName() {
    return activityName;
  }

  @Override
  public String toString() {
    return "LikeTargetObject{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "name=" + name + ", "
        + "parentId=" + parentId + ", "
        + "threadId=" + threadId + ", "
        + "threadName=" + threadName + ", "
        + "activityName=" + activityName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LikeTargetObject, not only this class, and reads the other side through its
    // accessors; a null field matches only a null field.
    if (o instanceof LikeTargetObject) {
      LikeTargetObject that = (LikeTargetObject) o;
      return (this.id == that.id())
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.parentId == null) ? (that.parentId() == null) : this.parentId.equals(that.parentId()))
           && ((this.threadId == null) ? (that.threadId() == null) : this.threadId.equals(that.threadId()))
           && ((this.threadName == null) ? (that.threadName() == null) : this.threadName.equals(that.threadName()))
           && ((this.activityName == null) ? (that.activityName() == null) : this.activityName.equals(that.activityName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash, with null counting as 0. For example, with id 5 the first two steps give
    // 1000003 ^ 5 = 1000006; later multiplications overflow int and wrap silently.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (parentId == null) ? 0 : this.parentId.hashCode();
    h *= 1000003;
    h ^= (threadId == null) ? 0 : this.threadId.hashCode();
    h *= 1000003;
    h ^= (threadName == null) ? 0 : this.threadName.hashCode();
    h *= 1000003;
    h ^= (activityName == null) ? 0 : this.activityName.hashCode();
    return h;
  }

  static final class Builder extends LikeTargetObject.Builder {
    /**
     * Boxed, unlike the int field above, so null can mean "id was never set" and build() can
     * detect it.
     */
    private Integer id;
    private String type;
    private String name;
    private Integer parentId;
    private Integer threadId;
    private String threadName;
    private String activityName;
    @Override
    public LikeTargetObject.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public LikeTargetObject.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public LikeTargetObject.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public LikeTargetObject.Builder parentId(Integer parentId) {
      this.parentId = parentId;
      return this;
    }
    @Override
    public LikeTargetObject.Builder threadId(Integer threadId) {
      this.threadId = threadId;
      return this;
    }
    @Override
    public LikeTargetObject.Builder threadName(String threadName) {
      this.threadName = threadName;
      return this;
    }
    @Override
    public LikeTargetObject.Builder activityName(String activityName) {
      this.activityName = activityName;
      return this;
    }
    @Override
    public LikeTargetObject build() {
      // Names of unset required properties are appended here, each with a leading space; only id
      // is checked, so the other fields may be left null.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.id is unboxed here, which is safe because the null check above has already thrown if
      // it was unset.
      return new AutoValue_LikeTargetObject(
          this.id,
          this.type,
          this.name,
          this.parentId,
          this.threadId,
          this.threadName,
          this.activityName);
    }
  }

}
