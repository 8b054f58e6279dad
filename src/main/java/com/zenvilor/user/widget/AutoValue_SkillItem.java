/*
 * Holds one immutable skill entry: a display name, a text color, an optional id, an optional icon
 * and an icon tint color. The package-private constructor is the only way to create one; it
 * rejects a null name and accepts null for id and icon. equals and hashCode cover all five fields,
 * and two null ids or icons count as equal.
 */
package com.zenvilor.user.widget;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

final class AutoValue_SkillItem extends SkillItem {

  private final String id;

  private final String name;

  private final int textColor;

  private final Drawable icon;

  private final int iconColor;

  /**
   * name is the only reference argument that is checked. textColor and iconColor are stored as
   * given.
   */
  AutoValue_SkillItem(
      @Nullable String id,
      String name,
      int textColor,
      @Nullable Drawable icon,
      int iconColor) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.textColor = textColor;
    this.icon = icon;
    this.iconColor = iconColor;
  }

  @Nullable
  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public int textColor() {
    return textColor;
  }

  @Nullable
  @Override
  public Drawable icon() {
    return icon;
  }

  @Override
  public int iconColor() {
    return iconColor;
  }

  @Override
  public String toString() {
    return "SkillItem{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "textColor=" + textColor + ", "
        + "icon=" + icon + ", "
        + "iconColor=" + iconColor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SkillItem) {
      SkillItem that = (SkillItem) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && (this.name.equals(that.name()))
          && (this.textColor == that.textColor())
          && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
          && (this.iconColor == that.iconColor());
    }
    return false;
  }

  /**
   * Multiplies the running value by 1000003 and XORs in each field's hash in turn, using 0 for a
   * null id or icon.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    h$ *= 1000003;
    h$ ^= this.textColor;
    h$ *= 1000003;
    h$ ^= (icon == null) ? 0 : this.icon.hashCode();
    h$ *= 1000003;
    h$ ^= this.iconColor;
    return h$;
  }

}
