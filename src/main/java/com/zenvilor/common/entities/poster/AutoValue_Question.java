/*
 * Holds an immutable poll question: its text and the list of answers offered, mapped to the
 * question_text and answers JSON keys. The Builder rejects null for either, and build() names
 * whichever is unset. An empty answer list is accepted. Equality defers to String and List
 * equality, so two questions match only with the same answers in the same order.
 */
package com.zenvilor.common.entities.poster;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_Question extends Question {

  private final String questionText;
  private final List<PollAnswer> answers;

  private AutoValue_Question(
      String questionText,
      List<PollAnswer> answers) {
    this.questionText = questionText;
    this.answers = answers;
  }

  @JsonProperty("question_text")
  @Override
  public String questionText() {
    return questionText;
  }

  @JsonProperty("answers")
  @Override
  public List<PollAnswer> answers() {
    return answers;
  }

  @Override
  public String toString() {
    return "Question{"
        + "questionText=" + questionText + ", "
        + "answers=" + answers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Question) {
      Question that = (Question) o;
      return (this.questionText.equals(that.questionText()))
          && (this.answers.equals(that.answers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Both values are non-null by construction, so each is folded in with the 1000003 multiplier
    // without a null check. Reordering the answers changes the list hash and so this one.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.questionText.hashCode();
    h$ *= 1000003;
    h$ ^= this.answers.hashCode();
    return h$;
  }

  static final class Builder extends Question.Builder {
    private String questionText;
    private List<PollAnswer> answers;
    Builder() {
    }
    @Override
    public Question.Builder questionText(String questionText) {
      if (questionText == null) {
        throw new NullPointerException("Null questionText");
      }
      this.questionText = questionText;
      return this;
    }
    @Override
    public Question.Builder answers(List<PollAnswer> answers) {
      if (answers == null) {
        throw new NullPointerException("Null answers");
      }
      this.answers = answers;
      return this;
    }
    @Override
    public Question build() {
      // A builder with neither value set fails with "Missing required properties: questionText
      // answers".
      String missing = "";
      if (this.questionText == null) {
        missing += " questionText";
      }
      if (this.answers == null) {
        missing += " answers";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Question(
          this.questionText,
          this.answers);
    }
  }

}
