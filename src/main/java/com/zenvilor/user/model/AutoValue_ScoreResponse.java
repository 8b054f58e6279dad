/*
 * Holds an immutable response pairing a Skills value with a ScoreIndex, both nullable, under the
 * JSON keys skills and score_index. The nested Builder sets either, and build() forwards them
 * unchecked; toBuilder() copies an existing response for change. equals and hashCode delegate to
 * the nested objects' own equals and hashCode, so two responses match only as deeply as those
 * types compare.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** AutoValue's implementation of ScoreResponse, written in the shape AutoValue generates. */
final class AutoValue_ScoreResponse extends ScoreResponse {

  private final Skills skills;
  private final ScoreIndex scoreIndex;

  private AutoValue_ScoreResponse(
      Skills skills,
      ScoreIndex scoreIndex) {
    this.skills = skills;
    this.scoreIndex = scoreIndex;
  }

  @Nullable
  @JsonProperty("skills")
  @Override
  public Skills skills() {
    return skills;
  }

  @Nullable
  @JsonProperty("score_index")
  @Override
  public ScoreIndex scoreIndex() {
    return scoreIndex;
  }

  @Override
  public String toString() {
    return "ScoreResponse{"
        + "skills=" + skills + ", "
        + "scoreIndex=" + scoreIndex
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScoreResponse) {
      ScoreResponse that = (ScoreResponse) o;
      // Skills equality in turn compares its six Score fields, so a difference in any one level or
      // progress makes whole responses unequal.
      return (this.skills == null ? that.skills() == null : this.skills.equals(that.skills()))
          && (this.scoreIndex == null ? that.scoreIndex() == null : this.scoreIndex.equals(that.scoreIndex()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The nested hashCode calls run on every call, since this class keeps no cached hash.
    h$ ^= (this.skills == null) ? 0 : this.skills.hashCode();
    h$ *= 1000003;
    h$ ^= (this.scoreIndex == null) ? 0 : this.scoreIndex.hashCode();
    return h$;
  }

  @Override
  public ScoreResponse.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends ScoreResponse.Builder {
    private Skills skills;
    private ScoreIndex scoreIndex;
    Builder() {
    }
    /**
     * Copies references only, so the source and the new Builder share the same Skills and
     * ScoreIndex objects.
     */
    private Builder(ScoreResponse source) {
      this.skills = source.skills();
      this.scoreIndex = source.scoreIndex();
    }
    @Override
    public ScoreResponse.Builder skills(Skills skills) {
      this.skills = skills;
      return this;
    }
    @Override
    public ScoreResponse.Builder scoreIndex(ScoreIndex scoreIndex) {
      this.scoreIndex = scoreIndex;
      return this;
    }
    @Override
    public ScoreResponse build() {
      return new AutoValue_ScoreResponse(
          this.skills,
          this.scoreIndex);
    }
  }

}
