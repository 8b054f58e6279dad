package com.zenvilor.community.posts.presenter

/** The community feed's pages, as the backend names them. */
enum class CommunityFilter(val value: String) {
    FEATURED("featured"),
    FOLLOWING("following"),
    TRACK_GROUP("track_group");

    companion object {
        /**
         * The page of CommunityPostsFragment's postsPageType (its COMMUNITY_POSTS_FEATURED 0,
         * _FOLLOWING 1, _TRACK_GROUP 2); an unknown type reads as featured.
         */
        @JvmStatic
        fun getFilterByInt(postsPageType: Int): CommunityFilter = when (postsPageType) {
            1 -> FOLLOWING
            2 -> TRACK_GROUP
            else -> FEATURED
        }
    }
}
