/*
 * A like or unlike of a post: create pairs the direction with the post's id, and Serializable lets
 * the value travel through Java serialization.
 */
package com.zenvilor.common.model;

import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** A post the user liked or stopped liking. */
@AutoValue
public abstract class LikeChange implements Serializable {

    public enum Type {
        LIKE, DISLIKE
    }

    public static LikeChange create(Type type, Integer postId) {
        return new AutoValue_LikeChange(type, postId);
    }

    public abstract Type type();

    public abstract Integer postId();

}
