package com.belnovel.mobile

/**
 * The user a session runs for: the organization and user ids and the user's mobile token.
 */
data class User(
    val organizationId: String,
    val userId: String,
    val token: String
)
