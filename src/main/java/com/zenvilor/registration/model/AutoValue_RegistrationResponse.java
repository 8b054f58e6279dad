/*
 * Holds an immutable registration response: a required User plus optional space, labs-flow,
 * auto-enroll and study values, each exposed through a getter mapped to a snake_case JSON key. The
 * nested Builder is the only path to an instance. Its user() setter rejects null, build() fails if
 * user was never set, and every other property may remain null. Because the optional values are
 * boxed Integer, Boolean and String, null means absent and differs from 0 or false, and equals and
 * hashCode keep that distinction.
 */
package com.zenvilor.registration.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenvilor.user.model.User;

final class AutoValue_RegistrationResponse extends RegistrationResponse {

  /**
   * Always non-null after build(); all the other fields may be null.
   */
  private final User user;
  private final Integer conditionalSpaceId;
  private final String conditionalSpaceEventName;
  /**
   * Boxed, so three states are possible: true, false and null. Unboxing this directly into a
   * boolean throws NullPointerException when it is null.
   */
  private final Boolean isLabsFlow;
  private final Boolean isAutoEnroll;
  private final String studyId;
  private final String studyEventName;

  private AutoValue_RegistrationResponse(
      User user,
      Integer conditionalSpaceId,
      String conditionalSpaceEventName,
      Boolean isLabsFlow,
      Boolean isAutoEnroll,
      String studyId,
      String studyEventName) {
    this.user = user;
    this.conditionalSpaceId = conditionalSpaceId;
    this.conditionalSpaceEventName = conditionalSpaceEventName;
    this.isLabsFlow = isLabsFlow;
    this.isAutoEnroll = isAutoEnroll;
    this.studyId = studyId;
    this.studyEventName = studyEventName;
  }

  @JsonProperty("user")
  @Override
  public User user() {
    return user;
  }

  /**
   * The JSON keys are snake_case while the Java names are camelCase, and these strings alone set
   * the wire names.
   */
  @JsonProperty("conditional_space_id")
  @Override
  public Integer conditionalSpaceId() {
    return conditionalSpaceId;
  }

  @JsonProperty("conditional_space_event_name")
  @Override
  public String conditionalSpaceEventName() {
    return conditionalSpaceEventName;
  }

  @JsonProperty("is_labs_flow")
  @Override
  public Boolean isLabsFlow() {
    return isLabsFlow;
  }

  @JsonProperty("is_auto_enroll")
  @Override
  public Boolean isAutoEnroll() {
    return isAutoEnroll;
  }

  @JsonProperty("study_id")
  @Override
  public String studyId() {
    return studyId;
  }

  @JsonProperty("study_event_name")
  @Override
  public String studyEventName() {
    return studyEventName;
  }

  @Override
  public String toString() {
    return "RegistrationResponse{"
        + "user=" + user + ", "
        + "conditionalSpaceId=" + conditionalSpaceId + ", "
        + "conditionalSpaceEventName=" + conditionalSpaceEventName + ", "
        + "isLabsFlow=" + isLabsFlow + ", "
        + "isAutoEnroll=" + isAutoEnroll + ", "
        + "studyId=" + studyId + ", "
        + "studyEventName=" + studyEventName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RegistrationResponse implementation can equal this one. user is compared without a null
    // check because it cannot be null here. Each optional field matches only when both sides are
    // null or both are equal.
    if (o instanceof RegistrationResponse) {
      RegistrationResponse that = (RegistrationResponse) o;
      return this.user.equals(that.user())
          && (this.conditionalSpaceId == null ? that.conditionalSpaceId() == null : this.conditionalSpaceId.equals(that.conditionalSpaceId()))
          && (this.conditionalSpaceEventName == null ? that.conditionalSpaceEventName() == null : this.conditionalSpaceEventName.equals(that.conditionalSpaceEventName()))
          && (this.isLabsFlow == null ? that.isLabsFlow() == null : this.isLabsFlow.equals(that.isLabsFlow()))
          && (this.isAutoEnroll == null ? that.isAutoEnroll() == null : this.isAutoEnroll.equals(that.isAutoEnroll()))
          && (this.studyId == null ? that.studyId() == null : this.studyId.equals(that.studyId()))
          && (this.studyEventName == null ? that.studyEventName() == null : this.studyEventName.equals(that.studyEventName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
    // null adding 0. The int multiplication wraps silently on overflow, as Java defines for int
    // arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= user.hashCode();
    h$ *= 1000003;
    h$ ^= (conditionalSpaceId == null) ? 0 : conditionalSpaceId.hashCode();
    h$ *= 1000003;
    h$ ^= (conditionalSpaceEventName == null) ? 0 : conditionalSpaceEventName.hashCode();
    h$ *= 1000003;
    // Boolean.hashCode gives 1231 for true and 1237 for false, so a null isLabsFlow, which adds 0,
    // hashes differently from either value.
    h$ ^= (isLabsFlow == null) ? 0 : isLabsFlow.hashCode();
    h$ *= 1000003;
    h$ ^= (isAutoEnroll == null) ? 0 : isAutoEnroll.hashCode();
    h$ *= 1000003;
    h$ ^= (studyId == null) ? 0 : studyId.hashCode();
    h$ *= 1000003;
    h$ ^= (studyEventName == null) ? 0 : studyEventName.hashCode();
    return h$;
  }

  /**
   * Gathers values one setter call at a time, and only user is validated before build().
   */
  static final class Builder extends RegistrationResponse.Builder {
    private User user;
    private Integer conditionalSpaceId;
    private String conditionalSpaceEventName;
    private Boolean isLabsFlow;
    private Boolean isAutoEnroll;
    private String studyId;
    private String studyEventName;
    Builder() {
    }
    @Override
    public RegistrationResponse.Builder user(User user) {
      // Fails fast and names the field, so a null user is reported at the setter call.
      if (user == null) {
        throw new NullPointerException("Null user");
      }
      this.user = user;
      return this;
    }
    @Override
    public RegistrationResponse.Builder conditionalSpaceId(Integer conditionalSpaceId) {
      this.conditionalSpaceId = conditionalSpaceId;
      return this;
    }
    @Override
    public RegistrationResponse.Builder conditionalSpaceEventName(String conditionalSpaceEventName) {
      this.conditionalSpaceEventName = conditionalSpaceEventName;
      return this;
    }
    @Override
    public RegistrationResponse.Builder isLabsFlow(Boolean isLabsFlow) {
      this.isLabsFlow = isLabsFlow;
      return this;
    }
    @Override
    public RegistrationResponse.Builder isAutoEnroll(Boolean isAutoEnroll) {
      this.isAutoEnroll = isAutoEnroll;
      return this;
    }
    @Override
    public RegistrationResponse.Builder studyId(String studyId) {
      this.studyId = studyId;
      return this;
    }
    @Override
    public RegistrationResponse.Builder studyEventName(String studyEventName) {
      this.studyEventName = studyEventName;
      return this;
    }
    @Override
    public RegistrationResponse build() {
      // Only user is required, so the only possible failure message is "Missing required
      // properties: user".
      String missing = "";
      if (this.user == null) {
        missing += " user";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RegistrationResponse(
          this.user,
          this.conditionalSpaceId,
          this.conditionalSpaceEventName,
          this.isLabsFlow,
          this.isAutoEnroll,
          this.studyId,
          this.studyEventName);
    }
  }

}
