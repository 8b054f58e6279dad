/*
 * Holds an immutable pair of trigger values, a nullable String gdprAccepted and a nullable Boolean
 * wasLabsModal, under the JSON keys gdpr_accepted and was_labs_modal. The nested Builder sets
 * either, and build() forwards both without checks; toBuilder() copies an existing Triggers for
 * change.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** AutoValue's implementation of Triggers, written in the shape AutoValue generates. */
final class AutoValue_Triggers extends Triggers {

  /**
   * Kept as a String, not a Boolean, so equality is text equality: two values match only if their
   * strings are equal or both are null.
   */
  private final String gdprAccepted;
  /**
   * A three-state Boolean; null and false compare unequal and hash differently.
   */
  private final Boolean wasLabsModal;

  private AutoValue_Triggers(
      String gdprAccepted,
      Boolean wasLabsModal) {
    this.gdprAccepted = gdprAccepted;
    this.wasLabsModal = wasLabsModal;
  }

  @Nullable
  @JsonProperty("gdpr_accepted")
  @Override
  public String gdprAccepted() {
    return gdprAccepted;
  }

  @Nullable
  @JsonProperty("was_labs_modal")
  @Override
  public Boolean wasLabsModal() {
    return wasLabsModal;
  }

  @Override
  public String toString() {
    return "Triggers{"
        + "gdprAccepted=" + gdprAccepted + ", "
        + "wasLabsModal=" + wasLabsModal
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Triggers) {
      Triggers that = (Triggers) o;
      // Accepts any Triggers implementation, reading the other side through its accessors.
      return (this.gdprAccepted == null ? that.gdprAccepted() == null : this.gdprAccepted.equals(that.gdprAccepted()))
          && (this.wasLabsModal == null ? that.wasLabsModal() == null : this.wasLabsModal.equals(that.wasLabsModal()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Multiplies by 1000003 and XORs over gdprAccepted then wasLabsModal, with 0 for a missing
    // field.
    h$ ^= (this.gdprAccepted == null) ? 0 : this.gdprAccepted.hashCode();
    h$ *= 1000003;
    h$ ^= (this.wasLabsModal == null) ? 0 : this.wasLabsModal.hashCode();
    return h$;
  }

  @Override
  public Triggers.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Triggers.Builder {
    private String gdprAccepted;
    private Boolean wasLabsModal;
    Builder() {
    }
    /**
     * Copies both fields from any Triggers through its accessors.
     */
    private Builder(Triggers source) {
      this.gdprAccepted = source.gdprAccepted();
      this.wasLabsModal = source.wasLabsModal();
    }
    @Override
    public Triggers.Builder gdprAccepted(String gdprAccepted) {
      this.gdprAccepted = gdprAccepted;
      return this;
    }
    @Override
    public Triggers.Builder wasLabsModal(Boolean wasLabsModal) {
      this.wasLabsModal = wasLabsModal;
      return this;
    }
    @Override
    public Triggers build() {
      return new AutoValue_Triggers(
          this.gdprAccepted,
          this.wasLabsModal);
    }
  }

}
