/*
 * Immutable game entry made of a string game id, an activity status id and a GameType, each
 * required and never null. The nested Builder rejects a null value in any setter at once, and
 * build() names every property left unset. FreePlayGameModel points Jackson's deserializer at this
 * Builder, so JSON input goes through the same checks. Because no field can be null, equals and
 * hashCode call each field's methods directly without null guards.
 */
package com.zenvilor.freeplay.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenvilor.common.entities.GameType;

/**
 * Auto-generated {@link FreePlayGameModel} with getters for fields,
 * a {@link Builder} to construct instances, a {@link #toString()} method,
 * {@link #equals(Object)} and {@link #hashCode()} methods.
 */
final class AutoValue_FreePlayGameModel extends FreePlayGameModel {

  private final String gameId;

  private final String activityStatusId;

  private final GameType gameType;

  private AutoValue_FreePlayGameModel(
      String gameId,
      String activityStatusId,
      GameType gameType) {
    this.gameId = gameId;
    this.activityStatusId = activityStatusId;
    this.gameType = gameType;
  }

  @JsonProperty("id")
  @Override
  public String gameId() {
    return gameId;
  }

  @JsonProperty("activity_status_id")
  @Override
  public String activityStatusId() {
    return activityStatusId;
  }

  @JsonProperty("game_type")
  @Override
  public GameType gameType() {
    return gameType;
  }

  @Override
  public String toString() {
    return "FreePlayGameModel{"
        + "gameId=" + gameId + ", "
        + "activityStatusId=" + activityStatusId + ", "
        + "gameType=" + gameType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FreePlayGameModel) {
      FreePlayGameModel that = (FreePlayGameModel) o;
      // Accepts any FreePlayGameModel and compares all three fields through the other object's
      // accessors, so it is equal only when each field matches.
      return this.gameId.equals(that.gameId())
           && this.activityStatusId.equals(that.activityStatusId())
           && this.gameType.equals(that.gameType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same scheme as the other value types: multiply by 1000003 and XOR each field's
    // hash, in declaration order.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= gameId.hashCode();
    h$ *= 1000003;
    h$ ^= activityStatusId.hashCode();
    h$ *= 1000003;
    h$ ^= gameType.hashCode();
    return h$;
  }

  /**
   * Built through its implicit no-arg constructor. Each field stays null until its setter runs,
   * and build() treats that null as "not set".
   */
  static final class Builder extends FreePlayGameModel.Builder {
    private String gameId;
    private String activityStatusId;
    private GameType gameType;
    @Override
    public FreePlayGameModel.Builder gameId(String gameId) {
      // An explicit null value fails here, right away. A property that is never supplied is caught
      // only later, by build().
      if (gameId == null) {
        throw new NullPointerException("Null gameId");
      }
      this.gameId = gameId;
      return this;
    }
    @Override
    public FreePlayGameModel.Builder activityStatusId(String activityStatusId) {
      if (activityStatusId == null) {
        throw new NullPointerException("Null activityStatusId");
      }
      this.activityStatusId = activityStatusId;
      return this;
    }
    @Override
    public FreePlayGameModel.Builder gameType(GameType gameType) {
      if (gameType == null) {
        throw new NullPointerException("Null gameType");
      }
      this.gameType = gameType;
      return this;
    }
    @Override
    public FreePlayGameModel build() {
      // Lists every unset property, not only the first. For example, a builder given only gameId
      // throws "Missing required properties: activityStatusId gameType".
      String missing = "";
      if (this.gameId == null) {
        missing += " gameId";
      }
      if (this.activityStatusId == null) {
        missing += " activityStatusId";
      }
      if (this.gameType == null) {
        missing += " gameType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FreePlayGameModel(
          this.gameId,
          this.activityStatusId,
          this.gameType);
    }
  }

}
