/*
 * Inflates the goal row layout into itself and fills it from a GoalItem: the title, a lock icon
 * shown only for premiumOnly items, and a matching content description.
 */
package com.zenvilor.games.meditation.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvilor.happifyinc.R
import com.zenvilor.recyclerview.BaseItemView

/** Row of the goal list: the goal's name, with a lock while it is closed to the user. */
internal class GoalItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseItemView<GoalItem>(context, attrs, defStyleAttr) {

    private val title: TextView
    private val lock: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.serenity_goal_item, this, true)
        title = findViewById(R.id.serenity_goal_item_title)
        lock = findViewById(R.id.serenity_goal_item_lock_icon)
        // Created in code, the row has no layout params of its own, so it is given full width and
        // its content's height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setItem(item: GoalItem) {
        title.setText(item.guide.titleRes)
        lock.visibility = if (item.premiumOnly) VISIBLE else GONE
        // A locked row's description adds the premium label after the title, so screen readers
        // announce what the icon shows.
        contentDescription = if (item.premiumOnly) {
            "${context.getString(item.guide.titleRes)} ${context.getString(R.string.all_premium)}"
        } else {
            context.getString(item.guide.titleRes)
        }
    }
}
