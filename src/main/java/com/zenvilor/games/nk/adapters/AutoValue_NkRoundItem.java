/*
 * Immutable value holding a round item's id, its level and a JSON array of round results. It is
 * created only through the nested Builder, whose build call checks that all three properties were
 * set. toBuilder copies the current values into a new Builder, so a modified copy can be built
 * without touching the original.
 */
package com.zenvilor.games.nk.adapters;

import org.json.JSONArray;

final class AutoValue_NkRoundItem extends NkRoundItem {

  private final int id;

  private final int level;

  private final JSONArray rounds;

  /**
   * Private, so instances come only from Builder.build, which has already checked that no property
   * is missing.
   */
  private AutoValue_NkRoundItem(
      int id,
      int level,
      JSONArray rounds) {
    this.id = id;
    this.level = level;
    this.rounds = rounds;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public int level() {
    return level;
  }

  @Override
  public JSONArray rounds() {
    return rounds;
  }

  @Override
  public String toString() {
    return "NkRoundItem{"
        + "id=" + id + ", "
        + "level=" + level + ", "
        + "rounds=" + rounds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NkRoundItem) {
      NkRoundItem that = (NkRoundItem) o;
      return this.id == that.id()
           && this.level == that.level()
           && this.rounds.equals(that.rounds());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= level;
    h$ *= 1000003;
    h$ ^= rounds.hashCode();
    return h$;
  }

  @Override
  public NkRoundItem.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends NkRoundItem.Builder {
    /**
     * Boxed types let null mean "never set", so build can tell an unset id or level apart from a
     * real 0.
     */
    private Integer id;
    private Integer level;
    private JSONArray rounds;
    Builder() {
    }
    /**
     * Takes the same JSONArray reference as the source, so the copy and the original share one
     * array object.
     */
    private Builder(NkRoundItem source) {
      this.id = source.id();
      this.level = source.level();
      this.rounds = source.rounds();
    }
    @Override
    public NkRoundItem.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public NkRoundItem.Builder level(int level) {
      this.level = level;
      return this;
    }
    @Override
    public NkRoundItem.Builder rounds(JSONArray rounds) {
      // id and level are primitives and cannot be null, so only rounds needs this check at set
      // time.
      if (rounds == null) {
        throw new NullPointerException("Null rounds");
      }
      this.rounds = rounds;
      return this;
    }
    @Override
    public NkRoundItem build() {
      // Collects the name of every unset property. For example, a builder with only id set fails
      // with "Missing required properties: level rounds".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.level == null) {
        missing += " level";
      }
      if (this.rounds == null) {
        missing += " rounds";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NkRoundItem(
          this.id,
          this.level,
          this.rounds);
    }
  }

}
