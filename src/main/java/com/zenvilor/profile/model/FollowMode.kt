package com.zenvilor.profile.model

/** Which list of a user's community a profile shows: who follows them, or whom they follow. */
enum class FollowMode {
    FOLLOWERS,
    FOLLOWING
}
