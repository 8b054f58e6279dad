/*
 * Lists the possible follow states and picks one for a pair of users by looking up the second
 * user's id among the first user's active following ids, then among the pending ones.
 */
package com.zenvilor.follow.model;

import com.zenvilor.user.model.User;

import java.util.List;

public enum FollowStatus {
    NONE, ACTIVE, DELETED, PENDING, NOT_APPLICABLE;

    public static FollowStatus calculateFollowStatus(User user, User follower) {
        List<Integer> followingIds = user.activeFollowingIds();
        List<Integer> pendingIds = user.pendingFollowingIds();
        // The checks run in priority order: a matching id returns NOT_APPLICABLE before either
        // list is read, and an id found in both lists gives ACTIVE. A null list is treated as
        // empty, so the method falls through to NONE.
        if (user.id() == follower.id()) {
            // self, no status
            return NOT_APPLICABLE;
        } else if (followingIds != null && followingIds.contains(follower.id())) {
            return ACTIVE;
        } else if (pendingIds != null && pendingIds.contains(follower.id())) {
            return PENDING;
        } else {
            return NONE;
        }
    }
}
