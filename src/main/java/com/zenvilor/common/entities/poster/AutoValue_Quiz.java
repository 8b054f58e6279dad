/*
 * Holds one quiz as an immutable value: start and finish HTML, optional image URLs and titles, the
 * list of questions and an average score. Instances come only from the nested Builder, whose
 * setters collect fields and whose build() checks that both HTML fields are set before calling the
 * private constructor. The getters carry the JSON property names used for serialization. equals
 * and hashCode use the same eight fields in the same order, so two equal quizzes always hash
 * alike.
 */
package com.zenvilor.common.entities.poster;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_Quiz extends Quiz {

  /**
   * Never null in a built instance, and the same holds for startHtml: the builder rejects null and
   * build() refuses to run without them. That is why equals and hashCode dereference both fields
   * without a null check.
   */
  private final String finishHtml;
  private final String startHtml;
  private final String finishImageUrl;
  private final String imageUrl;
  private final String startImageTitle;
  private final String finishImageTitle;
  private final List<QuizQuestion> questions;
  private final Integer averageScore;

  /**
   * Private, so instances come only from Builder.build(); it stores the arguments as given without
   * further checks.
   */
  private AutoValue_Quiz(
      String finishHtml, String startHtml, String finishImageUrl, String imageUrl,
      String startImageTitle, String finishImageTitle, List<QuizQuestion> questions,
      Integer averageScore) {
    this.finishHtml = finishHtml;
    this.startHtml = startHtml;
    this.finishImageUrl = finishImageUrl;
    this.imageUrl = imageUrl;
    this.startImageTitle = startImageTitle;
    this.finishImageTitle = finishImageTitle;
    this.questions = questions;
    this.averageScore = averageScore;
  }

  @JsonProperty("finish_html")
  @Override
  public String finishHtml() {
    return finishHtml;
  }

  @JsonProperty("start_html")
  @Override
  public String startHtml() {
    return startHtml;
  }

  @JsonProperty("finish_image_url")
  @Override
  public String finishImageUrl() {
    return finishImageUrl;
  }

  /**
   * The Java name imageUrl maps to the JSON key start_image_url, unlike its siblings, whose keys
   * follow their Java names.
   */
  @JsonProperty("start_image_url")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @JsonProperty("start_image_title")
  @Override
  public String startImageTitle() {
    return startImageTitle;
  }

  @JsonProperty("finish_image_title")
  @Override
  public String finishImageTitle() {
    return finishImageTitle;
  }

  @JsonProperty("questions")
  @Override
  public List<QuizQuestion> questions() {
    return questions;
  }

  @JsonProperty("average_score")
  @Override
  public Integer averageScore() {
    return averageScore;
  }

  @Override
  public String toString() {
    return "Quiz{"
        + "finishHtml=" + finishHtml + ", "
        + "startHtml=" + startHtml + ", "
        + "finishImageUrl=" + finishImageUrl + ", "
        + "imageUrl=" + imageUrl + ", "
        + "startImageTitle=" + startImageTitle + ", "
        + "finishImageTitle=" + finishImageTitle + ", "
        + "questions=" + questions + ", "
        + "averageScore=" + averageScore
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Quiz, not just this class, and reads the other side through its accessors, so
    // another subclass holding the same values compares equal. The two required HTML fields are
    // compared directly; for the six optional ones, two nulls count as equal.
    if (o instanceof Quiz) {
      Quiz that = (Quiz) o;
      return (this.finishHtml.equals(that.finishHtml()))
           && (this.startHtml.equals(that.startHtml()))
           && ((this.finishImageUrl == null) ? (that.finishImageUrl() == null) : this.finishImageUrl.equals(that.finishImageUrl()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.startImageTitle == null) ? (that.startImageTitle() == null) : this.startImageTitle.equals(that.startImageTitle()))
           && ((this.finishImageTitle == null) ? (that.finishImageTitle() == null) : this.finishImageTitle.equals(that.finishImageTitle()))
           && ((this.questions == null) ? (that.questions() == null) : this.questions.equals(that.questions()))
           && ((this.averageScore == null) ? (that.averageScore() == null) : this.averageScore.equals(that.averageScore()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies the running value by 1000003 and XORs in each field's hash, in field order, with
    // 0 for a null field. If every field hashed to 0, the result would be 1000003 raised to the
    // eighth power, wrapped to 32 bits by int overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= finishHtml.hashCode();
    h$ *= 1000003;
    h$ ^= startHtml.hashCode();
    h$ *= 1000003;
    h$ ^= (finishImageUrl == null) ? 0 : this.finishImageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (startImageTitle == null) ? 0 : this.startImageTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (finishImageTitle == null) ? 0 : this.finishImageTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (questions == null) ? 0 : this.questions.hashCode();
    h$ *= 1000003;
    h$ ^= (averageScore == null) ? 0 : this.averageScore.hashCode();
    return h$;
  }

  /**
   * A mutable collector of field values. Each setter returns this so calls can be chained, and
   * fields may be set in any order and overwritten before build().
   */
  static final class Builder extends Quiz.Builder {
    private String finishHtml;
    private String startHtml;
    private String finishImageUrl;
    private String imageUrl;
    private String startImageTitle;
    private String finishImageTitle;
    private List<QuizQuestion> questions;
    private Integer averageScore;
    @Override
    public Quiz.Builder finishHtml(String finishHtml) {
      // Rejects null at once with NullPointerException, so a required field can be missing only by
      // never being set, which build() then reports.
      if (finishHtml == null) {
        throw new NullPointerException("Null finishHtml");
      }
      this.finishHtml = finishHtml;
      return this;
    }
    @Override
    public Quiz.Builder startHtml(String startHtml) {
      if (startHtml == null) {
        throw new NullPointerException("Null startHtml");
      }
      this.startHtml = startHtml;
      return this;
    }
    /**
     * Optional fields accept null, which leaves them null in the built Quiz.
     */
    @Override
    public Quiz.Builder finishImageUrl(String finishImageUrl) {
      this.finishImageUrl = finishImageUrl;
      return this;
    }
    @Override
    public Quiz.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public Quiz.Builder startImageTitle(String startImageTitle) {
      this.startImageTitle = startImageTitle;
      return this;
    }
    @Override
    public Quiz.Builder finishImageTitle(String finishImageTitle) {
      this.finishImageTitle = finishImageTitle;
      return this;
    }
    @Override
    public Quiz.Builder questions(List<QuizQuestion> questions) {
      this.questions = questions;
      return this;
    }
    @Override
    public Quiz.Builder averageScore(Integer averageScore) {
      this.averageScore = averageScore;
      return this;
    }
    @Override
    public Quiz build() {
      // Collects the names of every unset required field into one message. For example, calling
      // build() with neither HTML field set throws IllegalStateException with "Missing required
      // properties: finishHtml startHtml".
      String missing = "";
      if (this.finishHtml == null) {
        missing += " finishHtml";
      }
      if (this.startHtml == null) {
        missing += " startHtml";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Quiz(
          this.finishHtml,
          this.startHtml,
          this.finishImageUrl,
          this.imageUrl,
          this.startImageTitle,
          this.finishImageTitle,
          this.questions,
          this.averageScore);
    }
  }

}
