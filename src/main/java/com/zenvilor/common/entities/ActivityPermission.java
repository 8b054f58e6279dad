package com.zenvilor.common.entities;

/** Who may read a post. */
public enum ActivityPermission {
    PRIVATE, FOLLOWERS
}
