package com.zenvilor.belnovel.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys are snake_case and mapped with JsonProperty; the organisation_id key keeps its
 * spelling, and every field except appUserId may be null.
 */
@SuppressWarnings("unused")
data class User (
    @JsonProperty("app_user_id")
    val appUserId: Int,
    /**
     * The id of the user
     */
    @JsonProperty("user_id")
    val userId: String?,
    @JsonProperty("mobile_token")
    val accessToken: String?,
    @JsonProperty("market_token")
    val marketToken: String?,
    /**
     * id of the organization
     */
    @JsonProperty("organisation_id")
    val organizationId: String?,
    /**
     * the url for the marketplace
     */
    @JsonProperty("market_url")
    val marketUrl: String?
)
