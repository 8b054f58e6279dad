package com.zenvilor.user.model

import com.fasterxml.jackson.annotation.JsonProperty

/** How many posts a user has. */
data class ActivityCount(@JsonProperty("count") val count: Int = 0)
