/*
 * Immutable value holding a user's cash-reward figures, with a Jackson JSON name on each accessor
 * and a nested Builder as the only route to an instance, since the constructor is private and
 * called only from build. Callers set properties on the Builder and call build, which refuses to
 * create the object if any of the six int properties was never set, while current, lifetime and
 * earnings may stay null. toBuilder seeds a new Builder from an existing instance so a changed
 * copy can be built while the original, whose fields are all final, stays as it was. equals and
 * hashCode cover all nine fields and handle the three nullable ones without dereferencing null.
 */
package com.zenvilor.user.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_CashReward extends CashReward {

  private final int medal;
  private final int activity;
  private final int assessment;
  private final int track;
  /**
   * current, lifetime and earnings are boxed so they can hold null, and nothing in this class
   * rejects null for them.
   */
  private final Integer current;
  private final Integer lifetime;
  private final int minimumClaimAmount;
  private final int annualPotential;
  private final Boolean earnings;

  private AutoValue_CashReward(
      int medal,
      int activity,
      int assessment,
      int track,
      Integer current,
      Integer lifetime,
      int minimumClaimAmount,
      int annualPotential,
      Boolean earnings) {
    this.medal = medal;
    this.activity = activity;
    this.assessment = assessment;
    this.track = track;
    this.current = current;
    this.lifetime = lifetime;
    this.minimumClaimAmount = minimumClaimAmount;
    this.annualPotential = annualPotential;
    this.earnings = earnings;
  }

  /**
   * Jackson binds this accessor to the key gold_medal rather than its Java name; several accessors
   * below are renamed the same way, so renaming a method leaves its JSON key unchanged.
   */
  @JsonProperty("gold_medal")
  @Override
  public int medal() {
    return medal;
  }

  @JsonProperty("activity_duo")
  @Override
  public int activity() {
    return activity;
  }

  @JsonProperty("assessment")
  @Override
  public int assessment() {
    return assessment;
  }

  @JsonProperty("track_completion")
  @Override
  public int track() {
    return track;
  }

  @JsonProperty("cash_reward_current")
  @Override
  public Integer current() {
    return current;
  }

  @JsonProperty("cash_reward_lifetime")
  @Override
  public Integer lifetime() {
    return lifetime;
  }

  @JsonProperty("claim_minimum_amount")
  @Override
  public int minimumClaimAmount() {
    return minimumClaimAmount;
  }

  @JsonProperty("annual_potential")
  @Override
  public int annualPotential() {
    return annualPotential;
  }

  @JsonProperty("cash_reward_earnings")
  @Override
  public Boolean earnings() {
    return earnings;
  }

  @Override
  public String toString() {
    return "CashReward{"
        + "medal=" + medal + ", "
        + "activity=" + activity + ", "
        + "assessment=" + assessment + ", "
        + "track=" + track + ", "
        + "current=" + current + ", "
        + "lifetime=" + lifetime + ", "
        + "minimumClaimAmount=" + minimumClaimAmount + ", "
        + "annualPotential=" + annualPotential + ", "
        + "earnings=" + earnings
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the CashReward accessors rather than fields, so any CashReward with equal
    // values counts as equal. The Integer and Boolean fields use equals, not ==, because boxed
    // Integers outside the small cached range would otherwise be compared by identity.
    if (o instanceof CashReward) {
      CashReward that = (CashReward) o;
      return this.medal == that.medal()
          && this.activity == that.activity()
          && this.assessment == that.assessment()
          && this.track == that.track()
          && (this.current == null ? that.current() == null : this.current.equals(that.current()))
          && (this.lifetime == null ? that.lifetime() == null : this.lifetime.equals(that.lifetime()))
          && this.minimumClaimAmount == that.minimumClaimAmount()
          && this.annualPotential == that.annualPotential()
          && (this.earnings == null ? that.earnings() == null : this.earnings.equals(that.earnings()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, before each field, multiplies by 1000003 and XORs in that field's hash, a
    // null contributing 0, so field order affects the result; int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= medal;
    h$ *= 1000003;
    h$ ^= activity;
    h$ *= 1000003;
    h$ ^= assessment;
    h$ *= 1000003;
    h$ ^= track;
    h$ *= 1000003;
    h$ ^= (current == null) ? 0 : current.hashCode();
    h$ *= 1000003;
    h$ ^= (lifetime == null) ? 0 : lifetime.hashCode();
    h$ *= 1000003;
    h$ ^= minimumClaimAmount;
    h$ *= 1000003;
    h$ ^= annualPotential;
    h$ *= 1000003;
    h$ ^= (earnings == null) ? 0 : earnings.hashCode();
    return h$;
  }

  @Override
  public CashReward.Builder toBuilder() {
    return new AutoValue_CashReward.Builder(this);
  }

  /**
   * Every field is boxed, including the ones that are int on the value class, so null marks a
   * property not yet set; build relies on this to detect required values.
   */
  static final class Builder extends CashReward.Builder {
    private Integer medal;
    private Integer activity;
    private Integer assessment;
    private Integer track;
    private Integer current;
    private Integer lifetime;
    private Integer minimumClaimAmount;
    private Integer annualPotential;
    private Boolean earnings;
    Builder() {
    }
    /**
     * Copying from a source autoboxes each int, so a builder made this way already has every
     * required property set and build succeeds without further calls.
     */
    private Builder(CashReward source) {
      this.medal = source.medal();
      this.activity = source.activity();
      this.assessment = source.assessment();
      this.track = source.track();
      this.current = source.current();
      this.lifetime = source.lifetime();
      this.minimumClaimAmount = source.minimumClaimAmount();
      this.annualPotential = source.annualPotential();
      this.earnings = source.earnings();
    }
    @Override
    public CashReward.Builder medal(int medal) {
      this.medal = medal;
      return this;
    }
    @Override
    public CashReward.Builder activity(int activity) {
      this.activity = activity;
      return this;
    }
    @Override
    public CashReward.Builder assessment(int assessment) {
      this.assessment = assessment;
      return this;
    }
    @Override
    public CashReward.Builder track(int track) {
      this.track = track;
      return this;
    }
    @Override
    public CashReward.Builder current(Integer current) {
      this.current = current;
      return this;
    }
    @Override
    public CashReward.Builder lifetime(Integer lifetime) {
      this.lifetime = lifetime;
      return this;
    }
    @Override
    public CashReward.Builder minimumClaimAmount(int minimumClaimAmount) {
      this.minimumClaimAmount = minimumClaimAmount;
      return this;
    }
    @Override
    public CashReward.Builder annualPotential(int annualPotential) {
      this.annualPotential = annualPotential;
      return this;
    }
    @Override
    public CashReward.Builder earnings(Boolean earnings) {
      this.earnings = earnings;
      return this;
    }
    @Override
    public CashReward build() {
      // Appends each unset required name with a leading space, so leaving medal and track unset
      // throws with "Missing required properties: medal track". The three nullable properties are
      // not checked.
      String missing = "";
      if (this.medal == null) {
        missing += " medal";
      }
      if (this.activity == null) {
        missing += " activity";
      }
      if (this.assessment == null) {
        missing += " assessment";
      }
      if (this.track == null) {
        missing += " track";
      }
      if (this.minimumClaimAmount == null) {
        missing += " minimumClaimAmount";
      }
      if (this.annualPotential == null) {
        missing += " annualPotential";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the required Integers here cannot throw, because the check above has confirmed
      // that they are non-null.
      return new AutoValue_CashReward(
          this.medal,
          this.activity,
          this.assessment,
          this.track,
          this.current,
          this.lifetime,
          this.minimumClaimAmount,
          this.annualPotential,
          this.earnings);
    }
  }

}
