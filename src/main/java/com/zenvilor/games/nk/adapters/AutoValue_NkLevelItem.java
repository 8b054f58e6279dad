/*
 * Immutable value holder for one level entry: an id, a name, an icon, a locked flag and a round
 * item. The constructor refuses a null round item, while name and icon may be null. equals and
 * hashCode cover all five fields, so two entries match only when every field matches.
 */
package com.zenvilor.games.nk.adapters;

final class AutoValue_NkLevelItem extends NkLevelItem {

  private final int id;

  private final String name;

  private final String icon;

  private final boolean locked;

  private final NkRoundItem roundItem;

  AutoValue_NkLevelItem(
      int id,
      String name,
      String icon,
      boolean locked,
      NkRoundItem roundItem) {
    this.id = id;
    this.name = name;
    this.icon = icon;
    this.locked = locked;
    // equals and hashCode call roundItem methods with no null check, so rejecting null here keeps
    // them from failing later.
    if (roundItem == null) {
      throw new NullPointerException("Null roundItem");
    }
    this.roundItem = roundItem;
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
  public String icon() {
    return icon;
  }

  @Override
  public boolean locked() {
    return locked;
  }

  @Override
  public NkRoundItem roundItem() {
    return roundItem;
  }

  @Override
  public String toString() {
    return "NkLevelItem{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "icon=" + icon + ", "
        + "locked=" + locked + ", "
        + "roundItem=" + roundItem
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any NkLevelItem, not only this class, and treats a null
    // name or icon as equal only to another null.
    if (o instanceof NkLevelItem) {
      NkLevelItem that = (NkLevelItem) o;
      return this.id == that.id()
           && (this.name == null ? that.name() == null : this.name.equals(that.name()))
           && (this.icon == null ? that.icon() == null : this.icon.equals(that.icon()))
           && this.locked == that.locked()
           && this.roundItem.equals(that.roundItem());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash. A
    // boolean adds 1231 for true and 1237 for false, which matches Boolean.hashCode.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (icon == null) ? 0 : icon.hashCode();
    h$ *= 1000003;
    h$ ^= locked ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= roundItem.hashCode();
    return h$;
  }

}
