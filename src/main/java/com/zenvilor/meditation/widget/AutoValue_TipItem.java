/*
 * Makes TipItem parcelable. writeToParcel stores the ten fields in a fixed order, and CREATOR
 * reads them back in that same order. Each optional string carries a marker int: 0 followed by the
 * string, or 1 alone for null. Booleans travel as 1 or 0.
 */
package com.zenvilor.meditation.widget;

import android.os.Parcel;
import android.os.Parcelable;

/** AutoValue's Parcelable extension of TipItem, written by hand in the shape it generates. */
final class AutoValue_TipItem extends $AutoValue_TipItem {

  public static final Parcelable.Creator<AutoValue_TipItem> CREATOR
      = new Parcelable.Creator<AutoValue_TipItem>() {
    @Override
    public AutoValue_TipItem createFromParcel(Parcel in) {
      // Java evaluates these arguments left to right, so the reads follow the write order exactly.
      // Adding a field means changing both sides at the same position.
      return new AutoValue_TipItem(
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readString(),
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_TipItem[] newArray(int size) {
      return new AutoValue_TipItem[size];
    }
  };

  AutoValue_TipItem(
      int id,
      String name,
      String tipId,
      String duration,
      String audioUrl,
      String imageUrl,
      Boolean premium,
      Boolean favorite,
      String instructions,
      String creatorDescription) {
    super(id, name, tipId, duration, audioUrl, imageUrl, premium, favorite, instructions, creatorDescription);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id());
    dest.writeString(name());
    dest.writeString(tipId());
    writeNullable(dest, duration());
    writeNullable(dest, audioUrl());
    writeNullable(dest, imageUrl());
    // The boxed Boolean is unboxed here, so a parcelled item always reads back as a plain true or
    // false.
    dest.writeInt(premium() ? 1 : 0);
    dest.writeInt(favorite() ? 1 : 0);
    dest.writeString(instructions());
    writeNullable(dest, creatorDescription());
  }

  /**
   * Example: a duration of "5 min" writes 0 and then the string, while a null duration writes 1
   * and nothing more.
   */
  private static void writeNullable(Parcel dest, String value) {
    if (value == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(value);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
