/*
 * Immutable value holder for a kindness chain message with nine fields, built only through its
 * nested Builder. The Builder collects each property, and build checks that every required one was
 * set before calling the private constructor. The resulting object offers accessors plus
 * value-based equals, hashCode and toString over all nine fields. complimentMessage and
 * complimentPlaceholders are the only properties allowed to be null, and the sender and recipient
 * setters reject null.
 */
package com.zenvilor.kindnesschain.view;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_KindnessChainMessage extends KindnessChainMessage {

  private final String sender;
  private final String recipient;
  private final int designType;
  private final int complimentType;
  private final String complimentMessage;
  /**
   * Stored by reference as received from the builder; no copy is made here.
   */
  private final List<CharSequence> complimentPlaceholders;
  private final boolean showOnMap;
  private final boolean noMessage;
  private final boolean useCustomMessage;

  /**
   * Private, so instances come only from Builder.build, which has already checked the required
   * fields; sender and recipient are therefore non-null in any instance.
   */
  private AutoValue_KindnessChainMessage(
      String sender,
      String recipient,
      int designType,
      int complimentType,
      @Nullable String complimentMessage,
      @Nullable List<CharSequence> complimentPlaceholders,
      boolean showOnMap,
      boolean noMessage,
      boolean useCustomMessage) {
    this.sender = sender;
    this.recipient = recipient;
    this.designType = designType;
    this.complimentType = complimentType;
    this.complimentMessage = complimentMessage;
    this.complimentPlaceholders = complimentPlaceholders;
    this.showOnMap = showOnMap;
    this.noMessage = noMessage;
    this.useCustomMessage = useCustomMessage;
  }

  @Override
  public String sender() {
    return sender;
  }

  @Override
  public String recipient() {
    return recipient;
  }

  @Override
  public int designType() {
    return designType;
  }

  @Override
  public int complimentType() {
    return complimentType;
  }

  @Nullable
  @Override
  public String complimentMessage() {
    return complimentMessage;
  }

  @Nullable
  @Override
  public List<CharSequence> complimentPlaceholders() {
    return complimentPlaceholders;
  }

  @Override
  public boolean showOnMap() {
    return showOnMap;
  }

  @Override
  public boolean noMessage() {
    return noMessage;
  }

  @Override
  public boolean useCustomMessage() {
    return useCustomMessage;
  }

  @Override
  public String toString() {
    return "KindnessChainMessage{"
        + "sender=" + sender + ", "
        + "recipient=" + recipient + ", "
        + "designType=" + designType + ", "
        + "complimentType=" + complimentType + ", "
        + "complimentMessage=" + complimentMessage + ", "
        + "complimentPlaceholders=" + complimentPlaceholders + ", "
        + "showOnMap=" + showOnMap + ", "
        + "noMessage=" + noMessage + ", "
        + "useCustomMessage=" + useCustomMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any KindnessChainMessage through its accessors, not only this class, so
    // another implementation with equal values is equal.
    if (o instanceof KindnessChainMessage) {
      KindnessChainMessage that = (KindnessChainMessage) o;
      // sender and recipient are compared directly because they can't be null; the two nullable
      // fields treat two nulls as equal.
      return (this.sender.equals(that.sender()))
           && (this.recipient.equals(that.recipient()))
           && (this.designType == that.designType())
           && (this.complimentType == that.complimentType())
           && ((this.complimentMessage == null) ? (that.complimentMessage() == null) : this.complimentMessage.equals(that.complimentMessage()))
           && ((this.complimentPlaceholders == null) ? (that.complimentPlaceholders() == null) : this.complimentPlaceholders.equals(that.complimentPlaceholders()))
           && (this.showOnMap == that.showOnMap())
           && (this.noMessage == that.noMessage())
           && (this.useCustomMessage == that.useCustomMessage());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 then XORs in
    // that field's hash; int overflow simply wraps. Ints contribute their own value, nullable
    // fields contribute 0 when null, and booleans use 1231 for true and 1237 for false, the values
    // Boolean.hashCode gives, so equal objects get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sender.hashCode();
    h$ *= 1000003;
    h$ ^= recipient.hashCode();
    h$ *= 1000003;
    h$ ^= designType;
    h$ *= 1000003;
    h$ ^= complimentType;
    h$ *= 1000003;
    h$ ^= (complimentMessage == null) ? 0 : complimentMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (complimentPlaceholders == null) ? 0 : complimentPlaceholders.hashCode();
    h$ *= 1000003;
    h$ ^= showOnMap ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= noMessage ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= useCustomMessage ? 1231 : 1237;
    return h$;
  }

  /**
   * Each property is held in a boxed or nullable field so build can tell an unset value from a set
   * one such as 0 or false.
   */
  static final class Builder extends KindnessChainMessage.Builder {
    private String sender;
    private String recipient;
    private Integer designType;
    private Integer complimentType;
    private String complimentMessage;
    private List<CharSequence> complimentPlaceholders;
    private Boolean showOnMap;
    private Boolean noMessage;
    private Boolean useCustomMessage;
    Builder() {
    }
    @Override
    public KindnessChainMessage.Builder sender(String sender) {
      // Null is rejected here rather than in build, so the failure points at the call that passed
      // it.
      if (sender == null) {
        throw new NullPointerException("Null sender");
      }
      this.sender = sender;
      return this;
    }
    @Override
    public KindnessChainMessage.Builder recipient(String recipient) {
      if (recipient == null) {
        throw new NullPointerException("Null recipient");
      }
      this.recipient = recipient;
      return this;
    }
    @Override
    public KindnessChainMessage.Builder designType(int designType) {
      this.designType = designType;
      return this;
    }
    @Override
    public KindnessChainMessage.Builder complimentType(int complimentType) {
      this.complimentType = complimentType;
      return this;
    }
    /**
     * Nullable and not checked in build, so leaving it unset yields null.
     */
    @Override
    public KindnessChainMessage.Builder complimentMessage(@Nullable String complimentMessage) {
      this.complimentMessage = complimentMessage;
      return this;
    }
    @Override
    public KindnessChainMessage.Builder complimentPlaceholders(@Nullable List<CharSequence> complimentPlaceholders) {
      this.complimentPlaceholders = complimentPlaceholders;
      return this;
    }
    @Override
    public KindnessChainMessage.Builder showOnMap(boolean showOnMap) {
      this.showOnMap = showOnMap;
      return this;
    }
    @Override
    public KindnessChainMessage.Builder noMessage(boolean noMessage) {
      this.noMessage = noMessage;
      return this;
    }
    @Override
    public KindnessChainMessage.Builder useCustomMessage(boolean useCustomMessage) {
      this.useCustomMessage = useCustomMessage;
      return this;
    }
    @Override
    public KindnessChainMessage build() {
      // Names of unset required properties are appended one by one; for example, a builder given
      // only recipient, complimentType and the three booleans fails with "Missing required
      // properties: sender designType".
      String missing = "";
      if (this.sender == null) {
        missing += " sender";
      }
      if (this.recipient == null) {
        missing += " recipient";
      }
      if (this.designType == null) {
        missing += " designType";
      }
      if (this.complimentType == null) {
        missing += " complimentType";
      }
      if (this.showOnMap == null) {
        missing += " showOnMap";
      }
      if (this.noMessage == null) {
        missing += " noMessage";
      }
      if (this.useCustomMessage == null) {
        missing += " useCustomMessage";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Boxed values are unboxed here; the check above guarantees none of them is null.
      return new AutoValue_KindnessChainMessage(
          this.sender,
          this.recipient,
          this.designType,
          this.complimentType,
          this.complimentMessage,
          this.complimentPlaceholders,
          this.showOnMap,
          this.noMessage,
          this.useCustomMessage);
    }
  }

}
