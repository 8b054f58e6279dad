/*
 * Immutable set of six LevelSkill entries, each bound to a two-letter JSON key and built through a
 * nested Builder. Five entries are required and non-null. revive alone is optional: its setter
 * accepts null, build does not check it, and equals and hashCode guard it against null. The
 * required setters throw NullPointerException on null, while build throws IllegalStateException
 * naming any required entry left unset. toBuilder copies all six, including a null revive, into a
 * new Builder.
 */
package com.zenvilor.user.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_Levels extends Levels {

  private final LevelSkill aspire;
  private final LevelSkill empathize;
  private final LevelSkill give;
  private final LevelSkill revive;
  private final LevelSkill savor;
  private final LevelSkill thank;

  private AutoValue_Levels(
      LevelSkill aspire,
      LevelSkill empathize,
      LevelSkill give,
      LevelSkill revive,
      LevelSkill savor,
      LevelSkill thank) {
    this.aspire = aspire;
    this.empathize = empathize;
    this.give = give;
    this.revive = revive;
    this.savor = savor;
    this.thank = thank;
  }

  /**
   * Jackson uses the two-letter code, not the Java name, as the key for this entry and for each of
   * the five below; renaming the method leaves the key as it is.
   */
  @JsonProperty("AS")
  @Override
  public LevelSkill aspire() {
    return aspire;
  }

  @JsonProperty("EM")
  @Override
  public LevelSkill empathize() {
    return empathize;
  }

  @JsonProperty("GI")
  @Override
  public LevelSkill give() {
    return give;
  }

  @JsonProperty("RE")
  @Override
  public LevelSkill revive() {
    return revive;
  }

  @JsonProperty("SA")
  @Override
  public LevelSkill savor() {
    return savor;
  }

  @JsonProperty("TH")
  @Override
  public LevelSkill thank() {
    return thank;
  }

  @Override
  public String toString() {
    return "Levels{"
        + "aspire=" + aspire + ", "
        + "empathize=" + empathize + ", "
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
    if (o instanceof Levels) {
      Levels that = (Levels) o;
      // revive is the only field compared behind a null guard; the other five are non-null because
      // of the Builder's checks.
      return this.aspire.equals(that.aspire())
          && this.empathize.equals(that.empathize())
          && this.give.equals(that.give())
          && (this.revive == null ? that.revive() == null : this.revive.equals(that.revive()))
          && this.savor.equals(that.savor())
          && this.thank.equals(that.thank());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= aspire.hashCode();
    h$ *= 1000003;
    h$ ^= empathize.hashCode();
    h$ *= 1000003;
    h$ ^= give.hashCode();
    h$ *= 1000003;
    // A null revive contributes 0 to the hash, which keeps hashCode consistent with equals
    // treating two null revives as equal.
    h$ ^= (revive == null) ? 0 : revive.hashCode();
    h$ *= 1000003;
    h$ ^= savor.hashCode();
    h$ *= 1000003;
    h$ ^= thank.hashCode();
    return h$;
  }

  @Override
  public Levels.Builder toBuilder() {
    return new AutoValue_Levels.Builder(this);
  }

  static final class Builder extends Levels.Builder {
    private LevelSkill aspire;
    private LevelSkill empathize;
    private LevelSkill give;
    private LevelSkill revive;
    private LevelSkill savor;
    private LevelSkill thank;
    Builder() {
    }
    private Builder(Levels source) {
      this.aspire = source.aspire();
      this.empathize = source.empathize();
      this.give = source.give();
      this.revive = source.revive();
      this.savor = source.savor();
      this.thank = source.thank();
    }
    @Override
    public Levels.Builder aspire(LevelSkill aspire) {
      if (aspire == null) {
        throw new NullPointerException("Null aspire");
      }
      this.aspire = aspire;
      return this;
    }
    @Override
    public Levels.Builder empathize(LevelSkill empathize) {
      if (empathize == null) {
        throw new NullPointerException("Null empathize");
      }
      this.empathize = empathize;
      return this;
    }
    @Override
    public Levels.Builder give(LevelSkill give) {
      if (give == null) {
        throw new NullPointerException("Null give");
      }
      this.give = give;
      return this;
    }
    /**
     * No null check, because revive is optional; passing null clears a value that toBuilder copied
     * in.
     */
    @Override
    public Levels.Builder revive(LevelSkill revive) {
      this.revive = revive;
      return this;
    }
    @Override
    public Levels.Builder savor(LevelSkill savor) {
      if (savor == null) {
        throw new NullPointerException("Null savor");
      }
      this.savor = savor;
      return this;
    }
    @Override
    public Levels.Builder thank(LevelSkill thank) {
      if (thank == null) {
        throw new NullPointerException("Null thank");
      }
      this.thank = thank;
      return this;
    }
    @Override
    public Levels build() {
      // revive is absent from these checks, so a Levels with only the other five entries set
      // builds without error.
      String missing = "";
      if (this.aspire == null) {
        missing += " aspire";
      }
      if (this.empathize == null) {
        missing += " empathize";
      }
      if (this.give == null) {
        missing += " give";
      }
      if (this.savor == null) {
        missing += " savor";
      }
      if (this.thank == null) {
        missing += " thank";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Levels(
          this.aspire,
          this.empathize,
          this.give,
          this.revive,
          this.savor,
          this.thank);
    }
  }

}
