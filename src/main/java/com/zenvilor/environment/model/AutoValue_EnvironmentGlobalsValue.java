/*
 * Binds the same three JSON keys as the Boolean flags model, but keeps each value as a plain
 * Object, so a field can hold a value of any type. Every field is optional, and the builder stores
 * values without checks. equals and hashCode are null-safe and rely on each held object's own
 * equals and hashCode.
 */
package com.zenvilor.environment.model;

final class AutoValue_EnvironmentGlobalsValue extends EnvironmentGlobalsValue {

  private final Object communitySeed;
  private final Object errorMessage;
  private final Object hideReports;

  private AutoValue_EnvironmentGlobalsValue(
      Object communitySeed,
      Object errorMessage,
      Object hideReports) {
    this.communitySeed = communitySeed;
    this.errorMessage = errorMessage;
    this.hideReports = hideReports;
  }

  @com.fasterxml.jackson.annotation.JsonProperty(value="community_seed")
  @Override
  public Object communitySeed() {
    return communitySeed;
  }

  @com.fasterxml.jackson.annotation.JsonProperty(value="portal_dashboard_error_message")
  @Override
  public Object errorMessage() {
    return errorMessage;
  }

  @com.fasterxml.jackson.annotation.JsonProperty(value="hide_portal_dashboard_reports")
  @Override
  public Object hideReports() {
    return hideReports;
  }

  @Override
  public String toString() {
    return "EnvironmentGlobalsValue{"
        + "communitySeed=" + communitySeed + ", "
        + "errorMessage=" + errorMessage + ", "
        + "hideReports=" + hideReports
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EnvironmentGlobalsValue) {
      EnvironmentGlobalsValue that = (EnvironmentGlobalsValue) o;
      // Equality is handed to each held object's own equals, so the result depends on runtime
      // types; for example, a Boolean true and a String "true" are not equal.
      return ((this.communitySeed == null) ? (that.communitySeed() == null) : this.communitySeed.equals(that.communitySeed()))
           && ((this.errorMessage == null) ? (that.errorMessage() == null) : this.errorMessage.equals(that.errorMessage()))
           && ((this.hideReports == null) ? (that.hideReports() == null) : this.hideReports.equals(that.hideReports()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field adds 0, which matches equals treating two nulls as equal. Non-null values use
    // their own hashCode, and that must agree with their equals for this method to stay consistent
    // with equals.
    h ^= (communitySeed == null) ? 0 : this.communitySeed.hashCode();
    h *= 1000003;
    h ^= (errorMessage == null) ? 0 : this.errorMessage.hashCode();
    h *= 1000003;
    h ^= (hideReports == null) ? 0 : this.hideReports.hashCode();
    return h;
  }

  static final class Builder extends EnvironmentGlobalsValue.Builder {
    private Object communitySeed;
    private Object errorMessage;
    private Object hideReports;
    Builder() {
    }
    @Override
    public EnvironmentGlobalsValue.Builder communitySeed(Object communitySeed) {
      this.communitySeed = communitySeed;
      return this;
    }
    @Override
    public EnvironmentGlobalsValue.Builder errorMessage(Object errorMessage) {
      this.errorMessage = errorMessage;
      return this;
    }
    @Override
    public EnvironmentGlobalsValue.Builder hideReports(Object hideReports) {
      this.hideReports = hideReports;
      return this;
    }
    @Override
    public EnvironmentGlobalsValue build() {
      // Builds with whatever has been set and leaves unset fields null.
      return new AutoValue_EnvironmentGlobalsValue(
          this.communitySeed,
          this.errorMessage,
          this.hideReports);
    }
  }

}
