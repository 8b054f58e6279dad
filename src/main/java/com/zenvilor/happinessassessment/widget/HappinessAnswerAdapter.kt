/*
 * Creates an AnswerItemView for each row and binds it to an Item. DiffUtil treats two items as the
 * same answer when their values match, and as unchanged only when both value and text match.
 */
package com.zenvilor.happinessassessment.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenvilor.assessment.widget.AnswerAdapter

/** The answers of one happiness question; choosing one reports its value. */
class HappinessAnswerAdapter :
    AnswerAdapter<HappinessAnswerAdapter.Item, HappinessAnswerAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AnswerItemView(parent.context))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = holder.itemView as AnswerItemView
        item.setItem(getItem(position))
        item.setOnClickListener {
            // Looks the item up at tap time through holder.adapterPosition. After list updates,
            // the value reported matches the row's current place rather than the position it was
            // bound at.
            onAnswerSelectedListener?.onAnswerSelected(getItem(holder.adapterPosition).value, true)
        }
    }

    data class Item(val value: Int, val answer: String)

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item)

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Item> = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.value == newItem.value

            override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
        }
    }
}
