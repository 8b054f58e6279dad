/*
 * Feeds the answer list of a strength question into a RecyclerView of AnswerItemView rows and
 * keeps a single selected position. A click moves the selection, redraws only the new row and the
 * old one, and reports the chosen item's value to onAnswerSelectedListener. selection persists
 * across binds, so rebinding a row restores its checked state.
 */
package com.zenvilor.strengthassessment.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenvilor.assessment.widget.AnswerAdapter

class StrengthAnswerAdapter
    : AnswerAdapter<StrengthAnswerAdapter.Item, StrengthAnswerAdapter.ViewHolder>(DIFF_CALLBACK) {

    // Adapter position of the chosen answer; NO_POSITION means nothing is selected yet.
    var selection = RecyclerView.NO_POSITION

    data class Item(val value: Int, val answer: String)

    // Each row's stable id is the answer's value, so two answers with the same value share an id.
    override fun getItemId(position: Int) = getItem(position).value.toLong()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AnswerItemView(parent.context))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = holder.itemView as AnswerItemView
        item.setItem(getItem(position), position, currentList.size)
        item.isActivated = position == selection
        item.setOnClickListener {
            val oldSelection = selection
            // The holder's current adapterPosition is read at click time, not the bound position,
            // so the right row is picked even after the list shifts.
            selection = holder.adapterPosition
            notifyItemChanged(selection)
            // The old row is redrawn only if something was selected before and the same row wasn't
            // tapped again.
            if (oldSelection != RecyclerView.NO_POSITION && oldSelection != selection) {
                notifyItemChanged(oldSelection)
            }
            if (onAnswerSelectedListener != null) {
                onAnswerSelectedListener!!.onAnswerSelected(getItem(holder.adapterPosition).value, true)
            }
        }
    }

    companion object {

        /**
         * Both checks always return false, so on every list submission DiffUtil treats each item
         * as a new, changed item.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Item> = object : DiffUtil.ItemCallback<Item>() {

            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                return false
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
