package com.zenvilor.happifyinc.utils;

/**
 * The legacy kind of user: none signed in, a guest (free membership) or a member.
 */
public enum UserType {
    NONE,
    GUEST,
    MEMBER
}
