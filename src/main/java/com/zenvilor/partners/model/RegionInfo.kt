package com.zenvilor.partners.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.zenvilor.environment.model.Region

/** A region a partner space serves, with the countries in it. */
data class RegionInfo(
    @JsonProperty("region") val region: Region = Region.NONE,
    @JsonProperty("countries") val countries: List<String> = emptyList()
)
