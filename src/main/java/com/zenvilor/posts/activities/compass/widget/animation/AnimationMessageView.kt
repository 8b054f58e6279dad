/*
 * Shows a short-lived copy of an outgoing message or smiley that slides from a source view toward
 * the footer, fades in, then hides. Each entry point clears earlier children, binds a new
 * invisible item with the current skillId, and posts to animate so the item has been measured
 * first. animate posts again, reads the source view's screen position, runs the move, and hides
 * the item after a delay.
 */
package com.zenvilor.posts.activities.compass.widget.animation

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.zenvilor.common.entities.SkillId
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.compass.adapter.outcoming.OutcomingItem
import com.zenvilor.posts.activities.compass.adapter.outcoming.OutcomingItemView
import com.zenvilor.posts.activities.compass.adapter.smiley.SmileyItem
import com.zenvilor.posts.activities.compass.adapter.smiley.SmileyItemView

class AnimationMessageView constructor(
        context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    /**
     * Must be set before text, message or smiley, which read it when binding.
     */
    lateinit var skillId: SkillId

    fun text(text: String, view: View, footerView: View?, scroll: Boolean) {
        // Only one animated item exists at a time; a running one is removed here.
        removeAllViews()
        val itemView = OutcomingItemView(context)
        itemView.bind(OutcomingItem(text, skillId))
        // INVISIBLE, unlike GONE, still takes part in layout, so mask sizes are valid in the
        // posted block.
        itemView.visibility = INVISIBLE
        addView(itemView)

        post {
            // Text uses the short duration, while message passes none and gets the default in
            // animate.
            val duration = resources.getInteger(
                    com.zenvilor.happifyinc.R.integer.compass_duration_short_message_animation).toLong()
            animate(itemView, view, footerView, scroll, itemView.mask.measuredWidth,
                    itemView.mask.measuredHeight, duration = duration)
        }
    }

    fun message(text: String, view: View, footerView: View?, scroll: Boolean) {
        removeAllViews()
        val itemView = OutcomingItemView(context)
        itemView.bind(OutcomingItem(text, skillId))
        itemView.visibility = INVISIBLE
        addView(itemView)

        post {
            animate(itemView, view, footerView, scroll, itemView.mask.measuredWidth,
                    itemView.mask.measuredHeight)
        }
    }

    fun smiley(smileyId: Int, view: View, footerView: View?, scroll: Boolean) {
        removeAllViews()
        val itemView = SmileyItemView(context)
        itemView.bind(SmileyItem(smileyId, skillId))
        itemView.visibility = INVISIBLE
        addView(itemView)

        post {
            // Width 0 puts the smiley's start x at pivotX minus the source width.
            animate(itemView, view, footerView, scroll, 0, itemView.mask.measuredHeight)
        }
    }

    /**
     * A duration of 0 selects the compass_duration_message_animation resource.
     */
    fun animate(animationView: View, view: View, footerView: View?, scroll: Boolean, itemWidth: Int, itemHeight: Int, duration: Long = 0) {
        // With no footer nothing is animated and the added item stays invisible.
        if (footerView == null) return
        post {
            val location = IntArray(2)
            view.getLocationOnScreen(location)

            // With a centered pivot, a 300px-wide view and a 100px item, x = 150 - 300 + 100 =
            // -50.
            animationView.x = view.pivotX - view.measuredWidth + itemWidth
            animationView.y = location[1].toFloat()
            animationView.visibility = VISIBLE
            animationView.alpha = 0f

            val durationRes = if (duration == 0L) resources.getInteger(
                    R.integer.compass_duration_message_animation).toLong() else duration
            val animationShift = resources.getDimension(
                    R.dimen.compass_item_padding) * 2
            // When scroll is set the item stops above the footer: footer y 1000, height 120 and
            // padding 8 give 1000 - 120 - 16 = 864.
            val y = if (scroll)
                footerView.y - itemHeight - animationShift
            else
                footerView.y

            animationView.animate()
                    .setDuration(durationRes)
                    .y(y)
                    .x(0f)
                    .alpha(1f)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {
                            // The item stays visible for the hide delay before being set to GONE.
                            postDelayed({ animationView.visibility = GONE },
                                    resources.getInteger(R.integer.compass_duration_message_hide_delay).toLong())
                        }

                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                    })
                    .start()
        }
    }
}
