package com.zenvilor.common.model;

import com.google.auto.value.AutoValue;

/** A post the user commented on. */
@AutoValue
public abstract class CommentChange {

    public static CommentChange create(int postId) {
        return new AutoValue_CommentChange(postId);
    }

    public abstract int postId();
}
