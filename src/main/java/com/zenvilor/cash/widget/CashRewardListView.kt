/*
 * Lists earned rewards and the ways to earn more. It reads a CashReward for the per-type amounts
 * and the earnings flag, and a CashRewardInfo for per-type counts, sums and details. setData
 * rebuilds one CashRewardItemView for each type with a nonzero count unless home is set. It then
 * submits one formatted action text per type whose amount is above zero. Each section hides when
 * empty. setHome takes effect only if called before setData, and amountOf supplies each type's
 * amount to both sections.
 */
package com.zenvilor.cash.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.cash.model.CashRewardInfo
import com.zenvilor.cash.model.CashRewardType
import com.zenvilor.cash.util.CashRewardUtil
import com.zenvilor.happifyinc.R
import com.zenvilor.user.model.CashReward
import com.squareup.phrase.Phrase

/**
 * The rewards the user has earned, kind by kind, and the ways to earn more. On home only the ways
 * to earn more show. The ways done on the track (medals, tracks, activities) can be tapped.
 */
class CashRewardListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.cash_reward_list_earn_more_header)
    lateinit var actionsTitle: View

    @BindView(R.id.cash_reward_list_actions)
    lateinit var actionsRecyclerView: RecyclerView

    @BindView(R.id.cash_reward_list_rewards)
    lateinit var rewardsContainer: LinearLayout

    private val actionAdapter = CashActionAdapter()

    /**
     * Read only in setData, so changing it has no effect until setData runs again.
     */
    private var home = false

    init {
        inflate(context, R.layout.cash_reward_list_view, this)
        ButterKnife.bind(this)
        actionsRecyclerView.layoutManager = LinearLayoutManager(context)
        actionsRecyclerView.isNestedScrollingEnabled = false
        actionsRecyclerView.adapter = actionAdapter
    }

    fun setHome(home: Boolean) {
        this.home = home
    }

    /**
     * Every action row gets this one listener, which ignores the position and text; a later call
     * replaces the earlier listener.
     */
    fun setOnActionClickListener(listener: () -> Unit) {
        actionAdapter.onItemClickListener = object : CashActionAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: CharSequence) = listener()
        }
    }

    fun setData(reward: CashReward, info: CashRewardInfo) {
        // Cleared first so that a repeated call does not stack a second set of rows.
        rewardsContainer.removeAllViews()
        if (!home) {
            // Types with count 0 are skipped; for example, counts of MEDAL 2 and TRACK 0 give a
            // single MEDAL row.
            info.rewards.filter { it.count > 0 }.forEach {
                val itemView = CashRewardItemView(context)
                itemView.setItem(it, amountOf(reward, it.type))
                rewardsContainer.addView(itemView)
            }
        }
        // childCount is 0 on home or when nothing was earned, and then the container is hidden.
        rewardsContainer.visibility = if (rewardsContainer.childCount > 0) View.VISIBLE else View.GONE

        // Nothing more can be earned once the earnings have ended.
        val actions = if (reward.earnings() == false) emptyList() else
            CashRewardType.values().filter { amountOf(reward, it) > 0 }.map { actionText(reward, it) }
        // Only a false earnings() empties the list; otherwise the actions follow CashRewardType
        // declaration order and keep each type whose amount is above zero.
        actionAdapter.submitList(actions)
        // One visibility value serves both the title and the list, so the header never shows over
        // an empty list.
        val visibility = if (actions.isEmpty()) View.GONE else View.VISIBLE
        actionsTitle.visibility = visibility
        actionsRecyclerView.visibility = visibility
    }

    /**
     * Formats the type's description with "$" plus the amount, so amount 5 puts "$5" in
     * {earn_amount}, then colours that text for every type except ASSESSMENT.
     */
    private fun actionText(reward: CashReward, type: CashRewardType): CharSequence {
        val amount = "$" + amountOf(reward, type)
        val text = SpannableStringBuilder(Phrase.from(context, CashRewardUtil.getDescriptionStringResIdByType(type))
            .put("earn_amount", amount)
            .format())
        // The amount of what is done on the track is marked, which makes the row a link to it.
        if (type != CashRewardType.ASSESSMENT) {
            // indexOf marks the first occurrence of the amount text; a result of -1, where the
            // description does not contain it, leaves the row plain.
            val start = text.indexOf(amount)
            if (start >= 0) {
                text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.cash_reward_action_link)),
                    start, start + amount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return text
    }

    companion object {
        /**
         * The when has no else branch, so a new CashRewardType does not compile until it is mapped
         * here; being in the companion, it is callable without a view.
         */
        fun amountOf(reward: CashReward, type: CashRewardType): Int = when (type) {
            CashRewardType.MEDAL -> reward.medal()
            CashRewardType.TRACK -> reward.track()
            CashRewardType.ACTIVITY -> reward.activity()
            CashRewardType.ASSESSMENT -> reward.assessment()
        }
    }
}
