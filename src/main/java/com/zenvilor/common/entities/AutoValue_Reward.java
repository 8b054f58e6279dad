/*
 * Immutable reward holding three required strings: text, type and button. Values come only through
 * the Builder. Its setters throw NullPointerException on null, and its build() throws
 * IllegalStateException listing every unset property, so a built Reward never holds null. Unlike
 * the other entities here it offers no toBuilder(), so changing a reward means building a new one
 * from scratch. equals and hashCode rely on the non-null rule and cover all three fields.
 */
package com.zenvilor.common.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_Reward extends Reward {

  private final String text;
  private final String type;
  private final String button;

  private AutoValue_Reward(
      String text,
      String type,
      String button) {
    this.text = text;
    this.type = type;
    this.button = button;
  }

  @JsonProperty("text")
  @Override
  public String text() {
    return text;
  }

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty("button")
  @Override
  public String button() {
    return button;
  }

  @Override
  public String toString() {
    return "Reward{"
        + "text=" + text + ", "
        + "type=" + type + ", "
        + "button=" + button
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Reward) {
      Reward that = (Reward) o;
      // Matches any Reward whose three accessors return equal strings; no null checks are needed,
      // since build() refuses nulls.
      return (this.text.equals(that.text()))
           && (this.type.equals(that.type()))
           && (this.button.equals(that.button()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each of text, type and button in turn, h is multiplied by 1000003 and XORed with that
    // string's hash, wrapping on int overflow.
    int h = 1;
    h *= 1000003;
    h ^= this.text.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.button.hashCode();
    return h;
  }

  /**
   * Starts with all three values null; callers or Jackson fill them in through setters keyed by
   * the JSON names text, type and button.
   */
  static final class Builder extends Reward.Builder {
    private String text;
    private String type;
    private String button;
    Builder() {
    }
    @JsonProperty("text")
    @Override
    public Reward.Builder text(String text) {
      if (text == null) {
        throw new NullPointerException("Null text");
      }
      this.text = text;
      return this;
    }
    @JsonProperty("type")
    @Override
    public Reward.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @JsonProperty("button")
    @Override
    public Reward.Builder button(String button) {
      if (button == null) {
        throw new NullPointerException("Null button");
      }
      this.button = button;
      return this;
    }
    @Override
    public Reward build() {
      // Checks run in field order, so the list follows it: with only text set, the message is
      // "Missing required properties: type button".
      String missing = "";
      if (this.text == null) {
        missing += " text";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.button == null) {
        missing += " button";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Reward(
          this.text,
          this.type,
          this.button);
    }
  }

}
