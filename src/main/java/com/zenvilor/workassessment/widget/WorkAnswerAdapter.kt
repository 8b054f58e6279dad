/*
 * Lists a question's answers in a RecyclerView and tracks a single selected row. Each row is an
 * AnswerItemView. A tap stores the row's position in selection, rebinds the old and new rows so
 * only one is activated, then reports the answer id to the listener inherited from AnswerAdapter.
 */
package com.zenvilor.workassessment.widget

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zenvilor.assessment.widget.AnswerAdapter

class WorkAnswerAdapter :
    AnswerAdapter<WorkAnswerAdapter.Item, WorkAnswerAdapter.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Holds the position of the chosen row, or NO_POSITION when nothing is chosen. The owning page
     * resets it for each new question.
     */
    var selection = RecyclerView.NO_POSITION

    override fun getItemId(position: Int): Long {
        return getItem(position).id.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AnswerItemView(parent.context))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = holder.itemView as AnswerItemView
        item.setItem(getItem(position), position, itemCount)

        item.isActivated = position == selection
        holder.itemView.setOnClickListener {
            val previousSelection = selection
            // The position is read from adapterPosition at tap time rather than the bound
            // position, since the row may have moved. Tapping row 0 while selection is 2 sets
            // selection to 0 and rebinds rows 0 and 2.
            selection = holder.adapterPosition
            notifyItemChanged(selection)

            if (previousSelection != RecyclerView.NO_POSITION && previousSelection != selection) {
                notifyItemChanged(previousSelection)
            }
            onAnswerSelectedListener?.onAnswerSelected(
                getItem(holder.adapterPosition).id, true
            )
        }
    }

    data class Item(val id: Int, val value: Int, val answer: String)

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item)

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Item> =
            object : DiffUtil.ItemCallback<Item>() {
                override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                    // Items are matched by id, so two answers with the same value stay distinct
                    // items.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: Item,
                    newItem: Item
                ): Boolean {
                    // Data class equality compares id, value and answer together.
                    return oldItem == newItem
                }
            }
    }
}
