/*
 * Immutable value describing one share: its item id, item type, share source and UUID, each mapped
 * to a snake_case JSON key by its accessor. The nested Builder rejects a null object at each
 * setter. Its build reports every property still unset in one exception, so built instances never
 * hold nulls. toBuilder seeds a Builder from an existing instance, so a copy can be made with some
 * fields changed.
 */
package com.zenvilor.social.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

final class AutoValue_Share extends Share {

  private final int id;

  private final Share.Type type;

  private final Share.Source source;

  private final UUID uuid;

  private AutoValue_Share(
      int id,
      Share.Type type,
      Share.Source source,
      UUID uuid) {
    this.id = id;
    this.type = type;
    this.source = source;
    this.uuid = uuid;
  }

  @JsonProperty("item_id")
  @Override
  public int id() {
    return id;
  }

  @JsonProperty("item_type")
  @Override
  public Share.Type type() {
    return type;
  }

  @JsonProperty("share_source")
  @Override
  public Share.Source source() {
    return source;
  }

  @JsonProperty("share_uuid")
  @Override
  public UUID uuid() {
    return uuid;
  }

  @Override
  public String toString() {
    return "Share{"
        + "id=" + id
        + ", type=" + type
        + ", source=" + source
        + ", uuid=" + uuid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Share) {
      Share that = (Share) o;
      // Because build guarantees no nulls, these equals calls need no null checks. Any Share with
      // equal values counts as equal, whatever its class.
      return (this.id == that.id())
          && (this.type.equals(that.type()))
          && (this.source.equals(that.source()))
          && (this.uuid.equals(that.uuid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and XORing in the
    // field's hash, so the field order affects the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= source.hashCode();
    h$ *= 1000003;
    h$ ^= uuid.hashCode();
    return h$;
  }

  @Override
  public Share.Builder toBuilder() {
    return new AutoValue_Share.Builder(this);
  }

  static final class Builder extends Share.Builder {
    /**
     * Boxed so that an id never set stays null and build can report it; zero is a valid id once
     * set.
     */
    private Integer id;
    private Share.Type type;
    private Share.Source source;
    private UUID uuid;
    Builder() {
    }
    /**
     * The parameter named source shadows the field, so source.source() reads the copied share's
     * source into this.source.
     */
    private Builder(Share source) {
      this.id = source.id();
      this.type = source.type();
      this.source = source.source();
      this.uuid = source.uuid();
    }
    @Override
    public Share.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Share.Builder type(Share.Type type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Share.Builder source(Share.Source source) {
      if (source == null) {
        throw new NullPointerException("Null source");
      }
      this.source = source;
      return this;
    }
    @Override
    public Share.Builder uuid(UUID uuid) {
      if (uuid == null) {
        throw new NullPointerException("Null uuid");
      }
      this.uuid = uuid;
      return this;
    }
    @Override
    public Share build() {
      // Missing names accumulate with a leading space. For example, a builder with only id and
      // type set fails with "Missing required properties: source uuid".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.source == null) {
        missing += " source";
      }
      if (this.uuid == null) {
        missing += " uuid";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Share(
          this.id,
          this.type,
          this.source,
          this.uuid);
    }
  }

}
