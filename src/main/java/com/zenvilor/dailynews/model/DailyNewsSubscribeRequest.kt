package com.zenvilor.dailynews.model

import com.fasterxml.jackson.annotation.JsonProperty

/** Signs the user's e-mail address up for the daily news letter. */
data class DailyNewsSubscribeRequest(
    @JsonProperty("email") val userEmail: String?
)
