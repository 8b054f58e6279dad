/*
 * Shows one reward line as two texts: the left formatted from the count and the per-reward amount,
 * the right from the sum, all passed in through setValues.
 */
package com.zenvilor.cash.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.happifyinc.R

/** "count × amount" on the left, what it makes on the right. */
class CashRewardEquation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.cash_reward_equation_left_side)
    lateinit var leftSide: TextView

    @BindView(R.id.cash_reward_equation_right_side)
    lateinit var rightSide: TextView

    /**
     * Inflating first is required, because ButterKnife.bind looks the ids up among the children
     * just added; the lateinit fields are usable only after both steps.
     */
    init {
        inflate(context, R.layout.cash_reward_equation, this)
        ButterKnife.bind(this)
    }

    /**
     * The three numbers are formatted as given, and sum is not worked out here from count ×
     * amount, so count 3, amount 5 and sum 15 show exactly those values.
     */
    fun setValues(count: Int, amount: Int, sum: Int) {
        leftSide.text = context.getString(R.string.cash_reward_equation_left, count, amount)
        rightSide.text = context.getString(R.string.cash_reward_equation_right, sum)
    }
}
