/*
 * Immutable value for one meditation row, built through Builder and usable as a Parcelable or
 * Serializable. AutoValue supplies the accessors and builder, and build() throws if a property not
 * marked nullable was never set.
 */
package com.zenvilor.meditation.widget;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

/** A guided meditation of the select screen: its tip, its audio and whether it is premium for this user. */
@AutoValue
public abstract class TipItem implements Parcelable, Serializable {
  /**
   * The select presenter sets this to the tip's index in the loaded list; tipId is the key the
   * adapter diffs on.
   */
  public abstract int id();

  public abstract String name();

  public abstract String tipId();

  @Nullable
  public abstract String duration();

  @Nullable
  public abstract String audioUrl();

  @Nullable
  public abstract String imageUrl();

  /**
   * Boxed but required. The select presenter sets it true only for a premium activity viewed by a
   * guest.
   */
  public abstract Boolean premium();

  public abstract Boolean favorite();

  /**
   * Required and non-null; the presenter substitutes an empty string when the tip has no
   * instructions.
   */
  public abstract String instructions();

  @Nullable
  public abstract String creatorDescription();

  public abstract Builder toBuilder();

  public static Builder builder() {
    return new $AutoValue_TipItem.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder id(int id);

    public abstract Builder name(String name);

    public abstract Builder tipId(String tipId);

    public abstract Builder duration(@Nullable String duration);

    public abstract Builder audioUrl(@Nullable String audioUrl);

    public abstract Builder imageUrl(@Nullable String imageUrl);

    public abstract Builder premium(Boolean premium);

    public abstract Builder favorite(Boolean favorite);

    public abstract Builder instructions(String instructions);

    public abstract Builder creatorDescription(@Nullable String creatorDescription);

    public abstract TipItem build();
  }
}
