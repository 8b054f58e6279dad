package com.zenvilor.cash.widget

import com.zenvilor.cash.model.RequestStatus
import org.threeten.bp.ZonedDateTime

/** A row of the balance card: the current balance (no date) or a payout asked for. */
data class PaymentItem(
    val amount: Number,
    val date: ZonedDateTime?,
    val status: RequestStatus? = null,
)
