/*
 * Holds the top-level environment description bound from JSON: a name, two asset URLs, the
 * required locale lists, and the two globals objects from this package. Jackson maps each
 * snake_case key on the accessors. The nested values are themselves immutable models, so equality
 * and hashing recurse into them. Only availableLocales is required; the builder lets every other
 * field stay null, which is why equals and hashCode guard every field except that one. toBuilder
 * copies the six current values into a new Builder for making a changed copy.
 */
package com.zenvilor.environment.model;

final class AutoValue_EnvironmentState extends EnvironmentState {

  private final String name;
  private final String i18nUrl;
  private final String staticUrl;
  private final EnvironmentLocales availableLocales;
  private final EnvironmentGlobals globals;
  private final EnvironmentGlobalsValue globalsValue;

  private AutoValue_EnvironmentState(
      String name,
      String i18nUrl,
      String staticUrl,
      EnvironmentLocales availableLocales,
      EnvironmentGlobals globals,
      EnvironmentGlobalsValue globalsValue) {
    this.name = name;
    this.i18nUrl = i18nUrl;
    this.staticUrl = staticUrl;
    this.availableLocales = availableLocales;
    this.globals = globals;
    this.globalsValue = globalsValue;
  }

  @com.fasterxml.jackson.annotation.JsonProperty(value="name")
  @Override
  public String name() {
    return name;
  }

  /**
   * The accessor name and the JSON key cms_assets_url differ; the key, not the method name, binds
   * this value to the JSON property.
   */
  @com.fasterxml.jackson.annotation.JsonProperty(value="cms_assets_url")
  @Override
  public String i18nUrl() {
    return i18nUrl;
  }

  @com.fasterxml.jackson.annotation.JsonProperty(value="static_assets_url")
  @Override
  public String staticUrl() {
    return staticUrl;
  }

  @com.fasterxml.jackson.annotation.JsonProperty(value="available_locales")
  @Override
  public EnvironmentLocales availableLocales() {
    return availableLocales;
  }

  @com.fasterxml.jackson.annotation.JsonProperty(value="globals")
  @Override
  public EnvironmentGlobals globals() {
    return globals;
  }

  @com.fasterxml.jackson.annotation.JsonProperty(value="globals_value")
  @Override
  public EnvironmentGlobalsValue globalsValue() {
    return globalsValue;
  }

  @Override
  public String toString() {
    return "EnvironmentState{"
        + "name=" + name + ", "
        + "i18nUrl=" + i18nUrl + ", "
        + "staticUrl=" + staticUrl + ", "
        + "availableLocales=" + availableLocales + ", "
        + "globals=" + globals + ", "
        + "globalsValue=" + globalsValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EnvironmentState) {
      EnvironmentState that = (EnvironmentState) o;
      // Optional fields get a null-safe comparison. availableLocales is dereferenced directly
      // because build() never lets it be null. A nested globals or globalsValue is compared
      // through its own equals.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.i18nUrl == null) ? (that.i18nUrl() == null) : this.i18nUrl.equals(that.i18nUrl()))
           && ((this.staticUrl == null) ? (that.staticUrl() == null) : this.staticUrl.equals(that.staticUrl()))
           && (this.availableLocales.equals(that.availableLocales()))
           && ((this.globals == null) ? (that.globals() == null) : this.globals.equals(that.globals()))
           && ((this.globalsValue == null) ? (that.globalsValue() == null) : this.globalsValue.equals(that.globalsValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (i18nUrl == null) ? 0 : this.i18nUrl.hashCode();
    h *= 1000003;
    h ^= (staticUrl == null) ? 0 : this.staticUrl.hashCode();
    h *= 1000003;
    // Unguarded because build() ensures that availableLocales is set.
    h ^= this.availableLocales.hashCode();
    h *= 1000003;
    h ^= (globals == null) ? 0 : this.globals.hashCode();
    h *= 1000003;
    h ^= (globalsValue == null) ? 0 : this.globalsValue.hashCode();
    return h;
  }

  @Override
  public EnvironmentState.Builder toBuilder() {
    return new AutoValue_EnvironmentState.Builder(this);
  }

  static final class Builder extends EnvironmentState.Builder {
    private String name;
    private String i18nUrl;
    private String staticUrl;
    private EnvironmentLocales availableLocales;
    private EnvironmentGlobals globals;
    private EnvironmentGlobalsValue globalsValue;
    Builder() {
    }
    /**
     * Copies references, not contents: the new Builder shares the same nested locale and globals
     * objects as the source instance.
     */
    private Builder(EnvironmentState source) {
      this.name = source.name();
      this.i18nUrl = source.i18nUrl();
      this.staticUrl = source.staticUrl();
      this.availableLocales = source.availableLocales();
      this.globals = source.globals();
      this.globalsValue = source.globalsValue();
    }
    @Override
    public EnvironmentState.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public EnvironmentState.Builder i18nUrl(String i18nUrl) {
      this.i18nUrl = i18nUrl;
      return this;
    }
    @Override
    public EnvironmentState.Builder staticUrl(String staticUrl) {
      this.staticUrl = staticUrl;
      return this;
    }
    @Override
    public EnvironmentState.Builder availableLocales(EnvironmentLocales availableLocales) {
      // Refused at once; otherwise a null here would show up only in build(), reported as a
      // missing property.
      if (availableLocales == null) {
        throw new NullPointerException("Null availableLocales");
      }
      this.availableLocales = availableLocales;
      return this;
    }
    @Override
    public EnvironmentState.Builder globals(EnvironmentGlobals globals) {
      this.globals = globals;
      return this;
    }
    @Override
    public EnvironmentState.Builder globalsValue(EnvironmentGlobalsValue globalsValue) {
      this.globalsValue = globalsValue;
      return this;
    }
    @Override
    public EnvironmentState build() {
      // availableLocales is the only property checked. A Builder with only that set builds an
      // instance whose other five fields are null. With it unset, the message is "Missing required
      // properties: availableLocales".
      String missing = "";
      if (this.availableLocales == null) {
        missing += " availableLocales";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EnvironmentState(
          this.name,
          this.i18nUrl,
          this.staticUrl,
          this.availableLocales,
          this.globals,
          this.globalsValue);
    }
  }

}
