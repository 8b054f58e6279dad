/*
 * Abstract category value; create derives the id from the name's hash, so categories with the same
 * name share an id, and a null name throws.
 */
package com.zenvilor.meditation.widget;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public abstract class CategoryItem implements Parcelable, Serializable {
  public abstract int id();
  public abstract String name();
  public abstract List<TipItem> tips();

  public static CategoryItem create(String name, List<TipItem> tips) {
    return new AutoValue_CategoryItem(name.hashCode(), name, tips);
  }
}
