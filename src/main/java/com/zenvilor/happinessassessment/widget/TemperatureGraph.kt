package com.zenvilor.happinessassessment.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.zenvilor.happifyinc.R

/**
 * A [FrameLayout] drawn with the temperature graph background; [makeBar] switches it
 * to the bar background.
 */
class TemperatureGraph @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Every instance starts with the graph background. Only makeBar changes it.
     */
    init {
        setBackgroundResource(R.drawable.temperature_graph_background)
    }

    /**
     * Overrides the background set in init. Repeating the call changes nothing.
     */
    fun makeBar() {
        setBackgroundResource(R.drawable.temperature_graph_bar_background)
    }
}
