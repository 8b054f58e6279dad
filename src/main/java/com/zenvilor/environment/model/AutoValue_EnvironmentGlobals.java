/*
 * Holds three optional Boolean flags, with Jackson binding the snake_case JSON keys on the
 * accessors, and provides a builder that accepts any value, including null. Because null is
 * allowed for every flag, equals treats two nulls as equal and hashCode counts a null flag as 0,
 * which keeps the two consistent.
 */
package com.zenvilor.environment.model;

final class AutoValue_EnvironmentGlobals extends EnvironmentGlobals {

  private final Boolean communitySeed;
  private final Boolean errorMessage;
  private final Boolean hideReports;

  private AutoValue_EnvironmentGlobals(
      Boolean communitySeed,
      Boolean errorMessage,
      Boolean hideReports) {
    this.communitySeed = communitySeed;
    this.errorMessage = errorMessage;
    this.hideReports = hideReports;
  }

  /**
   * The JSON key differs from the accessor name; editing the key here changes which JSON property
   * this flag is bound to.
   */
  @com.fasterxml.jackson.annotation.JsonProperty(value="community_seed")
  @Override
  public Boolean communitySeed() {
    return communitySeed;
  }

  @com.fasterxml.jackson.annotation.JsonProperty(value="portal_dashboard_error_message")
  @Override
  public Boolean errorMessage() {
    return errorMessage;
  }

  @com.fasterxml.jackson.annotation.JsonProperty(value="hide_portal_dashboard_reports")
  @Override
  public Boolean hideReports() {
    return hideReports;
  }

  @Override
  public String toString() {
    return "EnvironmentGlobals{"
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
    if (o instanceof EnvironmentGlobals) {
      EnvironmentGlobals that = (EnvironmentGlobals) o;
      return ((this.communitySeed == null) ? (that.communitySeed() == null) : this.communitySeed.equals(that.communitySeed()))
           && ((this.errorMessage == null) ? (that.errorMessage() == null) : this.errorMessage.equals(that.errorMessage()))
           && ((this.hideReports == null) ? (that.hideReports() == null) : this.hideReports.equals(that.hideReports()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR mix as the other models and folds in 0 for a null flag, so
    // an all-null instance hashes to 1000003 cubed with int wraparound.
    int h = 1;
    h *= 1000003;
    h ^= (communitySeed == null) ? 0 : this.communitySeed.hashCode();
    h *= 1000003;
    h ^= (errorMessage == null) ? 0 : this.errorMessage.hashCode();
    h *= 1000003;
    h ^= (hideReports == null) ? 0 : this.hideReports.hashCode();
    return h;
  }

  static final class Builder extends EnvironmentGlobals.Builder {
    private Boolean communitySeed;
    private Boolean errorMessage;
    private Boolean hideReports;
    Builder() {
    }
    @Override
    public EnvironmentGlobals.Builder communitySeed(Boolean communitySeed) {
      this.communitySeed = communitySeed;
      return this;
    }
    @Override
    public EnvironmentGlobals.Builder errorMessage(Boolean errorMessage) {
      this.errorMessage = errorMessage;
      return this;
    }
    @Override
    public EnvironmentGlobals.Builder hideReports(Boolean hideReports) {
      this.hideReports = hideReports;
      return this;
    }
    @Override
    public EnvironmentGlobals build() {
      // No required-property check: a Builder with no setter calls builds an instance whose three
      // flags are all null.
      return new AutoValue_EnvironmentGlobals(
          this.communitySeed,
          this.errorMessage,
          this.hideReports);
    }
  }

}
