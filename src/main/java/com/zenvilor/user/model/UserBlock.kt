package com.zenvilor.user.model

import com.fasterxml.jackson.annotation.JsonProperty

/** A user the signed-in user has blocked. */
data class UserBlock(
    @JsonProperty("id") val id: Int,
    @JsonProperty("blocked_id") val blockedId: Int,
    @JsonProperty("blocked_user") val user: BlockedUser
) {
    /** The blocked user as the block list shows them. */
    data class BlockedUser(
        @JsonProperty("display_name") val displayName: String? = null,
        @JsonProperty("avatar_url_large") val avatarUrl: String? = null
    )
}
