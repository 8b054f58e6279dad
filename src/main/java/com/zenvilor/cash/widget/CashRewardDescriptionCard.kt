/*
 * Builds itself in init: it inflates its layout into this FrameLayout, binds the views, marks the
 * title as an accessibility heading, and links the expand-collapse button to the pane container's
 * visibility. setData fills each pane with its reward type and the user's amount for it. It then
 * hides each pane whose amount is zero or less. CashRewardInfoFragment calls setData whenever the
 * data it shows changes.
 */
package com.zenvilor.cash.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.cash.model.CashRewardType
import com.zenvilor.common.widget.ExpandCollapseButton
import com.zenvilor.happifyinc.R
import com.zenvilor.user.model.CashReward
import com.zenvilor.util.A11YUtil

/** What each kind of reward earns, in four panes the button folds away and opens again. */
class CashRewardDescriptionCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.cash_reward_info_pane_title)
    lateinit var title: TextView

    @BindView(R.id.cash_reward_info_medal_pane)
    lateinit var medalPane: CashRewardPane

    @BindView(R.id.cash_reward_info_track_pane)
    lateinit var trackPane: CashRewardPane

    @BindView(R.id.cash_reward_info_activity_pane)
    lateinit var activityPane: CashRewardPane

    @BindView(R.id.cash_reward_info_assessment_pane)
    lateinit var assessmentPane: CashRewardPane

    @BindView(R.id.cash_reward_info_pane_container)
    lateinit var paneContainer: ViewGroup

    @BindView(R.id.cash_reward_info_expand_collapse_button)
    lateinit var expandButton: ExpandCollapseButton

    init {
        // Inflating with this as the root attaches the layout's views here, so
        // ButterKnife.bind(this) can find them; binding first would fail on the missing views.
        inflate(context, R.layout.cash_reward_description_card, this)
        ButterKnife.bind(this)
        A11YUtil.markAsHeading(title)
        expandButton.expandCollapseListener = object : ExpandCollapseButton.OnExpandCollapseListener {
            override fun onStateChanged(state: Boolean) {
                // GONE rather than INVISIBLE, so a collapsed card gives up the panes' space.
                paneContainer.visibility = if (state) View.VISIBLE else View.GONE
            }
        }
    }

    fun setData(reward: CashReward) {
        medalPane.setItem(CashRewardType.MEDAL, reward.medal())
        trackPane.setItem(CashRewardType.TRACK, reward.track())
        activityPane.setItem(CashRewardType.ACTIVITY, reward.activity())
        assessmentPane.setItem(CashRewardType.ASSESSMENT, reward.assessment())
        // A kind that earns nothing for this user is left out.
        listOf(medalPane to reward.medal(), trackPane to reward.track(),
            activityPane to reward.activity(), assessmentPane to reward.assessment()).forEach { (pane, amount) ->
            pane.visibility = if (amount > 0) View.VISIBLE else View.GONE
        }
    }
}
