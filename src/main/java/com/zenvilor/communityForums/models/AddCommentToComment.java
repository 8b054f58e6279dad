package com.zenvilor.communityForums.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/** Body of a reply to a comment of a forum discussion. */
public class AddCommentToComment implements java.io.Serializable {
    @JsonProperty("text")
    public final String text;

    @JsonProperty("parent_id")
    public final int parentId;

    public AddCommentToComment(String text, int parentId) {
        this.text = text;
        this.parentId = parentId;
    }
}
