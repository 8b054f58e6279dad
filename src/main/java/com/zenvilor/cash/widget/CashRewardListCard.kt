/*
 * Wraps a CashRewardListView in a card under a heading that is marked for accessibility, and
 * passes the data and the action click listener straight through to it.
 */
package com.zenvilor.cash.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.cash.model.CashRewardInfo
import com.zenvilor.happifyinc.R
import com.zenvilor.user.model.CashReward
import com.zenvilor.util.A11YUtil

/** The card of what the user has earned and how to earn more. */
class CashRewardListCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.cash_reward_list)
    lateinit var rewardList: CashRewardListView

    @BindView(R.id.cash_reward_list_header)
    lateinit var headerTextView: TextView

    init {
        inflate(context, R.layout.cash_reward_list_card, this)
        ButterKnife.bind(this)
        A11YUtil.markAsHeading(headerTextView)
    }

    /**
     * The list view's home flag is never set here, so it stays false and the earned rewards are
     * shown along with the actions.
     */
    fun setData(reward: CashReward, info: CashRewardInfo) {
        rewardList.setData(reward, info)
    }

    fun setOnActionClickListener(listener: () -> Unit) {
        rewardList.setOnActionClickListener(listener)
    }
}
