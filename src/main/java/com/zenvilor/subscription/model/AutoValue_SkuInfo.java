/*
 * Immutable value type behind SkuInfo holding a product id, a numeric amount, currency, name,
 * display price and description, all required. The nested Builder refuses null strings in each
 * setter, tracks an unset amount with a boxed Long, and build() throws one IllegalStateException
 * naming every property still unset. equals and hashCode cover all six values; ordering by amount
 * comes from SkuInfo.compareTo, not from this class.
 */
package com.zenvilor.subscription.model;

final class AutoValue_SkuInfo extends SkuInfo {

  /**
   * The five strings are non-null in every instance, because the private constructor is reached
   * only from build().
   */
  private final String id;
  private final long amount;
  private final String currency;
  private final String name;
  private final String price;
  private final String description;

  private AutoValue_SkuInfo(
      String id,
      long amount,
      String currency,
      String name,
      String price,
      String description) {
    this.id = id;
    this.amount = amount;
    this.currency = currency;
    this.name = name;
    this.price = price;
    this.description = description;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public long amount() {
    return amount;
  }

  @Override
  public String currency() {
    return currency;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String price() {
    return price;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String toString() {
    // Lists properties in declaration order.
    return "SkuInfo{"
        + "id=" + id + ", "
        + "amount=" + amount + ", "
        + "currency=" + currency + ", "
        + "name=" + name + ", "
        + "price=" + price + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SkuInfo and compares through its accessors; no null guards are needed because
    // build() refuses nulls.
    if (o instanceof SkuInfo) {
      SkuInfo that = (SkuInfo) o;
      return (this.id.equals(that.id()))
           && (this.amount == that.amount())
           && (this.currency.equals(that.currency()))
           && (this.name.equals(that.name()))
           && (this.price.equals(that.price()))
           && (this.description.equals(that.description()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by a constant and then xors in each property's hash in turn; amount's high and
    // low 32 bits are xored first, e.g. 1L << 32 folds to 1.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= (int) ((amount >>> 32) ^ amount);
    h *= 1000003;
    h ^= currency.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= price.hashCode();
    h *= 1000003;
    h ^= description.hashCode();
    return h;
  }

  @Override
  public SkuInfo.Builder toBuilder() {
    // Prefilled builder for copying a SKU with some values changed.
    return new Builder(this);
  }

  static final class Builder extends SkuInfo.Builder {
    private String id;
    /**
     * Null until amount(long) is called, which lets build() report it missing; 0 counts as set.
     */
    private Long amount;
    private String currency;
    private String name;
    private String price;
    private String description;
    Builder() {
    }
    private Builder(SkuInfo source) {
      this.id = source.id();
      this.amount = source.amount();
      this.currency = source.currency();
      this.name = source.name();
      this.price = source.price();
      this.description = source.description();
    }
    @Override
    public SkuInfo.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public SkuInfo.Builder amount(long amount) {
      this.amount = amount;
      return this;
    }
    @Override
    public SkuInfo.Builder currency(String currency) {
      if (currency == null) {
        throw new NullPointerException("Null currency");
      }
      this.currency = currency;
      return this;
    }
    @Override
    public SkuInfo.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public SkuInfo.Builder price(String price) {
      if (price == null) {
        throw new NullPointerException("Null price");
      }
      this.price = price;
      return this;
    }
    @Override
    public SkuInfo.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public SkuInfo build() {
      // Checks all six properties before failing, e.g. a builder with only id set reports " amount
      // currency name price description".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.amount == null) {
        missing += " amount";
      }
      if (this.currency == null) {
        missing += " currency";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SkuInfo(
          this.id,
          this.amount,
          this.currency,
          this.name,
          this.price,
          this.description);
    }
  }

}
