package com.zenvilor.user.model

import com.fasterxml.jackson.annotation.JsonProperty

/** Body of an admin's request to act as another user. */
data class Impersonator(@JsonProperty("user_id") val userId: Int)
