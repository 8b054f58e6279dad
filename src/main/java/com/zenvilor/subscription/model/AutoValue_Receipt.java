/*
 * Immutable value type behind Receipt: a purchase record with amount, product and package names,
 * purchase token, referring screen and an optional referring track id. Instances are made only
 * through the nested Builder, whose setters reject null for the four required strings and whose
 * build() reports every unset required property in one exception. The JsonProperty names map each
 * value to a snake_case JSON key, and Receipt points Jackson's deserializer at this Builder.
 * Equality and hashing cover all six values.
 */
package com.zenvilor.subscription.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_Receipt extends Receipt {

  private final long amount;
  private final String productId;
  private final String packageName;
  private final String token;
  private final String referringScreen;
  /**
   * The only nullable property: its setter has no null check and build() does not require it.
   */
  private final Integer referringTrackId;

  private AutoValue_Receipt(
      long amount,
      String productId,
      String packageName,
      String token,
      String referringScreen,
      Integer referringTrackId) {
    this.amount = amount;
    this.productId = productId;
    this.packageName = packageName;
    this.token = token;
    this.referringScreen = referringScreen;
    this.referringTrackId = referringTrackId;
  }

  @JsonProperty("amount")
  @Override
  public long amount() {
    return amount;
  }

  @JsonProperty("product_id")
  @Override
  public String productId() {
    return productId;
  }

  @JsonProperty("package_name")
  @Override
  public String packageName() {
    return packageName;
  }

  @JsonProperty("purchase_token")
  @Override
  public String token() {
    return token;
  }

  @JsonProperty("referring_screen")
  @Override
  public String referringScreen() {
    return referringScreen;
  }

  @JsonProperty("referring_track_id")
  @Override
  public Integer referringTrackId() {
    return referringTrackId;
  }

  @Override
  public String toString() {
    // Prints every property in declaration order; an absent track id prints as null.
    return "Receipt{"
        + "amount=" + amount + ", "
        + "productId=" + productId + ", "
        + "packageName=" + packageName + ", "
        + "token=" + token + ", "
        + "referringScreen=" + referringScreen + ", "
        + "referringTrackId=" + referringTrackId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Receipt) {
      Receipt that = (Receipt) o;
      // Compares through the other object's accessors, so any Receipt with equal values counts as
      // equal; the four strings are never null here because the private constructor is reached
      // only from build(), so only the track id needs a null-aware comparison.
      return (this.amount == that.amount())
          && (this.productId.equals(that.productId()))
          && (this.packageName.equals(that.packageName()))
          && (this.token.equals(that.token()))
          && (this.referringScreen.equals(that.referringScreen()))
          && (this.referringTrackId == null ? that.referringTrackId() == null : this.referringTrackId.equals(that.referringTrackId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies h by the same constant and then xors in one property's hash, in
    // declaration order. The long amount is folded to 32 bits by xoring its high and low halves,
    // e.g. amount 5 gives 5; a null track id contributes 0, in line with equals.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((amount >>> 32) ^ amount);
    h *= 1000003;
    h ^= productId.hashCode();
    h *= 1000003;
    h ^= packageName.hashCode();
    h *= 1000003;
    h ^= token.hashCode();
    h *= 1000003;
    h ^= referringScreen.hashCode();
    h *= 1000003;
    h ^= (referringTrackId == null) ? 0 : referringTrackId.hashCode();
    return h;
  }

  @Override
  public Receipt.Builder toBuilder() {
    // Returns a builder prefilled with this receipt's values, so a caller can change one property
    // and build a new receipt.
    return new Builder(this);
  }

  static final class Builder extends Receipt.Builder {
    /**
     * Boxed Long so build() can tell an unset amount (null) from an amount of 0.
     */
    private Long amount;
    private String productId;
    private String packageName;
    private String token;
    private String referringScreen;
    private Integer referringTrackId;
    Builder() {
    }
    /**
     * Copies all six values; build() still rechecks the required ones.
     */
    private Builder(Receipt source) {
      this.amount = source.amount();
      this.productId = source.productId();
      this.packageName = source.packageName();
      this.token = source.token();
      this.referringScreen = source.referringScreen();
      this.referringTrackId = source.referringTrackId();
    }
    @Override
    public Receipt.Builder amount(long amount) {
      this.amount = amount;
      return this;
    }
    @Override
    public Receipt.Builder productId(String productId) {
      if (productId == null) {
        throw new NullPointerException("Null productId");
      }
      this.productId = productId;
      return this;
    }
    @Override
    public Receipt.Builder packageName(String packageName) {
      if (packageName == null) {
        throw new NullPointerException("Null packageName");
      }
      this.packageName = packageName;
      return this;
    }
    @Override
    public Receipt.Builder token(String token) {
      if (token == null) {
        throw new NullPointerException("Null token");
      }
      this.token = token;
      return this;
    }
    @Override
    public Receipt.Builder referringScreen(String referringScreen) {
      if (referringScreen == null) {
        throw new NullPointerException("Null referringScreen");
      }
      this.referringScreen = referringScreen;
      return this;
    }
    @Override
    public Receipt.Builder referringTrackId(Integer referringTrackId) {
      this.referringTrackId = referringTrackId;
      return this;
    }
    @Override
    public Receipt build() {
      // Each missing name is appended with a leading space, e.g. a builder lacking token and
      // referringScreen fails with "Missing required properties: token referringScreen".
      String missing = "";
      if (this.amount == null) {
        missing += " amount";
      }
      if (this.productId == null) {
        missing += " productId";
      }
      if (this.packageName == null) {
        missing += " packageName";
      }
      if (this.token == null) {
        missing += " token";
      }
      if (this.referringScreen == null) {
        missing += " referringScreen";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.amount is unboxed here; the checks above guarantee it is set.
      return new AutoValue_Receipt(
          this.amount,
          this.productId,
          this.packageName,
          this.token,
          this.referringScreen,
          this.referringTrackId);
    }
  }

}
