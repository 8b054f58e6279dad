/*
 * An immutable forum entry that Jackson builds through the annotated constructor, skipping JSON
 * keys it does not know. It has no equals or hashCode override, so two instances with the same
 * fields are not equal.
 */
package com.zenvilor.communityForums.widget;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A forum of the community: its theme, what it is about, and whether the user follows it. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ForumItem {
    private final String id;
    private final String theme;
    private final String description;
    private final int numDiscussions;
    private final boolean followedByMe;

    /**
     * Keys missing from the JSON arrive as null for the strings and, under Jackson's defaults, as
     * 0 and false for the primitives.
     */
    @JsonCreator
    public ForumItem(@JsonProperty("id") String id,
                     @JsonProperty("theme") String theme,
                     @JsonProperty("description") String description,
                     @JsonProperty("num_discussions") int numDiscussions,
                     @JsonProperty("followed_by_me") boolean followedByMe) {
        this.id = id;
        this.theme = theme;
        this.description = description;
        this.numDiscussions = numDiscussions;
        this.followedByMe = followedByMe;
    }

    public String id() {
        return id;
    }

    public String theme() {
        return theme;
    }

    public String description() {
        return description;
    }

    public int numDiscussions() {
        return numDiscussions;
    }

    public boolean followedByMe() {
        return followedByMe;
    }
}
