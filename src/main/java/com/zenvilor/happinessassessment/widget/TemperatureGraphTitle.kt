/*
 * Lays out a bold "today" title and, when a previous value is given, a "previous" title with an
 * arrow between them. All three are added with plain wrap-content params. Their real positions are
 * worked out only after a layout pass. setValues stores the values and registers a global layout
 * listener. That listener computes left margins from the measured widths, then unregisters itself.
 * With a previous value, today is centred at half the width plus marginBetweenGraphs and previous
 * at half the width minus it, with the arrow midway between them.
 */
package com.zenvilor.happinessassessment.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zenvilor.happifyinc.R

class TemperatureGraphTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val todayTitle = TextView(context)
    private val previousTitle = TextView(context)
    private val arrowIcon = ImageView(context)
    /**
     * Here these values are only checked for null, which decides between the one-title and
     * two-title layout.
     */
    private var todayValue: TemperatureGraphValue? = null
    private var previousValue: TemperatureGraphValue? = null
    private val marginBetweenGraphs: Int
    /**
     * Kept in a field so the exact same listener instance can be removed again in
     * updateTitlesParams.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateTitlesParams() }

    init {
        marginBetweenGraphs = resources.getDimensionPixelOffset(R.dimen.temperature_margin_between_graphs)

        todayTitle.text = context.getString(R.string.ha_today)
        todayTitle.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        todayTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.temperature_titles_size))
        todayTitle.typeface = Typeface.DEFAULT_BOLD
        addView(todayTitle)

        previousTitle.text = context.getString(R.string.ha_previous)
        previousTitle.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        previousTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.temperature_titles_size))
        previousTitle.typeface = Typeface.DEFAULT_BOLD
        addView(previousTitle)

        arrowIcon.setImageResource(R.drawable.icon_hcp_arrow_right_vector)
        arrowIcon.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(arrowIcon)
    }

    /**
     * Titles are only positioned after this call; each call registers the listener again for the
     * next layout pass.
     */
    fun setValues(todayValue: TemperatureGraphValue, previousValue: TemperatureGraphValue?) {
        this.todayValue = todayValue
        this.previousValue = previousValue
        previousTitle.visibility = if (previousValue == null) GONE else VISIBLE
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun updateTitlesParams() {
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = resources.getDimensionPixelOffset(R.dimen.temperature_titles_margin)
        layoutParams.leftMargin = if (previousValue != null) {
            // For example, a width of 400, a margin of 50 and a title width of 60 give 200 + 50 −
            // 30 = 220, which centres today at 250.
            measuredWidth / 2 + marginBetweenGraphs - todayTitle.measuredWidth / 2
        } else {
            // With no previous value, today is centred in the whole width, for example 200 − 30 =
            // 170.
            measuredWidth / 2 - todayTitle.measuredWidth / 2
        }
        todayTitle.layoutParams = layoutParams
        arrowIcon.visibility = if (previousValue == null) GONE else VISIBLE
        previousTitle.visibility = if (previousValue == null) GONE else VISIBLE
        if (previousValue != null) {
            val prevParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            prevParams.topMargin = resources.getDimensionPixelOffset(R.dimen.temperature_titles_margin)
            // Mirrors today around the centre: with a previous title width of 80, this gives 200 −
            // 50 − 40 = 110, centring it at 150.
            prevParams.leftMargin = measuredWidth / 2 - marginBetweenGraphs - previousTitle.measuredWidth / 2
            previousTitle.layoutParams = prevParams
            val arrowLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // Centres the arrow between previous's right edge and today's left edge. With the
            // numbers above and a 20 px arrow, this is (110 + 80 + 220) / 2 − 10 = 195.
            arrowLayoutParams.leftMargin = (prevParams.leftMargin + previousTitle.measuredWidth + layoutParams.leftMargin) / 2 - arrowIcon.measuredWidth / 2
            arrowIcon.layoutParams = arrowLayoutParams
        }
        // Assigning new layoutParams triggers another layout. Removing the listener here makes it
        // run once per setValues instead of on every pass.
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

}
