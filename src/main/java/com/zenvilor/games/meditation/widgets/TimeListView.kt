/*
 * Shows fixed session lengths as a horizontal list backed by TimeAdapter. setup must be called to
 * give the list its items and its listener; until then the list is empty and clicks reach nobody.
 * A click marks the clicked item by its id, which is the length in seconds, and reports its
 * duration.
 */
package com.zenvilor.games.meditation.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvilor.happifyinc.R
import com.zenvilor.recyclerview.OnItemClickListener
import java.time.Duration

/**
 * The lengths a session can take (2, 5 and 10 minutes); the chosen one is marked and goes to the
 * listener. Two minutes is marked at first.
 */
class TimeListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val adapter = TimeAdapter()

    private var listener: TimeSelectedListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.serenity_time_list, this, true)
        val list = findViewById<RecyclerView>(R.id.serenity_time_list)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        adapter.onItemClickListener = object : OnItemClickListener<TimeItem> {
            override fun onItemClick(position: Int, item: TimeItem) {
                // Tapping the length that is already marked skips re-marking but still reports it,
                // so the listener hears every tap.
                if (!adapter.isSelected(item.id)) {
                    adapter.setSelection(item.id)
                }
                listener?.onTimeSelected(item.duration)
            }
        }
    }

    fun setup(listener: TimeSelectedListener) {
        this.listener = listener
        val items = MINUTES.map { TimeItem(Duration.ofMinutes(it)) }
        adapter.submitList(items)
        // Marks the first entry, two minutes (id 120), without calling the listener.
        adapter.setSelection(items[0].id)
    }

    private companion object {
        val MINUTES = listOf(2L, 5L, 10L)
    }
}
