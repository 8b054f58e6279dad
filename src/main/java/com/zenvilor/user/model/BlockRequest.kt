package com.zenvilor.user.model

import com.fasterxml.jackson.annotation.JsonProperty

/** Body of the block and unblock calls. */
data class BlockRequest(@JsonProperty("blocked_id") val blockedId: Int)
