/*
 * Immutable holder for six OpenID settings (key, secret, authorization and token endpoints,
 * redirect target and scope list), created only through the nested Builder because the constructor
 * is private. Each Builder setter throws NullPointerException on null, and build() throws
 * IllegalStateException naming every property still unset, so every instance has six non-null
 * fields. toBuilder seeds a new Builder with the current values for making altered copies. equals
 * and hashCode both cover exactly the same six fields, so equal instances share a hash.
 */
package com.zenvilor.environment.model;

import java.util.List;

@SuppressWarnings({"MethodNameCase", "FinalPrivateMethod"})
final class AutoValue_OpenIdConfig extends OpenIdConfig {
  private final String key;
  private final String secret;
  private final String authUrl;
  private final String tokenUrl;
  private final String redirectUrl;
  private final List<String> scopes;

  // Stores the references as passed; the scopes list is not copied, so later changes to that list
  // by whoever supplied it show through scopes(), equals and hashCode.
  private AutoValue_OpenIdConfig(
      String key,
      String secret,
      String authUrl,
      String tokenUrl,
      String redirectUrl,
      List<String> scopes) {
    this.key = key;
    this.secret = secret;
    this.authUrl = authUrl;
    this.tokenUrl = tokenUrl;
    this.redirectUrl = redirectUrl;
    this.scopes = scopes;
  }

  @Override
  public String key() {
    return key;
  }

  @Override
  public String secret() {
    return secret;
  }

  @Override
  public String authUrl() {
    return authUrl;
  }

  @Override
  public String tokenUrl() {
    return tokenUrl;
  }

  @Override
  public String redirectUrl() {
    return redirectUrl;
  }

  @Override
  public List<String> scopes() {
    return scopes;
  }

  @Override
  public String toString() {
    return "OpenIdConfig{"
        + "key=" + key
        + ", secret=" + secret
        + ", authUrl=" + authUrl
        + ", tokenUrl=" + tokenUrl
        + ", redirectUrl=" + redirectUrl
        + ", scopes=" + scopes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OpenIdConfig) {
      OpenIdConfig that = (OpenIdConfig) o;
      // Accepts any OpenIdConfig, not only this class, and reads the other side through its
      // accessors; this side's fields need no null check because build never produces a null
      // field.
      return (this.key.equals(that.key()))
          && (this.secret.equals(that.secret()))
          && (this.authUrl.equals(that.authUrl()))
          && (this.tokenUrl.equals(that.tokenUrl()))
          && (this.redirectUrl.equals(that.redirectUrl()))
          && (this.scopes.equals(that.scopes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 then XORs in the
    // field's hash, so after key h is 1000003 ^ key.hashCode(); int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= key.hashCode();
    h *= 1000003;
    h ^= secret.hashCode();
    h *= 1000003;
    h ^= authUrl.hashCode();
    h *= 1000003;
    h ^= tokenUrl.hashCode();
    h *= 1000003;
    h ^= redirectUrl.hashCode();
    h *= 1000003;
    h ^= scopes.hashCode();
    return h;
  }

  @Override
  public OpenIdConfig.Builder toBuilder() {
    // Returns a separate Builder, so setting values on it leaves this instance unchanged.
    return new AutoValue_OpenIdConfig.Builder(this);
  }

  // A field left null means the property was never set, which is how build detects missing values.
  static final class Builder extends OpenIdConfig.Builder {
    private String key;
    private String secret;
    private String authUrl;
    private String tokenUrl;
    private String redirectUrl;
    private List<String> scopes;

    Builder() {
    }

    private Builder(OpenIdConfig source) {
      this.key = source.key();
      this.secret = source.secret();
      this.authUrl = source.authUrl();
      this.tokenUrl = source.tokenUrl();
      this.redirectUrl = source.redirectUrl();
      this.scopes = source.scopes();
    }

    @Override
    public OpenIdConfig.Builder key(String key) {
      // Null is refused at the setter, so the exception comes from the call that passed it rather
      // than from build.
      if (key == null) {
        throw new NullPointerException("Null key");
      }
      this.key = key;
      return this;
    }

    @Override
    public OpenIdConfig.Builder secret(String secret) {
      if (secret == null) {
        throw new NullPointerException("Null secret");
      }
      this.secret = secret;
      return this;
    }

    @Override
    public OpenIdConfig.Builder authUrl(String authUrl) {
      if (authUrl == null) {
        throw new NullPointerException("Null authUrl");
      }
      this.authUrl = authUrl;
      return this;
    }

    @Override
    public OpenIdConfig.Builder tokenUrl(String tokenUrl) {
      if (tokenUrl == null) {
        throw new NullPointerException("Null tokenUrl");
      }
      this.tokenUrl = tokenUrl;
      return this;
    }

    @Override
    public OpenIdConfig.Builder redirectUrl(String redirectUrl) {
      if (redirectUrl == null) {
        throw new NullPointerException("Null redirectUrl");
      }
      this.redirectUrl = redirectUrl;
      return this;
    }

    @Override
    public OpenIdConfig.Builder scopes(List<String> scopes) {
      if (scopes == null) {
        throw new NullPointerException("Null scopes");
      }
      this.scopes = scopes;
      return this;
    }

    @Override
    public OpenIdConfig build() {
      // Collects each unset property's name with a leading space; with secret and scopes unset the
      // message reads "Missing required properties: secret scopes".
      String missing = "";
      if (this.key == null) {
        missing += " key";
      }
      if (this.secret == null) {
        missing += " secret";
      }
      if (this.authUrl == null) {
        missing += " authUrl";
      }
      if (this.tokenUrl == null) {
        missing += " tokenUrl";
      }
      if (this.redirectUrl == null) {
        missing += " redirectUrl";
      }
      if (this.scopes == null) {
        missing += " scopes";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when all six are set, which is what lets the value class skip null checks.
      return new AutoValue_OpenIdConfig(
          this.key,
          this.secret,
          this.authUrl,
          this.tokenUrl,
          this.redirectUrl,
          this.scopes);
    }
  }

}
