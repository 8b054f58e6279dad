/*
 * Immutable value behind LanguageItem.create, with null checks on the two strings and field-wise
 * equality and hashing.
 */
package com.zenvilor.i18n.widget;

import com.alapshin.genericrecyclerview.Item;
import com.google.auto.value.AutoValue;

/** AutoValue's implementation of LanguageItem, written in the shape AutoValue generates. */
final class AutoValue_LanguageItem extends LanguageItem {

  private final int id;
  private final String code;
  private final String name;

  AutoValue_LanguageItem(
      int id,
      String code,
      String name) {
    // The int id needs no check; code and name reject null here, so equals and hashCode can call
    // them without guards.
    this.id = id;
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "LanguageItem{"
        + "id=" + id + ", "
        + "code=" + code + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LanguageItem and compares through its accessors, so equality does not depend on
    // this exact class.
    if (o instanceof LanguageItem) {
      LanguageItem that = (LanguageItem) o;
      return this.id == that.id()
          && this.code.equals(that.code())
          && this.name.equals(that.name());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field, with int overflow wrapping. For
    // example, id 2 gives 1000003 ^ 2 = 1000001 before code enters.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id;
    h$ *= 1000003;
    h$ ^= this.code.hashCode();
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    return h$;
  }

}
