package com.zenvilor.partners.model

import com.fasterxml.jackson.annotation.JsonProperty

/** Which stats a partner space shows its members. */
data class MyStatsPackage(
    @JsonProperty("name") val name: String? = null
)
