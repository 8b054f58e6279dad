package com.zenvilor.registration.model

import com.fasterxml.jackson.annotation.JsonProperty

/** Body of the pre-signup call: where the install came from (partner, invite, labs study). */
data class RedirectParamsRequest(
    @JsonProperty("pid") val pid: String?,
    @JsonProperty("invite") val invite: String?,
    @JsonProperty("ls") val labsStudy: String?
)
