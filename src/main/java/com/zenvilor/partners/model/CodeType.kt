package com.zenvilor.partners.model

import com.fasterxml.jackson.annotation.JsonProperty

/** What a partner's member ids are made of. */
enum class CodeType {
    @JsonProperty("string") STRING,
    @JsonProperty("number") NUMBER
}
