/*
 * Immutable value holding a category's id, name and tip list. Construction rejects a null name or
 * a null list. Equality and hashing cover all three fields, and the other side of an equality
 * check may be any CategoryItem.
 */
package com.zenvilor.meditation.widget;

import java.util.List;

abstract class $AutoValue_CategoryItem extends CategoryItem {

  private final int id;

  private final String name;

  private final List<TipItem> tips;

  $AutoValue_CategoryItem(
      int id,
      String name,
      List<TipItem> tips) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (tips == null) {
      throw new NullPointerException("Null tips");
    }
    this.tips = tips;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public List<TipItem> tips() {
    return tips;
  }

  @Override
  public String toString() {
    return "CategoryItem{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "tips=" + tips
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CategoryItem) {
      CategoryItem that = (CategoryItem) o;
      // Compares through the other object's accessors, so instances of two different CategoryItem
      // subclasses with equal fields are equal.
      return (this.id == that.id())
           && (this.name.equals(that.name()))
           && (this.tips.equals(that.tips()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing; with id 7 the first step
    // gives 1000003 ^ 7 = 1000004.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= tips.hashCode();
    return h$;
  }

}
