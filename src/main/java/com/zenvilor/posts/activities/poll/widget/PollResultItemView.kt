/*
 * Draws one result row: a count circle, a bar that grows, and an answer label that fades in. The
 * caller sets `currentPercentage`, which is also passed to the circle, then `setText` and
 * `setChoseAnswer`. It then sets `maxPercentage` and calls `show` once the row has been measured.
 * `show` starts the bar and the circle together and shows the label after the bar's duration.
 */
package com.zenvilor.posts.activities.poll.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.happifyinc.R
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.AnimUtil
import com.zenvilor.util.resolveColorAttribute

class PollResultItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Both durations stay 0 when `isAnimationsModeEnabled` returns true, so the bar, the label and
     * the delay all finish at once.
     */
    private var lineDuration = 0
    private var textDuration = 0
    /**
     * Holds the answer text until `show` puts it on the label.
     */
    private var text: String? = ""

    var maxPercentage = 0f

    var currentPercentage = 0f
        set(value) {
            field = value
            // The circle gets the value cut to a whole number, e.g. 66.7 becomes 66.
            countView.setCount(field.toInt())
        }

    @BindView(R.id.poster_poll_result_item_count)
    lateinit var countView: PollResultCircleCountView

    @BindView(R.id.poster_poll_result_item_line)
    lateinit var lineView: View

    @BindView(R.id.poster_poll_result_item_text)
    lateinit var textView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.poster_poll_result_item_view, this)
        ButterKnife.bind(this)
        if (!A11YUtil.isAnimationsModeEnabled(context)) {
            lineDuration = resources.getInteger(R.integer.results_animation_duration)
            textDuration = resources.getInteger(R.integer.results_text_animation_duration)
        }
    }

    fun setText(text: String?) {
        with(textView) {
            // The label stays hidden until `show` fades it in.
            visibility = View.INVISIBLE
        }
        this.text = text?.trim()
    }

    fun setChoseAnswer(choseAnswer: Boolean) {
        countView.setChoseAnswer(choseAnswer)

        val accessibilityEnable = A11YUtil.isAccessibilityModeEnabled(context)
        val lineColor =
            if (choseAnswer) ContextCompat.getColor(context, R.color.blue) else ContextCompat.getColor(context, R.color.blue_30)

        // When accessibility mode is on, the label uses the theme's accent colour instead of the
        // bar colour.
        val textColor =
            if (accessibilityEnable) context.resolveColorAttribute(R.attr.textColorAccent2) else lineColor

        textView.setTextColor(textColor)
        lineView.setBackgroundColor(lineColor)
    }

    private fun setWidth() {
        // Scales this row against the leading answer. For example, 30 against a maximum of 60
        // gives 50, and the leading row gets 100.
        val dividedCount = (currentPercentage * 100).toFloat() / maxPercentage

        // Measured widths are 0 before layout, so this only gives real space once the row has been
        // laid out. The space left is the row width minus the bar's current width minus half the
        // circle.
        val maxWidthToAnimate = measuredWidth - lineView.measuredWidth - (countView.measuredWidth / 2)
        // The division by 100 is integer arithmetic done before the scaling, e.g. 350 px and 50
        // give 3 * 50 = 150 px.
        val animatePx = maxWidthToAnimate / 100 * dividedCount

        // Grows the bar from its measured width by `animatePx`.
        ValueAnimator.ofInt(lineView.measuredWidth ,(animatePx + lineView.measuredWidth).toInt()).let {
            it.duration = lineDuration.toLong()
            it.interpolator = FastOutLinearInInterpolator()
            it.addUpdateListener { valueAnimator ->
                with(lineView) {
                    // Assigning the params back on each frame asks for a new layout at the new
                    // width.
                    layoutParams = layoutParams.apply {
                        width = valueAnimator.animatedValue as Int
                    }
                }
            }
            it.start()
        }
    }

    fun show() {
        setWidth()
        countView.show()
        // Waits until the bar's animation has finished before showing the label.
        postDelayed({
            with(textView) {
                // Inside `with(textView)` this call is TextView's own `setText`, not the row's, so
                // the label is not hidden again.
                setText(this@PollResultItemView.text)
                AnimUtil.animShowGoneView(this, false, textDuration)
            }
            // The whole row is read as one phrase, e.g. "Yes 42%".
            contentDescription = "$text ${currentPercentage.toInt()}%"
        }, lineDuration.toLong())
    }
}
