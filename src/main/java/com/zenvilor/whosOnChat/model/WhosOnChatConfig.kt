package com.zenvilor.whosOnChat.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Whether the coach chat is on for the user, where to read the coaches' status, and the chat pages
 * to open while coaches are online or offline.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WhosOnChatConfig(
    @JsonProperty("is_chat_enabled") val isChatEnabled: Boolean = false,
    @JsonProperty("mobile_status") val mobileStatus: String? = null,
    @JsonProperty("mobile_online_url") val mobileOnlineUrl: String? = null,
    @JsonProperty("mobile_offline_url") val mobileOfflineUrl: String? = null
)
