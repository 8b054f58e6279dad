/*
 * Stacks a bold title over a smaller subtitle in a vertical LinearLayout. The subtitle is pulled
 * upward by a negative top margin. setText capitalizes whichever strings are non-null and leaves
 * the other text as it was. onMeasure first lets LinearLayout measure both children, then
 * overrides the result with its own size: the wider child's width plus horizontal padding, and the
 * two child heights added together plus vertical padding.
 */
package com.zenvilor.happinessassessment.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvilor.happifyinc.R
import com.zenvilor.util.TextUtil
import kotlin.math.min

class TemperatureGraphLabelInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context)
    private val subtitleView = TextView(context)

    init {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL

        titleView.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // A multiplier of 0.8 draws wrapped title lines closer together than the default spacing.
        titleView.setLineSpacing(subtitleView.lineSpacingExtra, .8f)
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.temperature_labels_title_size)
        )

        addView(titleView)

        subtitleView.layoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // Negating the dimension shifts the subtitle up by that many pixels, so it sits
                // tighter under the title than plain stacking would place it.
                topMargin = -context.resources
                    .getDimensionPixelOffset(R.dimen.temperature_labels_info_margin)
            }
        subtitleView.setLineSpacing(subtitleView.lineSpacingExtra, .8f)
        subtitleView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.temperature_labels_subtitle_size)
        )

        addView(subtitleView)
    }

    /**
     * A null argument leaves that line's current text untouched, so callers can update one line
     * alone.
     */
    fun setText(title: String?, subtitle: String?) {
        if (title != null) {
            titleView.text = TextUtil.capitalize(title)
        }
        if (subtitle != null) {
            subtitleView.text = TextUtil.capitalize(subtitle)
        }
    }

    /**
     * EXACTLY returns the parent's size unchanged. For example, a content width of 120 with 8 px
     * padding on each side gives 136. Under AT_MOST 100 that becomes min(136, 100) = 100, and
     * under UNSPECIFIED it stays 136.
     */
    private fun measureWidth(measureSpec: Int): Int {
        val specMode: Int = MeasureSpec.getMode(measureSpec)
        val specSize: Int = MeasureSpec.getSize(measureSpec)

        return when (specMode) {
            MeasureSpec.EXACTLY -> specSize
            MeasureSpec.AT_MOST -> min(
                contentWidth() + paddingStart +
                        paddingEnd, specSize
            )
            else -> contentWidth() + paddingStart +
                    paddingEnd
        }
    }

    /**
     * Reads the children's measured widths, so it only gives real values after super.onMeasure has
     * measured them.
     */
    private fun contentWidth(): Int {
        val titleWidth: Int = titleView.measuredWidth
        val subtitleWidth: Int = subtitleView.measuredWidth
        return if (titleWidth > subtitleWidth) {
            titleWidth
        } else subtitleWidth
    }

    private fun measureHeight(measureSpec: Int): Int {
        val specMode: Int = MeasureSpec.getMode(measureSpec)
        val specSize: Int = MeasureSpec.getSize(measureSpec)

        return when (specMode) {
            MeasureSpec.EXACTLY -> specSize
            MeasureSpec.AT_MOST -> min(
                contentHeight() + paddingTop
                        + paddingBottom, specSize
            )
            else -> contentHeight() + paddingTop +
                    paddingBottom
        }
    }

    /**
     * The children are stacked vertically, so their heights add, unlike the widths, where the
     * larger one wins.
     */
    private fun contentHeight(): Int {
        return titleView.measuredHeight + subtitleView.measuredHeightAndState
    }

    /**
     * super.onMeasure must run first so the children's measured sizes exist before contentWidth
     * and contentHeight read them.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            measureWidth(widthMeasureSpec),
            measureHeight(heightMeasureSpec)
        )
    }

}
