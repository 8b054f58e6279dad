/*
 * Lays out four coin columns side by side, one per reward type, in the order activity, medal,
 * assessment, track. setRewards gives every column the same maximum so their coin bases line up,
 * adds the columns, then positions them once the group has been measured.
 */
package com.zenvilor.howitworks.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenvilor.cash.model.CashRewardType
import com.zenvilor.user.model.CashReward

class HowItWorksCoinsGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val medalView = HowItWorksCoinsView(context)
    private val activityView = HowItWorksCoinsView(context)
    private val trackView = HowItWorksCoinsView(context)
    private val assessmentView = HowItWorksCoinsView(context)

    /**
     * Call this once per instance: it adds the four child views, and Android rejects adding a view
     * that already has a parent.
     */
    fun setRewards(rewards: CashReward) {
        // get max value for vertical margins
        val max = listOf(rewards.activity(), rewards.medal(), rewards.assessment(), rewards.track()).maxOrNull() ?: 0

        activityView.setData(rewards.activity(), max, CashRewardType.ACTIVITY)
        addView(activityView)
        medalView.setData(rewards.medal(), max, CashRewardType.MEDAL)
        addView(medalView)
        assessmentView.setData(rewards.assessment(), max, CashRewardType.ASSESSMENT)
        addView(assessmentView)
        trackView.setData(rewards.track(), max, CashRewardType.TRACK)
        addView(trackView)

        // Posted so it runs after the next layout pass, when measuredWidth holds the real width
        // instead of 0.
        post { updateLocationOfViews() }
    }

    private fun updateLocationOfViews() {
        val countOfCoins = 4
        // Each column gets a quarter of the width and is offset by its index. For example, 400 px
        // gives width 100 and starts at 0, 100, 200 and 300. Integer division drops the remainder,
        // so 402 px leaves 2 px at the end.
        val widthOfLeft = measuredWidth / countOfCoins

        // The cast holds because addView gave each child this FrameLayout's default params.
        // Assigning layoutParams back makes the new width and margin take effect.
        activityView.layoutParams = (activityView.layoutParams as LayoutParams).also {
            it.width = widthOfLeft
            it.marginStart = 0
        }
        medalView.layoutParams = (medalView.layoutParams as LayoutParams).also {
            it.width = widthOfLeft
            it.marginStart = widthOfLeft
        }
        assessmentView.layoutParams = (assessmentView.layoutParams as LayoutParams).also {
            it.width = widthOfLeft
            it.marginStart = widthOfLeft * 2
        }
        trackView.layoutParams = (trackView.layoutParams as LayoutParams).also {
            it.width = widthOfLeft
            it.marginStart = widthOfLeft * 3
        }

    }

}
