package com.zenvilor.ads.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/** The ad units a user is shown, by place, with the targeting values sent along. */
data class AdPackage(
    @JsonProperty("banner_home_id") val bannerHomeId: String? = null,
    @JsonProperty("banner_community_id") val bannerCommunityId: String? = null,
    @JsonProperty("banner_daily_id") val bannerDailyId: String? = null,
    @JsonProperty("variables") val variables: Map<String, String>? = null
) : Serializable
