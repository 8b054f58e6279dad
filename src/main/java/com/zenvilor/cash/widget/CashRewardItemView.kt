/*
 * Shows one reward type's totals. The name and icon come from CashRewardUtil by type, the line
 * count × amount = sum goes to a CashRewardEquation, and the detail rows go below it. setItem
 * fills all of these from a CashRewardInfo.Reward plus the per-reward amount the caller supplies.
 * A private adapter builds one DetailItemView per detail, and the list is hidden when a reward has
 * no details.
 */
package com.zenvilor.cash.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.cash.model.CashRewardInfo
import com.zenvilor.cash.util.CashRewardUtil
import com.zenvilor.happifyinc.R

/** One kind of reward earned: its name and icon, count × amount = sum, and what each was for. */
class CashRewardItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.cash_reward_item_name)
    lateinit var name: TextView

    @BindView(R.id.cash_reward_item_icon)
    lateinit var icon: ImageView

    @BindView(R.id.cash_reward_item_equation)
    lateinit var equation: CashRewardEquation

    @BindView(R.id.cash_reward_item_detail_list)
    lateinit var detailRecyclerView: RecyclerView

    /**
     * Created with the view, so the adapter already exists when init attaches it and when setItem
     * replaces its items.
     */
    private val detailAdapter = DetailAdapter()

    init {
        inflate(context, R.layout.cash_reward_item, this)
        ButterKnife.bind(this)
        detailRecyclerView.layoutManager = LinearLayoutManager(context)
        // With nested scrolling off, this inner list does not take scroll gestures for itself and
        // moves with the screen that contains it.
        detailRecyclerView.isNestedScrollingEnabled = false
        detailRecyclerView.adapter = detailAdapter
    }

    /** amount is what the user earns for one reward of this kind. */
    fun setItem(reward: CashRewardInfo.Reward, amount: Int) {
        name.setText(CashRewardUtil.getNameStringResIdByType(reward.type))
        icon.setImageResource(CashRewardUtil.getIconDrawableResIdByType(reward.type))
        equation.setValues(reward.count, amount, reward.sum)
        // The items setter calls notifyDataSetChanged, so every row is rebuilt for the new reward.
        detailAdapter.items = reward.details
        detailRecyclerView.visibility = if (reward.details.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Holds the detail list and redraws everything on each assignment, without diffing, so a list
     * of any length simply replaces the old one.
     */
    private class DetailAdapter : RecyclerView.Adapter<DetailAdapter.ViewHolder>() {
        var items: List<CashRewardInfo.Detail> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(DetailItemView(parent.context))

        /**
         * The cast holds because onCreateViewHolder builds holders only around a DetailItemView.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as DetailItemView).setItem(items[position])
        }

        override fun getItemCount() = items.size

        /**
         * A bare holder; all binding goes through the itemView cast in onBindViewHolder.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
}
