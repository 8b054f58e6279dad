/*
 * Holds one nullable id as an immutable value whose equality, hash code and text form depend on
 * that id alone. Instances come only from the nested Builder: build() hands the collected id to
 * the private constructor. toBuilder() seeds a fresh Builder from an existing instance, so a
 * changed copy can be built while the original stays as it was.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** AutoValue's implementation of WorkAssessmentDialog, written in the shape AutoValue generates. */
final class AutoValue_WorkAssessmentDialog extends WorkAssessmentDialog {

  /**
   * The only state; neither the constructor nor the builder checks it, so it may be null.
   */
  private final String id;

  private AutoValue_WorkAssessmentDialog(
      String id) {
    this.id = id;
  }

  @Nullable
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @Override
  public String toString() {
    return "WorkAssessmentDialog{"
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WorkAssessmentDialog) {
      WorkAssessmentDialog that = (WorkAssessmentDialog) o;
      // Compares through that.id() rather than the field, so any WorkAssessmentDialog with the
      // same id is equal; two null ids also count as equal.
      return (this.id == null ? that.id() == null : this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003 and then XORs in the id's hash, so a null id gives
    // 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (this.id == null) ? 0 : this.id.hashCode();
    return h$;
  }

  @Override
  public WorkAssessmentDialog.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends WorkAssessmentDialog.Builder {
    /**
     * Stays null until id(...) is called, and build() accepts that.
     */
    private String id;
    Builder() {
    }
    private Builder(WorkAssessmentDialog source) {
      this.id = source.id();
    }
    @Override
    public WorkAssessmentDialog.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public WorkAssessmentDialog build() {
      return new AutoValue_WorkAssessmentDialog(
          this.id);
    }
  }

}
