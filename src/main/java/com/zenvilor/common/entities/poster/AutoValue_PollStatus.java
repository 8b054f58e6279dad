/*
 * Holds an immutable poll state: a required Poll plus an optional chosen answer and an optional
 * completion, mapped to the poll, chosen_answer and poll_completion JSON keys. Only poll is
 * required: its setter rejects null, and build() fails if it was never set. toBuilder copies the
 * three current values into a fresh Builder. A changed status is made by building a new instance,
 * not by altering this one.
 */
package com.zenvilor.common.entities.poster;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_PollStatus extends PollStatus {

  private final Poll poll;
  private final ChosenAnswer chosenAnswer;
  private final PollCompletion pollCompletion;

  private AutoValue_PollStatus(
      Poll poll,
      ChosenAnswer chosenAnswer,
      PollCompletion pollCompletion) {
    this.poll = poll;
    this.chosenAnswer = chosenAnswer;
    this.pollCompletion = pollCompletion;
  }

  @JsonProperty("poll")
  @Override
  public Poll poll() {
    return poll;
  }

  @JsonProperty("chosen_answer")
  @Override
  public ChosenAnswer chosenAnswer() {
    return chosenAnswer;
  }

  @JsonProperty("poll_completion")
  @Override
  public PollCompletion pollCompletion() {
    return pollCompletion;
  }

  @Override
  public String toString() {
    return "PollStatus{"
        + "poll=" + poll + ", "
        + "chosenAnswer=" + chosenAnswer + ", "
        + "pollCompletion=" + pollCompletion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PollStatus) {
      PollStatus that = (PollStatus) o;
      // poll is compared directly since it is required. chosenAnswer and pollCompletion match when
      // both sides are null.
      return (this.poll.equals(that.poll()))
          && ((this.chosenAnswer == null) ? (that.chosenAnswer() == null) : this.chosenAnswer.equals(that.chosenAnswer()))
          && ((this.pollCompletion == null) ? (that.pollCompletion() == null) : this.pollCompletion.equals(that.pollCompletion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.poll.hashCode();
    h$ *= 1000003;
    h$ ^= (chosenAnswer == null) ? 0 : this.chosenAnswer.hashCode();
    h$ *= 1000003;
    h$ ^= (pollCompletion == null) ? 0 : this.pollCompletion.hashCode();
    return h$;
  }

  @Override
  public PollStatus.Builder toBuilder() {
    // Lets a caller replace, for example, only the chosen answer while poll and completion carry
    // over unchanged.
    return new AutoValue_PollStatus.Builder(this);
  }

  static final class Builder extends PollStatus.Builder {
    private Poll poll;
    private ChosenAnswer chosenAnswer;
    private PollCompletion pollCompletion;
    Builder() {
    }
    /**
     * A builder made this way already holds a non-null poll, and the poll setter refuses null, so
     * its build() cannot fail for a missing poll.
     */
    private Builder(PollStatus source) {
      this.poll = source.poll();
      this.chosenAnswer = source.chosenAnswer();
      this.pollCompletion = source.pollCompletion();
    }
    @Override
    public PollStatus.Builder poll(Poll poll) {
      if (poll == null) {
        throw new NullPointerException("Null poll");
      }
      this.poll = poll;
      return this;
    }
    @Override
    public PollStatus.Builder chosenAnswer(ChosenAnswer chosenAnswer) {
      this.chosenAnswer = chosenAnswer;
      return this;
    }
    @Override
    public PollStatus.Builder pollCompletion(PollCompletion pollCompletion) {
      this.pollCompletion = pollCompletion;
      return this;
    }
    @Override
    public PollStatus build() {
      // Poll is the only required value, so the message here can only be "Missing required
      // properties: poll".
      String missing = "";
      if (this.poll == null) {
        missing += " poll";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PollStatus(
          this.poll,
          this.chosenAnswer,
          this.pollCompletion);
    }
  }

}
