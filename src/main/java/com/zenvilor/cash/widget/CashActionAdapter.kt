/*
 * Lists text actions in a RecyclerView, each drawn by a CashActionItemView, and reports taps to an
 * optional listener with the row's position and text. Lists arrive through ListAdapter submission,
 * and DIFF_CALLBACK decides which rows are redrawn.
 */
package com.zenvilor.cash.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class CashActionAdapter : ListAdapter<CharSequence, CashActionAdapter.ViewHolder>(DIFF_CALLBACK) {

    var onItemClickListener : OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashActionAdapter.ViewHolder {
        return ViewHolder(CashActionItemView(parent.context))
    }

    override fun onBindViewHolder(holder: CashActionAdapter.ViewHolder, position: Int) {
        with (holder.itemView as CashActionItemView) {
            setItem(getItem(position))
        }

        // The listener is attached after setItem so that CashActionItemView's override sees the
        // new text and can drop the handler for rows without a colored span.
        holder.itemView.setOnClickListener {
            onItemClickListener?.run {
                 // Position is read at tap time, so it stays correct after inserts or removals. A
                 // row being removed reports NO_POSITION and its tap is ignored.
                 val position = holder.adapterPosition
                 if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                 onItemClick(position, getItem(position))
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: CharSequence)
    }

    companion object {
        val DIFF_CALLBACK : DiffUtil.ItemCallback<CharSequence> = object : DiffUtil.ItemCallback<CharSequence>() {
            // Identity is plain equality, so edited text counts as one row removed and another
            // inserted.
            override fun areItemsTheSame(oldItem: CharSequence, newItem: CharSequence): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CharSequence, newItem: CharSequence): Boolean {
                return oldItem == newItem
            }
        }
    }

}
