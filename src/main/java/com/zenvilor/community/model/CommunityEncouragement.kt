package com.zenvilor.community.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** The backend's answer about the community encouragement: whether it is still to be shown. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CommunityEncouragement(
    @JsonProperty("need_show")
    val needShow: Boolean
)
