package com.zenvilor.games.meditation.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.SerenityTimeItemBinding
import com.zenvilor.recyclerview.BaseItemView
import com.squareup.phrase.Phrase

/**
 * Represent a single time item in the meditation's length of time list.
 */
class TimeItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseItemView<TimeItem>(
    context, attrs, defStyleAttr
) {
    /**
     * Inflated directly into this view, so the layout's children become children of this item.
     */
    private val binding: SerenityTimeItemBinding =
        SerenityTimeItemBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * toMinutes truncates, so 90 seconds shows as 1 minute; each space becomes a line break so
     * every word sits on its own line.
     */
    override fun setItem(item: TimeItem) {

        // In time list in the top we show the length of that item's duration time in the text format.
        binding.serenityTimeItemText.text =
            Phrase.from(context, R.string.serenity_duration)
                .put("minutes", item.duration.toMinutes().toInt())
                .format()
                .toString()
                .replace(" ", "\n")
    }

    // Selected state of this item in the list of times
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        when (selected) {
            // Clearing the background removes the border set while selected.
            false -> background = null
            true -> setBackgroundResource(R.drawable.serenity_selection_border)
        }
    }
}
