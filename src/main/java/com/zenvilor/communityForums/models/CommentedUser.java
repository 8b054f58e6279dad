/*
 * Holds one comment read from the discussion comments endpoint. Jackson builds it through the
 * annotated constructor, and properties the class does not map are ignored.
 */
package com.zenvilor.communityForums.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A comment on a forum discussion, and who wrote it; parentId names the comment it answers. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommentedUser {
    public final int id;
    public final String text;
    /**
     * The author's display value and id arrive as strings; creatorId is read from the
     * creator_user_id property.
     */
    public final String creatorUser;
    public final String creatorId;
    /**
     * Boxed, so a missing or null parent_id stays null instead of becoming 0.
     */
    public final Integer parentId;

    /**
     * Jackson matches each JSON property to a parameter by the name in its JsonProperty
     * annotation.
     */
    @JsonCreator
    public CommentedUser(@JsonProperty("id") int id,
                         @JsonProperty("text") String text,
                         @JsonProperty("creator_user") String creatorUser,
                         @JsonProperty("creator_user_id") String creatorId,
                         @JsonProperty("parent_id") Integer parentId) {
        this.id = id;
        this.text = text;
        this.creatorUser = creatorUser;
        this.creatorId = creatorId;
        this.parentId = parentId;
    }
}
