package com.zenvilor.whosOnChat.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** The coaches' status as the status address reports it: how many are online. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Status(@JsonProperty("status") val status: Int = 0)
