/*
 * Shows one reward type with a given amount: the icon chosen by type, an earn line with the bare
 * number in {value}, and the type's description with the amount in {earn_amount}. A single setItem
 * call fills all three once init has inflated and bound the views.
 */
package com.zenvilor.cash.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.cash.model.CashRewardType
import com.zenvilor.cash.util.CashRewardUtil
import com.zenvilor.happifyinc.R
import com.squareup.phrase.Phrase

/** One kind of reward: its icon, what it earns and what it is earned for. */
class CashRewardPane @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.cash_reward_pane_icon)
    lateinit var icon: ImageView

    @BindView(R.id.cash_reward_pane_earn)
    lateinit var earn: TextView

    @BindView(R.id.cash_reward_pane_description)
    lateinit var description: TextView

    init {
        inflate(context, R.layout.cash_reward_pane, this)
        ButterKnife.bind(this)
    }

    fun setItem(type: CashRewardType, amount: Int) {
        icon.setImageResource(CashRewardUtil.getIconDrawableResIdByType(type))
        // The earn line gets the plain number and the description gets it with a dollar sign, so
        // amount 10 shows as 10 in one and $10 in the other.
        earn.text = Phrase.from(context, R.string.cash_reward_earn_2).put("value", amount).format()
        // In "$$amount" the first dollar is a literal character because it is not followed by a
        // name, and then $amount is the template, which gives "$10".
        description.text = Phrase.from(context, CashRewardUtil.getDescriptionStringResIdByType(type))
            .put("earn_amount", "$$amount")
            .format()
    }
}
