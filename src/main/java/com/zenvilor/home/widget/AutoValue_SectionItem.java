/*
 * Holds an immutable section value built through a nested builder that checks every required
 * property before construction. The builder gathers id, header and activities, rejecting a null
 * header or null activities at the moment they are set. build() then reports every property still
 * unset in one exception, or passes the values to the private constructor. equals and hashCode use
 * the same three fields, so equal sections hash alike.
 */
package com.zenvilor.home.widget;

import java.util.List;

final class AutoValue_SectionItem extends SectionItem {

  private final int id;
  private final String header;
  private final List<ActivityItem> activities;

  private AutoValue_SectionItem(
      int id,
      String header,
      List<ActivityItem> activities) {
    this.id = id;
    this.header = header;
    this.activities = activities;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String header() {
    return header;
  }

  @Override
  public List<ActivityItem> activities() {
    return activities;
  }

  @Override
  public String toString() {
    return "SectionItem{"
        + "id=" + id + ", "
        + "header=" + header + ", "
        + "activities=" + activities
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SectionItem implementation can compare equal, because fields are read through its
    // accessors; header and activities are never null here, since the builder rejects null for
    // both.
    if (o instanceof SectionItem) {
      SectionItem that = (SectionItem) o;
      return this.id == that.id()
          && this.header.equals(that.header())
          && this.activities.equals(that.activities());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in order: multiply the running value by 1000003, then XOR in the
    // field's hash.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.header.hashCode();
    h *= 1000003;
    h ^= this.activities.hashCode();
    return h;
  }

  static final class Builder extends SectionItem.Builder {
    /**
     * Boxed so an unset id stays null and build() can detect it; an int would default to 0, which
     * is a valid id (the completed section).
     */
    private Integer id;
    private String header;
    private List<ActivityItem> activities;
    Builder() {
    }
    @Override
    public SectionItem.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public SectionItem.Builder header(String header) {
      if (header == null) {
        throw new NullPointerException("Null header");
      }
      this.header = header;
      return this;
    }
    @Override
    public SectionItem.Builder activities(List<ActivityItem> activities) {
      if (activities == null) {
        throw new NullPointerException("Null activities");
      }
      this.activities = activities;
      return this;
    }
    @Override
    public SectionItem build() {
      // Gathers every unset name before throwing, so a builder with only id set fails with
      // "Missing required properties: header activities".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.header == null) {
        missing += " header";
      }
      if (this.activities == null) {
        missing += " activities";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SectionItem(this.id, this.header, this.activities);
    }
  }

}
