package com.zenvilor.communityForums.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/** Body of a new discussion in a forum. */
public class AddDiscussion {
    @JsonProperty("text")
    public final String text;

    public AddDiscussion(String text) {
        this.text = text;
    }
}
