package com.zenvilor.community.posts.presenter

import com.zenvilor.community.posts.view.CommunityPostsFragment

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
            CommunityPostsFragment.COMMUNITY_POSTS_FOLLOWING -> FOLLOWING
            CommunityPostsFragment.COMMUNITY_POSTS_TRACK_GROUP -> TRACK_GROUP
            else -> FEATURED
        }
    }
}
