/*
 * Holds an immutable set of six Score values, one per skill, each nullable and mapped to a
 * two-letter JSON key instead of its accessor name. The nested Builder sets any subset, and
 * build() forwards all six to the private constructor unchecked; toBuilder() seeds a Builder from
 * an existing Skills for change. equals, hashCode and toString each cover the six fields in the
 * same order and delegate to Score for per-field comparison and hashing.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** AutoValue's implementation of Skills, written in the shape AutoValue generates. */
final class AutoValue_Skills extends Skills {

  private final Score aspire;
  private final Score empathy;
  private final Score give;
  private final Score revive;
  private final Score savor;
  private final Score thank;

  /**
   * All six parameters share the Score type, so an order mismatch with build() would compile yet
   * store each score under the wrong skill.
   */
  private AutoValue_Skills(
      Score aspire,
      Score empathy,
      Score give,
      Score revive,
      Score savor,
      Score thank) {
    this.aspire = aspire;
    this.empathy = empathy;
    this.give = give;
    this.revive = revive;
    this.savor = savor;
    this.thank = thank;
  }

  /**
   * The JSON key is a short code while toString uses the long accessor names, so logs and payloads
   * label the same field differently.
   */
  @Nullable
  @JsonProperty("AS")
  @Override
  public Score aspire() {
    return aspire;
  }

  @Nullable
  @JsonProperty("EM")
  @Override
  public Score empathy() {
    return empathy;
  }

  @Nullable
  @JsonProperty("GI")
  @Override
  public Score give() {
    return give;
  }

  @Nullable
  @JsonProperty("RE")
  @Override
  public Score revive() {
    return revive;
  }

  @Nullable
  @JsonProperty("SA")
  @Override
  public Score savor() {
    return savor;
  }

  @Nullable
  @JsonProperty("TH")
  @Override
  public Score thank() {
    return thank;
  }

  @Override
  public String toString() {
    // Prints each nested Score through its own toString, giving output like
    // Skills{aspire=Score{level=..., progress=...}, ...}, and a missing skill prints as null.
    return "Skills{"
        + "aspire=" + aspire + ", "
        + "empathy=" + empathy + ", "
        + "give=" + give + ", "
        + "revive=" + revive + ", "
        + "savor=" + savor + ", "
        + "thank=" + thank
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Skills) {
      Skills that = (Skills) o;
      // Each skill is compared through Score.equals, so two Skills match only if every level and
      // progress pair matches or both sides are null.
      return (this.aspire == null ? that.aspire() == null : this.aspire.equals(that.aspire()))
          && (this.empathy == null ? that.empathy() == null : this.empathy.equals(that.empathy()))
          && (this.give == null ? that.give() == null : this.give.equals(that.give()))
          && (this.revive == null ? that.revive() == null : this.revive.equals(that.revive()))
          && (this.savor == null ? that.savor() == null : this.savor.equals(that.savor()))
          && (this.thank == null ? that.thank() == null : this.thank.equals(that.thank()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Six rounds of multiplying by 1000003 and XORing, with 0 for a missing skill. An all-null
    // Skills still hashes to an odd, nonzero value, because 1000003 is odd and the multiplier acts
    // on the starting 1.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (this.aspire == null) ? 0 : this.aspire.hashCode();
    h$ *= 1000003;
    h$ ^= (this.empathy == null) ? 0 : this.empathy.hashCode();
    h$ *= 1000003;
    h$ ^= (this.give == null) ? 0 : this.give.hashCode();
    h$ *= 1000003;
    h$ ^= (this.revive == null) ? 0 : this.revive.hashCode();
    h$ *= 1000003;
    h$ ^= (this.savor == null) ? 0 : this.savor.hashCode();
    h$ *= 1000003;
    h$ ^= (this.thank == null) ? 0 : this.thank.hashCode();
    return h$;
  }

  @Override
  public Skills.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Skills.Builder {
    private Score aspire;
    private Score empathy;
    private Score give;
    private Score revive;
    private Score savor;
    private Score thank;
    Builder() {
    }
    /**
     * Copies the six Score references as they are, so the source and the Builder share them.
     */
    private Builder(Skills source) {
      this.aspire = source.aspire();
      this.empathy = source.empathy();
      this.give = source.give();
      this.revive = source.revive();
      this.savor = source.savor();
      this.thank = source.thank();
    }
    @Override
    public Skills.Builder aspire(Score aspire) {
      this.aspire = aspire;
      return this;
    }
    @Override
    public Skills.Builder empathy(Score empathy) {
      this.empathy = empathy;
      return this;
    }
    @Override
    public Skills.Builder give(Score give) {
      this.give = give;
      return this;
    }
    @Override
    public Skills.Builder revive(Score revive) {
      this.revive = revive;
      return this;
    }
    @Override
    public Skills.Builder savor(Score savor) {
      this.savor = savor;
      return this;
    }
    @Override
    public Skills.Builder thank(Score thank) {
      this.thank = thank;
      return this;
    }
    /**
     * No skill is required, so a Builder with nothing set builds a Skills with all six null.
     */
    @Override
    public Skills build() {
      return new AutoValue_Skills(
          this.aspire,
          this.empathy,
          this.give,
          this.revive,
          this.savor,
          this.thank);
    }
  }

}
