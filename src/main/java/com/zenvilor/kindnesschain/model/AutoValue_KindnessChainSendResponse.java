/*
 * Holds a pair of int ids, chainId and complimentId, as an immutable value. Jackson writes them
 * under the keys chain_id and compliment_id. A nested Builder creates instances, and its build()
 * fails unless both ids were set; equals and hashCode depend on both ids.
 */
package com.zenvilor.kindnesschain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("UnnecessaryParentheses")
final class AutoValue_KindnessChainSendResponse extends KindnessChainSendResponse {

  private final int chainId;

  private final int complimentId;

  private AutoValue_KindnessChainSendResponse(
      int chainId,
      int complimentId) {
    this.chainId = chainId;
    this.complimentId = complimentId;
  }

  @Override
  @JsonProperty("chain_id")
  public int chainId() {
    return chainId;
  }

  @Override
  @JsonProperty("compliment_id")
  public int complimentId() {
    return complimentId;
  }

  @Override
  public String toString() {
    return "KindnessChainSendResponse{"
        + "chainId=" + chainId + ", "
        + "complimentId=" + complimentId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any KindnessChainSendResponse through its accessors, so another subclass
    // with the same two ids counts as equal.
    if (o instanceof KindnessChainSendResponse) {
      KindnessChainSendResponse that = (KindnessChainSendResponse) o;
      return (this.chainId == that.chainId())
           && (this.complimentId == that.complimentId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.chainId;
    h *= 1000003;
    h ^= this.complimentId;
    return h;
  }

  /**
   * The Integer fields stay null until set, so an id explicitly set to 0 passes build() while an
   * id never set fails. With neither set, the error reads "Missing required properties: chainId
   * complimentId".
   */
  static final class Builder extends KindnessChainSendResponse.Builder {
    private Integer chainId;
    private Integer complimentId;
    Builder() {
    }
    @Override
    public KindnessChainSendResponse.Builder chainId(int chainId) {
      this.chainId = chainId;
      return this;
    }
    @Override
    public KindnessChainSendResponse.Builder complimentId(int complimentId) {
      this.complimentId = complimentId;
      return this;
    }
    @Override
    public KindnessChainSendResponse build() {
      String missing = "";
      if (this.chainId == null) {
        missing += " chainId";
      }
      if (this.complimentId == null) {
        missing += " complimentId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_KindnessChainSendResponse(
          this.chainId,
          this.complimentId);
    }
  }

}
