/*
 * Holds an immutable poll: a required Question, a required map of integer vote totals keyed by
 * integer, and optional text and finish HTML, each exposed under a snake_case JSON key. Instances
 * come from the Builder, whose question and voteTotals setters reject null. Its build() fails with
 * an IllegalStateException naming whichever of those two is unset. The map is kept as the same
 * reference the builder received, so equality and hashing follow that map's contents at the time
 * they run.
 */
package com.zenvilor.common.entities.poster;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

final class AutoValue_Poll extends Poll {

  private final String finishHtml;
  private final Question question;
  private final String text;
  private final Map<Integer, Integer> voteTotals;

  private AutoValue_Poll(
      String finishHtml,
      Question question,
      String text,
      Map<Integer, Integer> voteTotals) {
    this.finishHtml = finishHtml;
    this.question = question;
    this.text = text;
    this.voteTotals = voteTotals;
  }

  @JsonProperty("finish_html")
  @Override
  public String finishHtml() {
    return finishHtml;
  }

  @JsonProperty("question")
  @Override
  public Question question() {
    return question;
  }

  /**
   * The accessor is named getText while the field and JSON key are text; the builder's setter
   * below reuses the getText name.
   */
  @JsonProperty("text")
  @Override
  public String getText() {
    return text;
  }

  @JsonProperty("vote_totals")
  @Override
  public Map<Integer, Integer> voteTotals() {
    return voteTotals;
  }

  @Override
  public String toString() {
    return "Poll{"
        + "finishHtml=" + finishHtml + ", "
        + "question=" + question + ", "
        + "text=" + text + ", "
        + "voteTotals=" + voteTotals
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Poll) {
      Poll that = (Poll) o;
      // Only finishHtml and text may be null, so only they are compared null-safely.
      return ((this.finishHtml == null) ? (that.finishHtml() == null) : this.finishHtml.equals(that.finishHtml()))
          && (this.question.equals(that.question()))
          && ((this.text == null) ? (that.getText() == null) : this.text.equals(that.getText()))
          && (this.voteTotals.equals(that.voteTotals()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null finishHtml or text contributes 0 at its step, so two polls with both of those null
    // hash alike exactly when question and voteTotals hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (finishHtml == null) ? 0 : this.finishHtml.hashCode();
    h$ *= 1000003;
    h$ ^= this.question.hashCode();
    h$ *= 1000003;
    h$ ^= (text == null) ? 0 : this.text.hashCode();
    h$ *= 1000003;
    h$ ^= this.voteTotals.hashCode();
    return h$;
  }

  static final class Builder extends Poll.Builder {
    private String finishHtml;
    private Question question;
    private String text;
    private Map<Integer, Integer> voteTotals;
    Builder() {
    }
    @Override
    public Poll.Builder finishHtml(String finishHtml) {
      this.finishHtml = finishHtml;
      return this;
    }
    @Override
    public Poll.Builder question(Question question) {
      if (question == null) {
        throw new NullPointerException("Null question");
      }
      this.question = question;
      return this;
    }
    @Override
    public Poll.Builder getText(String text) {
      this.text = text;
      return this;
    }
    @Override
    public Poll.Builder voteTotals(Map<Integer, Integer> voteTotals) {
      if (voteTotals == null) {
        throw new NullPointerException("Null voteTotals");
      }
      this.voteTotals = voteTotals;
      return this;
    }
    @Override
    public Poll build() {
      // A builder given only a question fails with "Missing required properties: voteTotals".
      String missing = "";
      if (this.question == null) {
        missing += " question";
      }
      if (this.voteTotals == null) {
        missing += " voteTotals";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Poll(
          this.finishHtml,
          this.question,
          this.text,
          this.voteTotals);
    }
  }

}
