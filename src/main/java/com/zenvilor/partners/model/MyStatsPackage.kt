package com.zenvilor.partners.model

import com.fasterxml.jackson.annotation.JsonProperty

/** Which stats a partner space shows its members (the stats screen hides the parts it turns off). */
data class MyStatsPackage(
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("hide_index") val hideIndex: Boolean = false,
    @JsonProperty("hide_activity") val hideActivity: Boolean = false,
    @JsonProperty("hide_compare") val hideCompare: Boolean = false,
)
