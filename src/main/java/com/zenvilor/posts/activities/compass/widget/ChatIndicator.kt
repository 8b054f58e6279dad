/*
 * Shows three round dots in a row. While set to progress, each dot's alpha pulses between 1 and
 * 0.2, with staggered starts; otherwise the view is gone. setState rebuilds the animators on each
 * call, setColor tints the dots, and detaching cancels the running animators.
 */
package com.zenvilor.posts.activities.compass.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * The guide's "typing" indicator: three dots fading in turn while shown.
 */
class ChatIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val dots: List<View>
    private val animators = ArrayList<ObjectAnimator>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 8dp in pixels: at density 2.0 each dot is 16 px wide, with an 8 px end margin.
        val size = (8 * resources.displayMetrics.density).toInt()
        dots = (0 until DOTS).map {
            View(context).apply {
                layoutParams = LayoutParams(size, size).apply { marginEnd = size / 2 }
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            }
        }
        dots.forEach { addView(it) }
        visibility = View.GONE
    }

    fun setColor(color: Int) {
        dots.forEach { (it.background as GradientDrawable).setColor(color) }
    }

    /**
     * progress: the guide is typing, so the dots show and fade; otherwise they go.
     */
    fun setState(progress: Boolean) {
        // Cancelling first means a repeated setState(true) doesn't stack a second set of animators
        // on the dots.
        animators.forEach { it.cancel() }
        animators.clear()
        visibility = if (progress) View.VISIBLE else View.GONE
        if (progress) {
            dots.forEachIndexed { index, dot ->
                animators.add(ObjectAnimator.ofFloat(dot, View.ALPHA, 1f, 0.2f).apply {
                    duration = DURATION
                    // Staggers the dots by a third of the duration: with 600 ms and three dots
                    // they start at 0, 200 and 400 ms.
                    startDelay = index * DURATION / DOTS
                    // REVERSE with INFINITE fades each dot to 0.2, back to 1, and repeats until
                    // cancelled.
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                    start()
                })
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The cancelled animators stay in the list until the next setState clears them.
        animators.forEach { it.cancel() }
        super.onDetachedFromWindow()
    }

    companion object {
        private const val DOTS = 3
        private const val DURATION = 600L
    }
}
