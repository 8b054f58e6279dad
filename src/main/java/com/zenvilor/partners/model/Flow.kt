package com.zenvilor.partners.model

import com.fasterxml.jackson.annotation.JsonProperty

/** How a partner space's members sign up. */
enum class Flow {
    @JsonProperty("email") EMAIL,
    @JsonProperty("sso") SSO,
    @JsonProperty("id") ID
}
