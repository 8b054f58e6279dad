/*
 * Pairs a quiz with an optional completion record and an optional count of correct answers, as an
 * immutable value with JSON property names on its getters. The nested Builder requires only the
 * quiz. toBuilder() copies all three fields of an existing status into a new Builder, so a caller
 * can change some of them and build a new instance while the original stays unchanged.
 */
package com.zenvilor.common.entities.poster;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_QuizStatus extends QuizStatus {

  private final Quiz quiz;
  private final QuizCompletion quizCompletion;
  private final Integer correctCount;

  private AutoValue_QuizStatus(
      Quiz quiz,
      QuizCompletion quizCompletion,
      Integer correctCount) {
    this.quiz = quiz;
    this.quizCompletion = quizCompletion;
    this.correctCount = correctCount;
  }

  @JsonProperty("quiz")
  @Override
  public Quiz quiz() {
    return this.quiz;
  }

  @JsonProperty("quiz_completion")
  @Override
  public QuizCompletion quizCompletion() {
    return this.quizCompletion;
  }

  @JsonProperty("correct_count")
  @Override
  public Integer correctCount() {
    return this.correctCount;
  }

  @Override
  public String toString() {
    return "QuizStatus{"
        + "quiz=" + this.quiz + ", "
        + "quizCompletion=" + this.quizCompletion + ", "
        + "correctCount=" + this.correctCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuizStatus) {
      QuizStatus that = (QuizStatus) o;
      // quiz is never null once built, so only the other two fields need a null-tolerant
      // comparison.
      return (this.quiz.equals(that.quiz()))
        && ((this.quizCompletion == null) ? (that.quizCompletion() == null) : this.quizCompletion.equals(that.quizCompletion()))
        && ((this.correctCount == null) ? (that.correctCount() == null) : this.correctCount.equals(that.correctCount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.quiz.hashCode();
    h$ *= 1000003;
    h$ ^= (quizCompletion == null) ? 0 : this.quizCompletion.hashCode();
    h$ *= 1000003;
    h$ ^= (correctCount == null) ? 0 : this.correctCount.hashCode();
    return h$;
  }

  @Override
  public QuizStatus.Builder toBuilder() {
    // The new builder holds the same Quiz and QuizCompletion references as this instance; it does
    // not hold copies of them.
    return new Builder(this);
  }

  static final class Builder extends QuizStatus.Builder {
    private Quiz quiz;
    private QuizCompletion quizCompletion;
    private Integer correctCount;
    /**
     * A package-private constructor for a fresh, empty builder. The private constructor below is
     * reached only through toBuilder().
     */
    Builder() {
    }
    private Builder(QuizStatus source) {
      this.quiz = source.quiz();
      this.quizCompletion = source.quizCompletion();
      this.correctCount = source.correctCount();
    }
    @Override
    public QuizStatus.Builder quiz(Quiz quiz) {
      if (quiz == null) {
        throw new NullPointerException("Null quiz");
      }
      this.quiz = quiz;
      return this;
    }
    @Override
    public QuizStatus.Builder quizCompletion(QuizCompletion quizCompletion) {
      this.quizCompletion = quizCompletion;
      return this;
    }
    @Override
    public QuizStatus.Builder correctCount(Integer correctCount) {
      this.correctCount = correctCount;
      return this;
    }
    @Override
    public QuizStatus build() {
      // Only quiz is checked. A status without a completion or a count builds with those fields
      // left null.
      String missing = "";
      if (this.quiz == null) {
        missing += " quiz";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_QuizStatus(
          this.quiz,
          this.quizCompletion,
          this.correctCount);
    }
  }

}
