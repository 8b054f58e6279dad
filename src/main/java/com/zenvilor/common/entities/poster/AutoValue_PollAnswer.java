/*
 * Holds one immutable poll answer: its own id, the id of its question, and optional answer text
 * plus normal and large image URLs, each under a snake_case JSON key. The Builder requires id and
 * questionId. It throws NullPointerException when either is set to null, and build() throws
 * IllegalStateException when either was never set. equals and hashCode cover all five values, and
 * Question's list comparison depends on this element equality.
 */
package com.zenvilor.common.entities.poster;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_PollAnswer extends PollAnswer {

  private final String imageUrlLarge;
  private final String answerText;
  private final String imageUrl;
  private final Integer id;
  private final Integer questionId;

  private AutoValue_PollAnswer(
      String imageUrlLarge,
      String answerText,
      String imageUrl,
      Integer id,
      Integer questionId) {
    this.imageUrlLarge = imageUrlLarge;
    this.answerText = answerText;
    this.imageUrl = imageUrl;
    this.id = id;
    this.questionId = questionId;
  }

  /**
   * Read and written as large_image_url, which is not the accessor's own name.
   */
  @JsonProperty("large_image_url")
  @Override
  public String imageUrlLarge() {
    return imageUrlLarge;
  }

  @JsonProperty("answer_text")
  @Override
  public String answerText() {
    return answerText;
  }

  @JsonProperty("image_url")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @JsonProperty("id")
  @Override
  public Integer id() {
    return id;
  }

  @JsonProperty("question_id")
  @Override
  public Integer questionId() {
    return questionId;
  }

  @Override
  public String toString() {
    return "PollAnswer{"
        + "imageUrlLarge=" + imageUrlLarge + ", "
        + "answerText=" + answerText + ", "
        + "imageUrl=" + imageUrl + ", "
        + "id=" + id + ", "
        + "questionId=" + questionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PollAnswer) {
      PollAnswer that = (PollAnswer) o;
      // The three optional strings are compared null-safely. id and questionId are dereferenced
      // directly because build() never lets them be null.
      return ((this.imageUrlLarge == null) ? (that.imageUrlLarge() == null) : this.imageUrlLarge.equals(that.imageUrlLarge()))
          && ((this.answerText == null) ? (that.answerText() == null) : this.answerText.equals(that.answerText()))
          && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
          && (this.id.equals(that.id()))
          && (this.questionId.equals(that.questionId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With all three optional strings null, h$ has been multiplied by 1000003 three times
    // (wrapping as an int) before id is mixed in. Two answers differing only in which URL is null
    // can still differ in hash, because each value sits at its own step.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (imageUrlLarge == null) ? 0 : this.imageUrlLarge.hashCode();
    h$ *= 1000003;
    h$ ^= (answerText == null) ? 0 : this.answerText.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= this.id.hashCode();
    h$ *= 1000003;
    h$ ^= this.questionId.hashCode();
    return h$;
  }

  static final class Builder extends PollAnswer.Builder {
    private String imageUrlLarge;
    private String answerText;
    private String imageUrl;
    private Integer id;
    private Integer questionId;
    Builder() {
    }
    @Override
    public PollAnswer.Builder imageUrlLarge(String imageUrlLarge) {
      this.imageUrlLarge = imageUrlLarge;
      return this;
    }
    @Override
    public PollAnswer.Builder answerText(String answerText) {
      this.answerText = answerText;
      return this;
    }
    @Override
    public PollAnswer.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public PollAnswer.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public PollAnswer.Builder questionId(Integer questionId) {
      if (questionId == null) {
        throw new NullPointerException("Null questionId");
      }
      this.questionId = questionId;
      return this;
    }
    @Override
    public PollAnswer build() {
      // An answer given only an id fails with "Missing required properties: questionId". Omitting
      // every optional string is allowed.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.questionId == null) {
        missing += " questionId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PollAnswer(
          this.imageUrlLarge,
          this.answerText,
          this.imageUrl,
          this.id,
          this.questionId);
    }
  }

}
