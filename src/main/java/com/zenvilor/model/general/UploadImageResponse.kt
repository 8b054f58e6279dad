package com.zenvilor.model.general

import com.fasterxml.jackson.annotation.JsonProperty

/** An image the user uploaded: its id and where its medium size is served. */
data class UploadImageResponse(
    @JsonProperty("id") val id: Int,
    @JsonProperty("medium") val medium: Size
) {
    data class Size(@JsonProperty("url") val url: String)
}
