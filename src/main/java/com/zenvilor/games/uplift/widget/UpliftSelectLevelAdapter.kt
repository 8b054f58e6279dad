/*
 * RecyclerView adapter for the Uplift level list, built on ListAdapter. DIFF matches rows by level
 * number, so a submitted list only rebinds rows that changed. onBindViewHolder fills each row and
 * toggles its locked views. A click passes the current position and item to the single listener,
 * but only for an unlocked level.
 */
package com.zenvilor.games.uplift.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.UpliftLevelItemBinding

/**
 * The Uplift levels: picture, name and best score of each; a locked level shows what unlocks it
 * and can't be picked.
 */
class UpliftSelectLevelAdapter : ListAdapter<UpliftLevelItem, UpliftSelectLevelAdapter.LevelViewHolder>(DIFF) {

    /**
     * Null until setOnItemClickListener is called, and clicks before then do nothing. A later call
     * replaces the listener.
     */
    private var listener: ((Int, UpliftLevelItem) -> Unit)? = null

    fun setOnItemClickListener(listener: (Int, UpliftLevelItem) -> Unit) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        return LevelViewHolder(UpliftLevelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        with(holder.binding) {
            upliftLevelImage.setImageBitmap(item.image)
            upliftLevelName.text = item.name
            upliftLevelLockedName.text = item.name
            upliftLevelHighscore.text = context.getString(R.string.uplift_level_high_score, item.highScore)
            // The same text goes to both reach messages, and it is reused for the content
            // description.
            val reach = context.getString(R.string.uplift_level_reach, item.level)
            upliftLevelReachMessage.text = reach
            upliftLevelLockedReachMessage.text = reach
            upliftLevelLockedHintMessage.text = context.getString(R.string.uplift_level_locked_hint)
            // A locked item shows the locked content, background and scrim and hides the name and
            // high score. An unlocked item shows the reverse.
            upliftLevelLockedContent.visibility = if (item.locked) View.VISIBLE else View.GONE
            upliftLevelLockedBackground.visibility = if (item.locked) View.VISIBLE else View.GONE
            upliftLevelLockedScrim.visibility = if (item.locked) View.VISIBLE else View.GONE
            upliftLevelName.visibility = if (item.locked) View.GONE else View.VISIBLE
            upliftLevelHighscore.visibility = if (item.locked) View.GONE else View.VISIBLE
            // Hidden for every item, even though its text was set above.
            upliftLevelReachMessage.visibility = View.GONE
            // A disabled root does not fire its click listener, and the locked check in the
            // listener is a second guard.
            root.isEnabled = !item.locked
            // A locked row is read as its name and then the reach text, joined by a period and a
            // space.
            root.contentDescription = if (item.locked) "${item.name}. $reach" else item.name
            root.setOnClickListener {
                // The position is read at click time, because the bound position may be stale
                // after list updates. NO_POSITION means the row was removed or its update is still
                // pending.
                val at = holder.bindingAdapterPosition
                if (at != RecyclerView.NO_POSITION && !getItem(at).locked) {
                    listener?.invoke(at, getItem(at))
                }
            }
        }
    }

    /**
     * Holds the generated binding, so bind calls reach the row's views directly.
     */
    class LevelViewHolder(val binding: UpliftLevelItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<UpliftLevelItem>() {
            // Two items with the same level are treated as the same row, which may animate as a
            // change instead of a move.
            override fun areItemsTheSame(oldItem: UpliftLevelItem, newItem: UpliftLevelItem) = oldItem.level == newItem.level

            // Data class equality compares all five fields, so a change in any of them rebinds the
            // row.
            override fun areContentsTheSame(oldItem: UpliftLevelItem, newItem: UpliftLevelItem) = oldItem == newItem
        }
    }
}
