/*
 * Shows the reward balance, lifetime total, a payout button and payment rows. setData stores the
 * reward and history, fills the texts, enables or disables the button, and rebuilds the rows with
 * the unclaimed balance first. payoutRequested reuses that stored state to zero the balance and
 * prepend a REQUESTED entry through setData, so it does nothing before setData has run.
 */
package com.zenvilor.cash.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.cash.model.PaymentRequest
import com.zenvilor.cash.model.RequestStatus
import com.zenvilor.happifyinc.R
import com.zenvilor.user.model.CashReward
import com.zenvilor.util.A11YUtil
import com.squareup.phrase.Phrase
import org.threeten.bp.ZonedDateTime

class CashRewardBalanceCard @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.cash_reward_balance_header)
    lateinit var headerTextView: TextView

    @BindView(R.id.cash_reward_balance_value)
    lateinit var balance: TextView

    @BindView(R.id.cash_reward_balance_lifetime_value)
    lateinit var lifetimeSum: TextView

    @BindView(R.id.cash_reward_request_payment)
    lateinit var requestPayment: Button

    @BindView(R.id.cash_reward_payment_message)
    lateinit var paymentMessage: TextView

    @BindView(R.id.cash_reward_balance_payments)
    lateinit var paymentContainer: ViewGroup

    private var reward: CashReward? = null

    private var payments : List<PaymentRequest> = emptyList()

    init {
        inflate(context, R.layout.cash_reward_balance_card, this)
        ButterKnife.bind(this)
    }

    fun setData(reward: CashReward, payments: List<PaymentRequest>) {
        this.reward = reward
        this.payments = payments

        // A null amount shows as zero: current 25 gives "$25", null gives "$0".
        balance.text = "$${reward.current() ?: 0}"
        lifetimeSum.text = "$${reward.lifetime() ?: 0}"

        val amtCurrent = reward.current() ?: 0
        // With a minimum of 10, a balance of 12 enables the button. A balance of 4 enables it only
        // when earnings() is exactly false; null or true leaves it off.
        requestPayment.isEnabled = (amtCurrent >= reward.minimumClaimAmount() || (amtCurrent > 0 && reward.earnings() == false))
        paymentMessage.visibility = when {
            // Only an explicit false hides the message; null keeps it visible.
            reward.earnings() == false -> View.GONE
            else -> View.VISIBLE
        }
        paymentMessage.text = Phrase.from(context, R.string.cash_reward_payment_explanation)
                .put("amount", reward.minimumClaimAmount())
                .format()

        // The first row is the unclaimed balance with no date, followed by the history in its
        // given order.
        val paymentList = listOf(PaymentItem(reward.current() ?: 0, null))
        submitPaymentList(paymentList + payments
                .map { PaymentItem(it.amount, it.date, it.status) }.toList())

        A11YUtil.markAsHeading(headerTextView)
    }

    private fun submitPaymentList(paymentList: List<PaymentItem>) {
        // Clearing first keeps repeated setData calls from stacking duplicate rows.
        paymentContainer.removeAllViews()
        paymentList.forEach {
            val paymentItemView = PaymentItemView(context)
            paymentItemView.setItem(it)
            paymentContainer.addView(paymentItemView)
        }
    }

    fun payoutRequested() {
        val reward = this.reward ?: return
        val newReward = reward.toBuilder().current(0).build()
        // current() must be non-null, since !! throws otherwise. The new request carries the
        // amount from before zeroing and the device's current time.
        setData(newReward, listOf(PaymentRequest(reward.current()!!.toFloat(), ZonedDateTime.now(), RequestStatus.REQUESTED), *payments.toTypedArray()))
    }

    fun setOnButtonClickListener(listener: OnClickListener) {
        requestPayment.setOnClickListener(listener)
    }
}
