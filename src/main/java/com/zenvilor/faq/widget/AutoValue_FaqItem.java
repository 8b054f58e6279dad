/*
 * Immutable FaqItem value that holds a header and a description, with equality and hashing over
 * both fields.
 */
package com.zenvilor.faq.widget;

final class AutoValue_FaqItem extends FaqItem {

  private final CharSequence header;
  /**
   * header may be null; description is required.
   */
  private final CharSequence description;

  AutoValue_FaqItem(
      CharSequence header,
      CharSequence description) {
    this.header = header;
    // Rejects a null description at construction, so equals and hashCode can dereference it
    // without checks.
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
  }

  @Override
  public CharSequence header() {
    return header;
  }

  @Override
  public CharSequence description() {
    return description;
  }

  @Override
  public String toString() {
    return "FaqItem{"
         + "header=" + header + ", "
         + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any FaqItem with equal values counts as
    // equal, not only this class.
    if (o instanceof FaqItem) {
      FaqItem that = (FaqItem) o;
      return ((this.header == null) ? (that.header() == null) : this.header.equals(that.header()))
           && this.description.equals(that.description());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is mixed in by multiplying the running value by 1000003 and then XOR-ing;
    // a null header contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (header == null) ? 0 : this.header.hashCode();
    h$ *= 1000003;
    h$ ^= this.description.hashCode();
    return h$;
  }

}
