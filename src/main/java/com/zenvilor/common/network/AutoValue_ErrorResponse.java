/*
 * Immutable ErrorResponse whose five string fields may each be null, created only through the
 * nested Builder, which Jackson also uses when reading error JSON. The accessors carry the JSON
 * names, so the keys message_web and message_app fill htmlMessage and appMessage. equals and
 * hashCode treat null fields as equal to each other, and a null field contributes zero to the
 * hash.
 */
package com.zenvilor.common.network;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_ErrorResponse extends ErrorResponse {

  private final String error;

  private final String detail;

  private final String message;

  private final String htmlMessage;

  private final String appMessage;

  /**
   * Private, so instances come only from Builder.build; no argument is checked.
   */
  private AutoValue_ErrorResponse(
      String error,
      String detail,
      String message,
      String htmlMessage,
      String appMessage) {
    this.error = error;
    this.detail = detail;
    this.message = message;
    this.htmlMessage = htmlMessage;
    this.appMessage = appMessage;
  }

  @JsonProperty("error")
  @Override
  public String error() {
    return error;
  }

  @JsonProperty("detail")
  @Override
  public String detail() {
    return detail;
  }

  @JsonProperty("message")
  @Override
  public String message() {
    return message;
  }

  @JsonProperty("message_web")
  @Override
  public String htmlMessage() {
    return htmlMessage;
  }

  @JsonProperty("message_app")
  @Override
  public String appMessage() {
    return appMessage;
  }

  @Override
  public String toString() {
    return "ErrorResponse{"
        + "error=" + error + ", "
        + "detail=" + detail + ", "
        + "message=" + message + ", "
        + "htmlMessage=" + htmlMessage + ", "
        + "appMessage=" + appMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ErrorResponse) {
      ErrorResponse that = (ErrorResponse) o;
      // Compares field by field against any ErrorResponse through its accessors, with null
      // matching only null.
      return ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()))
           && ((this.detail == null) ? (that.detail() == null) : this.detail.equals(that.detail()))
           && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
           && ((this.htmlMessage == null) ? (that.htmlMessage() == null) : this.htmlMessage.equals(that.htmlMessage()))
           && ((this.appMessage == null) ? (that.appMessage() == null) : this.appMessage.equals(that.appMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-and-XOR scheme for each field. With all five fields null, each XOR
    // adds 0, so the result is 1 multiplied by 1000003 five times, wrapped to 32 bits.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : this.error.hashCode();
    h$ *= 1000003;
    h$ ^= (detail == null) ? 0 : this.detail.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : this.message.hashCode();
    h$ *= 1000003;
    h$ ^= (htmlMessage == null) ? 0 : this.htmlMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (appMessage == null) ? 0 : this.appMessage.hashCode();
    return h$;
  }

  /**
   * Each setter overwrites its field and returns the same builder. Any field never set stays null,
   * and build does no validation.
   */
  static final class Builder extends ErrorResponse.Builder {
    private String error;
    private String detail;
    private String message;
    private String htmlMessage;
    private String appMessage;
    Builder() {
    }
    @Override
    public ErrorResponse.Builder error(String error) {
      this.error = error;
      return this;
    }
    @Override
    public ErrorResponse.Builder detail(String detail) {
      this.detail = detail;
      return this;
    }
    @Override
    public ErrorResponse.Builder message(String message) {
      this.message = message;
      return this;
    }
    @Override
    public ErrorResponse.Builder htmlMessage(String htmlMessage) {
      this.htmlMessage = htmlMessage;
      return this;
    }
    @Override
    public ErrorResponse.Builder appMessage(String appMessage) {
      this.appMessage = appMessage;
      return this;
    }
    @Override
    public ErrorResponse build() {
      // Copies the current values into a new instance, so later changes to the builder do not
      // affect what was already built.
      return new AutoValue_ErrorResponse(
          this.error,
          this.detail,
          this.message,
          this.htmlMessage,
          this.appMessage);
    }
  }

}
