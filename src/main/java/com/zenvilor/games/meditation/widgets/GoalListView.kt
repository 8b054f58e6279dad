/*
 * Shows every meditation guide as a row in a divided list and passes the user's choice on. Call
 * setup before taps can reach anyone: it stores the GoalSelectedListener and submits one GoalItem
 * per HYMeditationGuideHandler value, in enum order. A tap on a row the user can open hands that
 * row's guide to the listener. A tap on a premium-only row instead has the hosting activity start
 * the subscription screen for a result.
 */
package com.zenvilor.games.meditation.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zenvilor.common.widget.recyclerview.DividerItemDecoration
import com.zenvilor.games.meditation.models.HYMeditationGuideHandler
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.SerenityGoalListBinding
import com.zenvilor.recyclerview.OnItemClickListener
import com.zenvilor.subscription.view.SubscriptionActivity
import com.zenvilor.subscription.view.SubscriptionSource
import com.zenvilor.util.ViewUtil

class GoalListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SerenityGoalListBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val adapter = GoalAdapter()

    private var listener: GoalSelectedListener? = null

    init {
        binding.serenityGoalList.adapter = adapter
        binding.serenityGoalList.addItemDecoration(DividerItemDecoration(
            ContextCompat.getColor(context, R.color.all_divider),
            resources.getDimensionPixelSize(R.dimen.all_divider_height),
            resources.getDimensionPixelSize(R.dimen.all_divider_inset),
            resources.getDimensionPixelSize(R.dimen.all_divider_inset)
        ))
        adapter.onItemClickListener = object : OnItemClickListener<GoalItem> {
            override fun onItemClick(position: Int, item: GoalItem) {
                if(!item.premiumOnly) {
                    // Before setup runs, the listener is null, so taps on open rows do nothing.
                    listener?.onGoalSelected(item.guide)
                }
                else {
                    val intent = SubscriptionActivity.newIntent(context, "Meditation Scenes list", SubscriptionSource.MEDITATION)
                    // The result goes back to the activity found from this view, under
                    // SubscriptionActivity.REQUEST_CODE, and not to this view.
                    ViewUtil.getActivity(this@GoalListView).startActivityForResult(intent, SubscriptionActivity.REQUEST_CODE)
                }
            }
        }
    }

    fun setup(
        isPremiumUser: Boolean,
        accessibilityMode: Boolean,
        listener: GoalSelectedListener
    ) {
        this.listener = listener
        val list = HYMeditationGuideHandler.values().map {
            GoalItem(it, isPremiumUser)
        }.toMutableList()
        if ( !accessibilityMode ) {
            adapter.submitList(list)
        }
        else {
            // In accessibility mode the first two goals swap places
            val tmp = list[0]
            // The swap reads indexes 0 and 1 directly, so it needs at least two guide values; for
            // example, guides A, B, C are submitted as B, A, C.
            list[0] = list[1]
            list[1] = tmp
            adapter.submitList(list)
        }
    }
}
