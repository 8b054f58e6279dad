/*
 * Adds Android Parcel support to the category value. writeToParcel writes the id, the name and the
 * tip list in that order, and CREATOR reads them back in that same order to rebuild the instance.
 */
package com.zenvilor.meditation.widget;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_CategoryItem extends $AutoValue_CategoryItem {

  public static final Parcelable.Creator<AutoValue_CategoryItem> CREATOR
      = new Parcelable.Creator<AutoValue_CategoryItem>() {
    @Override
    public AutoValue_CategoryItem createFromParcel(Parcel in) {
      // Reads must follow the write order in writeToParcel; the class loader is passed so that the
      // list elements can be reconstructed.
      return new AutoValue_CategoryItem(
          in.readInt(),
          in.readString(),
          in.readArrayList(CategoryItem.class.getClassLoader())
      );
    }
    @Override
    public AutoValue_CategoryItem[] newArray(int size) {
      return new AutoValue_CategoryItem[size];
    }
  };

  AutoValue_CategoryItem(
      int id,
      String name,
      List<TipItem> tips) {
    super(id, name, tips);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id());
    dest.writeString(name());
    dest.writeList(tips());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
