/*
 * Rebuilds all children whenever the values or the info flag change. For each value it adds a
 * column with a TemperatureGraph and a TemperatureGraphLabel laid over it, then an optional
 * TemperatureGraphLabelInfo. The two setters can be called in either order, since each stores its
 * part and runs build again.
 */
package com.zenvilor.happinessassessment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zenvilor.happifyinc.R

/**
 * One or two temperature graphs side by side (the earlier result first), each with the score's
 * label at its height and, when drawLabelInfo is set, the result's name and date beside it.
 */
class TemperatureGraphGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var values: List<TemperatureGraphValue> = emptyList()
    private var drawLabelInfo = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    fun setValues(first: TemperatureGraphValue, second: TemperatureGraphValue?) {
        // A null second value drops out, leaving a single column.
        values = listOfNotNull(first, second)
        build()
    }

    fun setDrawLabelInfo(draw: Boolean) {
        drawLabelInfo = draw
        build()
    }

    private fun build() {
        // Clearing first keeps repeated builds from stacking extra columns.
        removeAllViews()
        val graphHeight = resources.getDimensionPixelSize(R.dimen.temperature_graph_height)
        val graphWidth = resources.getDimensionPixelSize(R.dimen.temperature_graph_width)
        val labelSize = resources.getDimensionPixelSize(R.dimen.temperature_label_size)
        val margin = resources.getDimensionPixelOffset(R.dimen.temperature_margin_between_graphs)
        for (value in values) {
            val column = FrameLayout(context)
            column.addView(TemperatureGraph(context), FrameLayout.LayoutParams(graphWidth, graphHeight).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            })
            // Clamps the score to 0..MAX before scaling, so an out-of-range score pins the label
            // to the top or bottom while the label still shows the raw number.
            val fraction = value.value.coerceIn(0, TemperatureGraphValue.MAX).toFloat() / TemperatureGraphValue.MAX
            val label = TemperatureGraphLabel(context)
            label.setScore(value.value.toFloat())
            column.addView(label, FrameLayout.LayoutParams(labelSize, labelSize).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                // Higher scores sit higher. With a graph 200 high, labels 40 high and MAX 48, a
                // score of 12 gives a fraction of 0.25 and a top margin of 0.75 × 160 = 120; a
                // score of 48 gives 0.
                topMargin = ((1 - fraction) * (graphHeight - labelSize)).toInt()
            })
            addView(column, LayoutParams(LayoutParams.WRAP_CONTENT, graphHeight).apply {
                marginStart = margin / 2
                marginEnd = margin / 2
            })
            if (drawLabelInfo) {
                val info = TemperatureGraphLabelInfo(context)
                info.setText(value.title, value.subtitle)
                addView(info, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER_VERTICAL
                })
            }
        }
    }
}
