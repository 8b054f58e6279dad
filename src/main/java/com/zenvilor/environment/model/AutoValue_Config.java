/*
 * Holds eight required string settings as the concrete Config type, and supplies the builder that
 * is the only way to make one. Values go into the nested Builder through chained setters, and each
 * setter rejects null at once. build() then checks that all eight were set before passing them to
 * the private constructor. Because every field is non-null by that point, equals and hashCode call
 * methods on the fields without null guards. toBuilder copies an existing instance back into a
 * Builder, so a variant can be made without changing the original.
 */
package com.zenvilor.environment.model;

/**
 * Final, so no further subclass can change the value rules in equals and hashCode.
 */
final class AutoValue_Config extends Config {

  private final String name;
  private final String apiUrl;
  private final String authUrl;
  private final String clientId;
  private final String refId;
  private final String facebookAppId;
  private final String facebookClientToken;
  private final String mixpanelToken;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that no
   * argument is null.
   */
  private AutoValue_Config(
      String name,
      String apiUrl,
      String authUrl,
      String clientId,
      String refId,
      String facebookAppId,
      String facebookClientToken,
      String mixpanelToken) {
    this.name = name;
    this.apiUrl = apiUrl;
    this.authUrl = authUrl;
    this.clientId = clientId;
    this.refId = refId;
    this.facebookAppId = facebookAppId;
    this.facebookClientToken = facebookClientToken;
    this.mixpanelToken = mixpanelToken;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String apiUrl() {
    return apiUrl;
  }

  @Override
  public String authUrl() {
    return authUrl;
  }

  @Override
  public String clientId() {
    return clientId;
  }

  @Override
  public String refId() {
    return refId;
  }

  @Override
  public String facebookAppId() {
    return facebookAppId;
  }

  @Override
  public String facebookClientToken() {
    return facebookClientToken;
  }

  @Override
  public String mixpanelToken() {
    return mixpanelToken;
  }

  @Override
  public String toString() {
    return "Config{"
        + "name=" + name + ", "
        + "apiUrl=" + apiUrl + ", "
        + "authUrl=" + authUrl + ", "
        + "clientId=" + clientId + ", "
        + "refId=" + refId + ", "
        + "facebookAppId=" + facebookAppId + ", "
        + "facebookClientToken=" + facebookClientToken + ", "
        + "mixpanelToken=" + mixpanelToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Config, not only this class, and reads the other side through its accessors, so
    // two instances built separately from the same eight strings compare equal.
    if (o instanceof Config) {
      Config that = (Config) o;
      return (this.name.equals(that.name()))
           && (this.apiUrl.equals(that.apiUrl()))
           && (this.authUrl.equals(that.authUrl()))
           && (this.clientId.equals(that.clientId()))
           && (this.refId.equals(that.refId()))
           && (this.facebookAppId.equals(that.facebookAppId()))
           && (this.facebookClientToken.equals(that.facebookClientToken()))
           && (this.mixpanelToken.equals(that.mixpanelToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each field's hash in declaration order: multiply the running value, then XOR in the
    // next hash, and let int overflow wrap. Trace: h starts at 1, becomes 1000003 after the first
    // multiply, then is XORed with name's hash before the next multiply. Swapping two field values
    // therefore usually gives a different result.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.apiUrl.hashCode();
    h *= 1000003;
    h ^= this.authUrl.hashCode();
    h *= 1000003;
    h ^= this.clientId.hashCode();
    h *= 1000003;
    h ^= this.refId.hashCode();
    h *= 1000003;
    h ^= this.facebookAppId.hashCode();
    h *= 1000003;
    h ^= this.facebookClientToken.hashCode();
    h *= 1000003;
    h ^= this.mixpanelToken.hashCode();
    return h;
  }

  @Override
  public Config.Builder toBuilder() {
    // The new Builder starts with all eight values copied from this instance, so build() on it
    // succeeds even if no setter is called.
    return new AutoValue_Config.Builder(this);
  }

  static final class Builder extends Config.Builder {
    private String name;
    private String apiUrl;
    private String authUrl;
    private String clientId;
    private String refId;
    private String facebookAppId;
    private String facebookClientToken;
    private String mixpanelToken;
    /**
     * Leaves every field null; build() fails unless all eight setters are called first.
     */
    Builder() {
    }
    private Builder(Config source) {
      this.name = source.name();
      this.apiUrl = source.apiUrl();
      this.authUrl = source.authUrl();
      this.clientId = source.clientId();
      this.refId = source.refId();
      this.facebookAppId = source.facebookAppId();
      this.facebookClientToken = source.facebookClientToken();
      this.mixpanelToken = source.mixpanelToken();
    }
    @Override
    public Config.Builder name(String name) {
      // Null is refused here, where it is passed, instead of surfacing later in build() as a
      // missing property.
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Config.Builder apiUrl(String apiUrl) {
      if (apiUrl == null) {
        throw new NullPointerException("Null apiUrl");
      }
      this.apiUrl = apiUrl;
      return this;
    }
    @Override
    public Config.Builder authUrl(String authUrl) {
      if (authUrl == null) {
        throw new NullPointerException("Null authUrl");
      }
      this.authUrl = authUrl;
      return this;
    }
    @Override
    public Config.Builder clientId(String clientId) {
      if (clientId == null) {
        throw new NullPointerException("Null clientId");
      }
      this.clientId = clientId;
      return this;
    }
    @Override
    public Config.Builder refId(String refId) {
      if (refId == null) {
        throw new NullPointerException("Null refId");
      }
      this.refId = refId;
      return this;
    }
    @Override
    public Config.Builder facebookAppId(String facebookAppId) {
      if (facebookAppId == null) {
        throw new NullPointerException("Null facebookAppId");
      }
      this.facebookAppId = facebookAppId;
      return this;
    }
    @Override
    public Config.Builder facebookClientToken(String facebookClientToken) {
      if (facebookClientToken == null) {
        throw new NullPointerException("Null facebookClientToken");
      }
      this.facebookClientToken = facebookClientToken;
      return this;
    }
    @Override
    public Config.Builder mixpanelToken(String mixpanelToken) {
      if (mixpanelToken == null) {
        throw new NullPointerException("Null mixpanelToken");
      }
      this.mixpanelToken = mixpanelToken;
      return this;
    }
    @Override
    public Config build() {
      // Collects the name of every unset property, each with a leading space, so one exception
      // reports all of them; for example, with name and refId unset the message is "Missing
      // required properties: name refId".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.apiUrl == null) {
        missing += " apiUrl";
      }
      if (this.authUrl == null) {
        missing += " authUrl";
      }
      if (this.clientId == null) {
        missing += " clientId";
      }
      if (this.refId == null) {
        missing += " refId";
      }
      if (this.facebookAppId == null) {
        missing += " facebookAppId";
      }
      if (this.facebookClientToken == null) {
        missing += " facebookClientToken";
      }
      if (this.mixpanelToken == null) {
        missing += " mixpanelToken";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Config(
          this.name,
          this.apiUrl,
          this.authUrl,
          this.clientId,
          this.refId,
          this.facebookAppId,
          this.facebookClientToken,
          this.mixpanelToken);
    }
  }

}
