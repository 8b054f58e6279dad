/*
 * Creates one DisciplineItemView per discipline and binds it with that discipline's data. No
 * clicks are handled. ListAdapter diffs each new list against the last with DIFF_CALLBACK.
 */
package com.zenvilor.tracks.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvilor.tracks.model.Discipline

/**
 * Lists disciplines as [DisciplineItemView]s, in the order given.
 */
class DisciplineAdapter : ListAdapter<Discipline, DisciplineAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each row view is built in code with the parent's context. It sets its own full-width
        // layout params.
        return ViewHolder(DisciplineItemView(parent.context))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as DisciplineItemView).setItem(getItem(position))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Discipline> = object : DiffUtil.ItemCallback<Discipline>() {
            // The id alone decides whether two entries are the same discipline; contents are
            // compared next to decide whether to rebind.
            override fun areItemsTheSame(oldItem: Discipline, newItem: Discipline): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Discipline, newItem: Discipline): Boolean {
                // Uses the model's equals, so a change in any field it compares rebinds the row.
                return oldItem == newItem
            }
        }
    }
}
