package com.zenvilor.user.model

import com.fasterxml.jackson.annotation.JsonProperty

/** Body of the time-zone sync: the device's offset from UTC, in minutes. */
data class UtcOffset(@JsonProperty("utc_offset") val utcOffset: Int)
