package com.zenvilor.cash.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.ZonedDateTime

/** A payout of the balance to the user's PayPal account: the amount, when asked for, and where it is. */
data class PaymentRequest(
    @JsonProperty("amount")
    val amount: Float,
    @JsonProperty("created_at")
    val date: ZonedDateTime?,
    @JsonProperty("status")
    val status: RequestStatus,
)
