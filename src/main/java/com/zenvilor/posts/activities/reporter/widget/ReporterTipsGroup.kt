/*
 * Lays out a vertical stack of tip views in which the tip that reports opening expands and closed
 * tips shrink to headers stacked at the bottom, with a label animated to sit just above those
 * headers. setTipsList builds one ReporterTipItemView per item and wires the listeners; each view
 * reports its state changes back through changeStates, which resizes every tip container, closes
 * all the others and moves the label. Layout passes call calcTipContainersHeight until the headers
 * have a measured height; it then stops listening, opens the selected tip without animation and
 * sizes each tip. The lateinit listeners must be set before setTipsList runs. An accessibility
 * listener orders traversal so that an open tip follows activityTitleView and closed headers chain
 * after the label.
 */
package com.zenvilor.posts.activities.reporter.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.common.entities.ActivityTip
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.reporter.model.ReporterTipItem
import com.zenvilor.posts.activities.reporter.model.ReporterTipItemAudio
import com.zenvilor.posts.activities.reporter.model.ReporterTipItemBenefits
import com.zenvilor.posts.activities.reporter.model.ReporterTipItemText
import com.zenvilor.posts.activities.reporter.model.ReporterTipItemVideo
import com.zenvilor.posts.activities.reporter.view.ReporterTipItemView
import com.zenvilor.util.A11YUtil

/**
 * Stack of expandable activity tips with a "choose task below" label placed under the open tip.
 */
class ReporterTipsGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Views in the order they were added, so each view's position matches the sequenceNumber given
     * in setTipsList.
     */
    private val tipsList = mutableListOf<ReporterTipItemView>()
    private val defaultPadding: Int = resources.getDimensionPixelOffset(R.dimen.all_content_padding)
    private val topPadding: Int = resources.getDimensionPixelOffset(R.dimen.all_default_padding)
    @BindView(R.id.poster_reporter_tips_container) lateinit var container: ViewGroup
    @BindView(R.id.poster_reporter_tips_text) lateinit var chooseTaskBelowText: TextView
    /**
     * Set to 0 in init when A11YUtil reports animation mode, so label moves jump instead of
     * animating.
     */
    private var duration = resources.getInteger(R.integer.poster_tips_animation_duration).toLong()
    /**
     * setTipsList reads these three listeners, so they must be assigned before it is called or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var openTipListener: OnOpenTipListener
    lateinit var openWhyItWorksListener: OnOpenWhyItWorksListener
    lateinit var openFullscreenVideoListener: OnOpenFullscreenVideoListener
    lateinit var activityTitleView: View
    /**
     * If this is null or matches no tip, the last tip is opened on first layout.
     */
    var selectedTipId: String? = null

    /**
     * Fires on every layout pass until calcTipContainersHeight finds measured headers and
     * unregisters it.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { (this::calcTipContainersHeight)() }

    init {
        LayoutInflater.from(context).inflate(R.layout.poster_reporter_tips_group, this)
        ButterKnife.bind(this)
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        if (A11YUtil.isAnimationsModeEnabled(context)) {
            duration = 0
        }
    }

    fun setTextColor(color: Int) {
        chooseTaskBelowText.setTextColor(color)
    }

    fun setTipsList(tips: List<ReporterTipItem>) {
        tips.forEachIndexed { i, item ->
            val tipItemView = ReporterTipItemView(context)
            tipItemView.sequenceNumber = i
            tipItemView.setOpenTipListener(openTipListener)
            tipItemView.setOpenWhyItWorksListener(openWhyItWorksListener)
            tipItemView.setOpenFullscreenVideoListener(openFullscreenVideoListener)
            tipItemView.setChangeAccessibilityStateListener(changeAccessibilityStateListener)
            // Each view reports its own state change, and the whole stack is then relaid out
            // around it.
            tipItemView.setOnChangeTipStateListener(object : OnChangeTipStateListener {
                override fun onChangeState(state: ReporterTipState, sequenceNumber: Int, offsetHeight: Int) {
                    changeStates(state, sequenceNumber, offsetHeight)
                }
            })

            // Items of any other type still get a view added, with no content set.
            when (item.type) {
                ReporterTipItem.Type.BENEFITS -> tipItemView.setBenefits(item as ReporterTipItemBenefits)
                ReporterTipItem.Type.TEXT -> tipItemView.setTip(item as ReporterTipItemText)
                ReporterTipItem.Type.VIDEO -> tipItemView.setVideoTip(item as ReporterTipItemVideo)
                ReporterTipItem.Type.AUDIO -> tipItemView.setAudioTip(item as ReporterTipItemAudio)
                else -> {
                }
            }

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                // Each iteration posts a new call, so the last one to run wins and the label is
                // read before the last tip's header.
                post { chooseTaskBelowText.setAccessibilityTraversalBefore(tipItemView.header.id) }
            }
            container.addView(tipItemView)
            tipsList.add(tipItemView)
        }
        calcTipContainersHeight()
    }

    /**
     * Walks from the bottom tip upward, adding header heights, so each container leaves room for
     * the headers below it. With three 40px headers and 600px views, tips 2, 1 and 0 get 560, 520
     * and 480; opening tip 1 with offset 40 lifts tip 0, whose number is lower, to 520.
     */
    private fun changeStates(state: ReporterTipState, sequenceNumber: Int, offsetHeight: Int, withAnimation: Boolean = true) {
        var headersHeight = 0
        tipsList.reversed().forEach { view ->
            headersHeight += view.headerHeight
            val bottomMargin = (view.measuredHeight - headersHeight)
            if (state == ReporterTipState.OPENED && sequenceNumber > view.sequenceNumber) {
                view.setTipContainerHeight(bottomMargin + offsetHeight)
            } else {
                view.setTipContainerHeight(bottomMargin)
            }

            // This runs for CLOSED reports as well, so closing one tip also closes every other
            // tip.
            if (sequenceNumber != view.sequenceNumber) {
                view.close(withAnimation)
            }
        }
        moveChooseTaskBelow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        calcTipContainersHeight()
    }

    private fun calcTipContainersHeight() {
        var headersHeight = 0
        tipsList.reversed().forEach {
            headersHeight += it.headerHeight
            // A zero sum means the headers have not been measured yet, so no height is set.
            if (headersHeight != 0) {
                it.setTipContainerHeight(it.measuredHeight - headersHeight)
            }
        }

        // While the total is zero the global layout listener stays registered and tries again on
        // the next pass.
        if (headersHeight != 0) {
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            closeNotSelectedTips()
            moveChooseTaskBelow(false)
            calcHeightOfEachTip(headersHeight)
        }
    }

    private fun calcHeightOfEachTip(headersHeight: Int) {
        tipsList.forEach {
            // Example: container 1000, headers 120, defaultPadding 16, topPadding 8 gives 1000 -
            // 120 - 32 - 8 = 840; benefits tips also lose the label's height.
            var heightOfTip = container.measuredHeight - headersHeight - (2 * defaultPadding) - topPadding
            if (it.isBenefitsTip()) {
                heightOfTip -= chooseTaskBelowText.measuredHeight
            }
            it.setTipHeight(heightOfTip)
        }
    }

    private fun closeNotSelectedTips() {
        // Called only after a nonzero header sum, which needs at least one tip, so last() has an
        // element.
        val selectTip = tipsList.find { it?.tipId == selectedTipId } ?: tipsList.last()
        changeStates(ReporterTipState.OPENED, selectTip.sequenceNumber, selectTip.headerHeight, false)
        selectTip.open(false)
    }

    private fun moveChooseTaskBelow(withAnimate: Boolean = true) {
        // Only closed tips' headers are stacked at the bottom. Example: height 1000, two closed
        // 40px headers, label 30 and padding 16 give y = 1000 - 80 - 46 = 874.
        val animDuration = if (withAnimate) duration else 0L
        var heights = 0
        tipsList.filter { it.state == ReporterTipState.CLOSED }.forEach { heights += it.headerHeight }

        val bottomMargin = chooseTaskBelowText.measuredHeight + defaultPadding
        val startY = measuredHeight - heights - bottomMargin
        chooseTaskBelowText.animate().y(startY.toFloat()).setDuration(animDuration)
                .setInterpolator(OvershootInterpolator(OVERSHOOT_TENSION)).start()
    }

    /**
     * Ids with no matching tip view are ignored.
     */
    fun favoriteTips(favoriteTips: List<ActivityTip>) {
        favoriteTips.forEach { tip ->
            tipsList.find { it?.tipId == tip.id() }?.favoriteTip()
        }
    }

    fun updatePlayerView(id: String) {
        tipsList.find { it?.tipId == id }?.updatePlayerView()
    }

    fun hideAddFavorites(hide: Boolean) {
        tipsList.forEach { it.hideAddFavorites(hide) }
    }

    interface OnOpenTipListener {
        fun openTip(tip: ReporterTipItem)
    }

    interface OnOpenWhyItWorksListener {
        fun openWhyItWorks(whyItWorks: String?)
    }

    interface OnOpenFullscreenVideoListener {
        fun openFullscreenVideo(videoUrl: String, tipId: String)
    }


    companion object {
        private const val OVERSHOOT_TENSION = 0.5f
    }

    private val changeAccessibilityStateListener = object : ReporterTipItemView.OnChangeAccessibilityState {
        override fun onChangeState(state: ReporterTipState, view: ReporterTipItemView, benefits: Boolean) {
            // The label stays reachable when a tip closes or a benefits tip opens, and is hidden
            // when another tip type opens; other states leave it as it is.
            if ((state == ReporterTipState.OPENED && benefits) || state == ReporterTipState.CLOSED) {
                chooseTaskBelowText.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
            } else if (state == ReporterTipState.OPENED) {
                chooseTaskBelowText.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            }

            // Tips that are not closed go to the front, closed ones follow in their original order
            val orderedTips = mutableListOf<ReporterTipItemView>()
            // The index always equals the list's current size, so closed tips are appended, while
            // non-closed tips are inserted at the front and end up in reverse order among
            // themselves.
            tipsList.forEachIndexed { index, item ->
                orderedTips.add(if (item.state != ReporterTipState.CLOSED) 0 else index, item)
            }

            orderedTips.forEachIndexed { index, listItem ->
                if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
                    if (listItem.state == ReporterTipState.OPENED) {
                        listItem.header.accessibilityTraversalAfter = activityTitleView.id
                        listItem.content.accessibilityTraversalAfter = activityTitleView.id
                    } else {
                        // Looks up to two positions back for a closed tip and falls back to the
                        // label. For [open A, closed B, closed C], B follows the label and C
                        // follows B.
                        val beforeView = when {
                            index > 0 && orderedTips[index - 1].state == ReporterTipState.CLOSED -> orderedTips[index - 1]
                            index > 1 && orderedTips[index - 2].state == ReporterTipState.CLOSED -> orderedTips[index - 2]
                            else -> null
                        }

                        // This is repeated for each closed tip, so the label ends up before the
                        // last closed header in the order.
                        chooseTaskBelowText.setAccessibilityTraversalBefore(listItem.header.id)
                        listItem.header.accessibilityTraversalAfter = (beforeView?.header ?: chooseTaskBelowText).id
                        listItem.content.accessibilityTraversalAfter = View.NO_ID
                    }
                }
            }
        }
    }
}
