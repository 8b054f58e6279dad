/*
 * Immutable value type for one point on the happiness chart. It carries a date and week, which are
 * required, optional blurb and description texts, and a high point flag. Instances come only from
 * the nested Builder, either new or seeded by toBuilder. build checks the required properties
 * before it calls the private constructor. equals and hashCode cover every field, so two entries
 * with the same values are interchangeable as map keys.
 */
package com.zenvilor.stats.widget;

final class AutoValue_HappinessEntryData extends HappinessEntryData {
  private final String date;
  private final String week;
  private final String blurb;
  private final String description;
  private final boolean highPoint;

  /**
   * Private, so every instance passes through Builder.build and has a non-null date and week.
   */
  private AutoValue_HappinessEntryData(final String date, final String week, final String blurb, final String description, final boolean highPoint) {
    this.date = date;
    this.week = week;
    this.blurb = blurb;
    this.description = description;
    this.highPoint = highPoint;
  }

  @Override
  public String date() {
    return date;
  }

  @Override
  public String week() {
    return week;
  }

  @Override
  public String blurb() {
    return blurb;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public boolean highPoint() {
    return highPoint;
  }

  @Override
  public String toString() {
    return "HappinessEntryData{"
        + "date=" + date + ", "
        + "week=" + week + ", "
        + "blurb=" + blurb + ", "
        + "description=" + description + ", "
        + "highPoint=" + highPoint
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HappinessEntryData) {
      HappinessEntryData that = (HappinessEntryData) o;
      // date and week are compared without null checks, because the builder guarantees them.
      // Nullable blurb and description treat two nulls as equal. The other object is read through
      // its accessors, so any HappinessEntryData subclass can compare equal.
      return (this.date.equals(that.date()))
           && (this.week.equals(that.week()))
           && (this.blurb == null ? that.blurb() == null : this.blurb.equals(that.blurb()))
           && (this.description == null ? that.description() == null : this.description.equals(that.description()))
           && (this.highPoint == that.highPoint());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, then for each field multiplies by 1000003 and XORs in that field's
    // hash. Null strings contribute 0, and the boolean contributes 1231 or 1237, the same values
    // as Boolean.hashCode.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= date.hashCode();
    h$ *= 1000003;
    h$ ^= week.hashCode();
    h$ *= 1000003;
    h$ ^= (blurb == null) ? 0 : blurb.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= highPoint ? 1231 : 1237;
    return h$;
  }

  @Override
  public HappinessEntryData.Builder toBuilder() {
    return new AutoValue_HappinessEntryData.Builder(this);
  }

  static final class Builder extends HappinessEntryData.Builder {
    private String date;
    private String week;
    private String blurb;
    private String description;
    /**
     * Boxed so that build can tell "never set" (null) apart from false.
     */
    private Boolean highPoint;
    Builder() {
    }
    /**
     * Seeds a builder from an existing value, so toBuilder can change single fields and rebuild.
     */
    private Builder(HappinessEntryData source) {
      this.date = source.date();
      this.week = source.week();
      this.blurb = source.blurb();
      this.description = source.description();
      this.highPoint = source.highPoint();
    }
    @Override
    public HappinessEntryData.Builder date(String date) {
      // Null is refused at set time. An unset date is caught separately in build.
      if (date == null) {
        throw new NullPointerException("Null date");
      }
      this.date = date;
      return this;
    }
    @Override
    public HappinessEntryData.Builder week(String week) {
      if (week == null) {
        throw new NullPointerException("Null week");
      }
      this.week = week;
      return this;
    }
    @Override
    public HappinessEntryData.Builder blurb(String blurb) {
      this.blurb = blurb;
      return this;
    }
    @Override
    public HappinessEntryData.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public HappinessEntryData.Builder highPoint(boolean highPoint) {
      this.highPoint = highPoint;
      return this;
    }
    @Override
    public HappinessEntryData build() {
      // Names of unset required properties are collected before any failure. For example, a
      // builder with only week set throws "Missing required properties: date highPoint".
      String missing = "";
      if (this.date == null) {
        missing += " date";
      }
      if (this.week == null) {
        missing += " week";
      }
      if (this.highPoint == null) {
        missing += " highPoint";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HappinessEntryData(
          this.date,
          this.week,
          this.blurb,
          this.description,
          this.highPoint);
    }
  }
}
