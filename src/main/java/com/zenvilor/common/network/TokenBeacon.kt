package com.zenvilor.common.network

/**
 * Keeps the access token of the auth service fresh.
 */
interface TokenBeacon {

    /** Asks the auth service for a new access token, stores it and returns it (null when refused). */
    fun refresh(): String?
}
