/*
 * Immutable value holding a comment's author id, author name and text, comparable by value and
 * serializable. Equality and hash use all three fields, so two comments by one author with the
 * same text are equal.
 */
package com.zenvilor.user.widget;

import java.io.Serializable;

/** One comment of a post as a post row keeps it: who wrote it and what. */
public final class CommentItem implements Serializable {
    private final Integer userId;
    private final String username;
    private final String text;

    public CommentItem(Integer userId, String username, String text) {
        this.userId = userId;
        this.username = username;
        this.text = text;
    }

    public Integer userId() {
        return userId;
    }

    public String username() {
        return username;
    }

    public String text() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CommentItem)) {
            return false;
        }
        CommentItem that = (CommentItem) o;
        // Objects.equals lets a null field match a null field. Two comments with null userId and
        // the same name and text are therefore equal.
        return java.util.Objects.equals(userId, that.userId) && java.util.Objects.equals(username, that.username)
                && java.util.Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(userId, username, text);
    }
}
