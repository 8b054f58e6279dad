/*
 * Shows a percentage inside a circle that counts up from zero and grows when it marks the chosen
 * answer. `setCount` stores the target and resets the label, `show` animates the label up to that
 * target, and `setChoseAnswer` switches between the normal and big text and circle sizes read once
 * in init. The animation duration stays 0 unless `A11YUtil.isAnimationsModeEnabled` returns false,
 * and with 0 the label goes straight to the final value.
 */
package com.zenvilor.posts.activities.poll.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.happifyinc.R
import com.zenvilor.util.A11YUtil

class PollResultCircleCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    @BindView(R.id.poster_poll_result_circle_count_view)
    lateinit var rootView: ViewGroup

    @BindView(R.id.poster_poll_result_circle_count_view_text)
    lateinit var textView: TextView

    /**
     * Stays 0 when `isAnimationsModeEnabled` returns true, so `show` then sets the final value
     * without counting.
     */
    private var duration = 0

    /**
     * The target percentage, written by `setCount` and read only by `show`.
     */
    private var currentCount = 0
    private val normalItemSize: Int
    private val bigItemSize: Int
    private val normalTextSize: Float
    private val bigTextSize: Float

    init {
        LayoutInflater.from(context).inflate(R.layout.poster_poll_result_circle_count_view, this)
        ButterKnife.bind(this)
        if (!A11YUtil.isAnimationsModeEnabled(context)) {
            duration = resources.getInteger(R.integer.results_animation_duration)
        }

        normalItemSize = context.resources.getDimensionPixelSize(R.dimen.unselected_item_size)
        bigItemSize = context.resources.getDimensionPixelSize(R.dimen.selected_item_size)

        normalTextSize = context.resources.getDimension(R.dimen.unselected_item_font_size)
        bigTextSize = context.resources.getDimension(R.dimen.selected_item_font_size)
    }

    fun setCount(count: Int) {
        // Keeps the label at "0%" until `show` starts counting, so the final value is not shown
        // early.
        textView.text = "0%"
        currentCount = count
    }

    fun show() {
        // Counts whole numbers, e.g. a count of 42 moves the label through "0%", "1%" … "42%". A
        // count of 0 stays at "0%".
        ValueAnimator.ofInt(0, currentCount).let {
            it.duration = duration.toLong()
            it.interpolator = FastOutLinearInInterpolator()
            it.addUpdateListener { valueAnimator ->
                textView.text = buildString {
                    append(valueAnimator.animatedValue.toString())
                    append("%")
                }
            }
            it.start()
        }
    }

    fun setChoseAnswer(choseAnswer : Boolean) {
        with(textView) {
            // The sizes come from `getDimension` and are already pixels, so COMPLEX_UNIT_PX stops
            // them being scaled a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, if (choseAnswer) bigTextSize else normalTextSize)
        }

        with(rootView) {
            // The circle's existing layout params are changed and then assigned back, which asks
            // for a new layout at the new size.
            layoutParams = layoutParams.apply {
                height = if (choseAnswer) bigItemSize else normalItemSize
                width = if (choseAnswer) bigItemSize else normalItemSize
            }
        }
    }


}
