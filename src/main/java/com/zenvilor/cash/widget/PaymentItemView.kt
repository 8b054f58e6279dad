/*
 * Fills one balance-card row from a PaymentItem. The amount is shown with a dollar sign and at
 * most two decimals. A row without a date is labelled as the current balance, and a dated row gets
 * a status label from its RequestStatus with the date in "MMM d, yyyy" form.
 */
package com.zenvilor.cash.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.cash.model.RequestStatus
import com.zenvilor.happifyinc.R
import com.squareup.phrase.Phrase
import org.threeten.bp.format.DateTimeFormatter
import java.text.DecimalFormat

/** A row of the balance card: what the amount is (the balance, or a payout and its state) and the amount. */
class PaymentItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.payment_item_date)
    lateinit var date: TextView

    @BindView(R.id.payment_item_amount)
    lateinit var amount: TextView

    init {
        inflate(context, R.layout.cash_reward_payment_item, this)
        ButterKnife.bind(this)
    }

    fun setItem(item: PaymentItem) {
        // "0.##" rounds to two places and drops trailing zeros, so 12.5 shows "$12.5", 12 shows
        // "$12" and 3.456 shows "$3.46".
        amount.text = "$" + DecimalFormat("0.##").format(item.amount.toDouble())
        val day = item.date
        // The date decides the branch, so a null date is labelled as the current balance even if a
        // status is set.
        date.text = if (day == null) {
            context.getString(R.string.cash_reward_payment_current)
        } else {
            // Any status other than PAID or REJECTED, null included, is labelled as requested.
            val status = when (item.status) {
                RequestStatus.PAID -> R.string.cash_reward_payment_paid
                RequestStatus.REJECTED -> R.string.cash_reward_payment_rejected
                else -> R.string.cash_reward_payment_requested
            }
            // ofPattern uses the default locale, so the month abbreviation follows the device
            // language.
            Phrase.from(context, status)
                .put("date", DateTimeFormatter.ofPattern("MMM d, yyyy").format(day))
                .format()
        }
    }
}
