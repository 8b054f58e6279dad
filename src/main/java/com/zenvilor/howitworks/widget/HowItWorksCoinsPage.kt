package com.zenvilor.howitworks.widget

import android.content.Context
import android.widget.FrameLayout
import com.zenvilor.user.model.CashReward

/**
 * The cash reward slide: the coins each kind of reward earns, stacked once it is first shown.
 */
class HowItWorksCoinsPage(context: Context, private val cashReward: CashReward) : FrameLayout(context), HowItWorksPage {

    private val group = HowItWorksCoinsGroup(context)
    private var firstTime = true

    init {
        addView(group, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun start(cashEnabled: Boolean, rewardsEnabled: Boolean) {
        if (firstTime && cashEnabled) {
            firstTime = false
            group.setRewards(cashReward)
        }
    }
}
