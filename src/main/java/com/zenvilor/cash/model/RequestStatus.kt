package com.zenvilor.cash.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/** Where a payment request is: asked for, paid out, or refused by the payment provider. */
enum class RequestStatus {
    @JsonEnumDefaultValue
    @JsonProperty("requested")
    REQUESTED,

    @JsonProperty("paid")
    PAID,

    @JsonProperty("rejected")
    REJECTED
}
