/*
 * Mutable abuse report, filled in through its setters and written to JSON from the annotated
 * fields. Jackson reads those fields directly, since the class has no getters. Each abuse type
 * serializes as the lowercase name on its enum constant, so DISCUSSION_COMMENT goes out as
 * "discussion_comment".
 */
package com.zenvilor.common.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

public class ReportAbuse {

  @JsonProperty("abuse_type")
  Type abuseType;

  @JsonProperty("text")
  String text;

  /**
   * A primitive int, so an id that is never set is sent as 0 rather than left out.
   */
  @JsonProperty("about_item_id")
  int itemId;

  /**
   * Boxed and nullable, so it can stay unset; whether a null is written out or skipped depends on
   * the mapper's inclusion settings.
   */
  @Nullable
  @JsonProperty("offender_user_id")
  Integer offenderUserId;

  public void setAbuseType(Type abuseType) {
    this.abuseType = abuseType;
  }

  public void setOffenderUserId(@Nullable Integer offenderUserId) {
    this.offenderUserId = offenderUserId;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setItemId(int itemId) {
    this.itemId = itemId;
  }

  public enum Type {
    @JsonProperty("user") USER,
    @JsonProperty("post") POST,
    @JsonProperty("discussion") DISCUSSION,
    @JsonProperty("discussion_comment") DISCUSSION_COMMENT
  }
}
