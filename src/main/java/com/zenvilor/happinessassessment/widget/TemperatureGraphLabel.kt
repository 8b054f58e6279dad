package com.zenvilor.happinessassessment.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.zenvilor.happifyinc.R
import kotlin.math.roundToInt

/**
 * The score a temperature graph points at, as a bold number in a round badge.
 */
class TemperatureGraphLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        typeface = Typeface.DEFAULT_BOLD
        setBackgroundResource(R.drawable.temperature_graph_label_background)
    }

    /** Shows the score rounded to a whole number. */
    fun setScore(score: Float) {
        text = score.roundToInt().toString()
    }
}
