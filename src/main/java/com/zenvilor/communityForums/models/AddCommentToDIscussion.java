package com.zenvilor.communityForums.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/** Body of a comment on a forum discussion. */
public class AddCommentToDIscussion implements java.io.Serializable {
    @JsonProperty("text")
    public final String text;

    public AddCommentToDIscussion(String text) {
        this.text = text;
    }
}
