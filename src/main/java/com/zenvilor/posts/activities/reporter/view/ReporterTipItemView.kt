/*
 * Builds one collapsible tip card. Construction inflates the layout, binds its views and routes
 * header taps to the card widget, whose callback records the new state and then tells the
 * tip-state listener and the accessibility listener. Callers register listeners first and then
 * call one of setBenefits, setTip, setVideoTip or setAudioTip, which sets the header and appends a
 * matching content view. The listeners are handed to that content view only at that moment. Later
 * calls pass favoriting, player updates and favorite-button visibility to whichever content view
 * was made.
 */
package com.zenvilor.posts.activities.reporter.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.reporter.model.ReporterTipItemAudio
import com.zenvilor.posts.activities.reporter.model.ReporterTipItemBenefits
import com.zenvilor.posts.activities.reporter.model.ReporterTipItemText
import com.zenvilor.posts.activities.reporter.model.ReporterTipItemVideo
import com.zenvilor.posts.activities.reporter.widget.OnChangeTipStateListener
import com.zenvilor.posts.activities.reporter.widget.ReporterTipCardView
import com.zenvilor.posts.activities.reporter.widget.ReporterTipState
import com.zenvilor.posts.activities.reporter.widget.ReporterTipsGroup
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.SkillUtil

/**
 * One card of the stacked tips: a header that opens and closes it and the tip's content (text,
 * video, audio or the benefits). The group lays the cards out; each card tells it when it opens
 * or closes.
 */
class ReporterTipItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Told when a card opens or closes, so the screen reader order can follow. */
    interface OnChangeAccessibilityState {
        /**
         * benefits is true when the card was filled by setBenefits.
         */
        fun onChangeState(state: ReporterTipState, view: ReporterTipItemView, benefits: Boolean)
    }

    @BindView(R.id.poster_reporter_tip_card)
    lateinit var cardView: ReporterTipCardView

    @BindView(R.id.poster_reporter_tip_header)
    lateinit var header: TextView

    @BindView(R.id.poster_reporter_tip_content)
    lateinit var content: ViewGroup

    /**
     * The card's place in the stack, passed unchanged to the tip-state listener; it stays 0 unless
     * the owner sets it.
     */
    var sequenceNumber: Int = 0
    /**
     * Starts as OPENED; it changes only through the card widget's callback or through open and
     * close.
     */
    var state: ReporterTipState = ReporterTipState.OPENED
        private set
    /**
     * Set by setTip, setVideoTip and setAudioTip; it stays null for the benefits card.
     */
    var tipId: String? = null
        private set

    /**
     * True only after setBenefits; read through isBenefitsTip and passed to the accessibility
     * listener.
     */
    private var benefitsTip = false
    /**
     * Content views kept so favoriteTip, updatePlayerView and hideAddFavorites can reach them;
     * each stays null unless its kind of tip was set.
     */
    private var textView: ReporterTipItemTextView? = null
    private var videoView: ReporterTipItemVideoView? = null
    private var audioView: ReporterTipItemAudioView? = null
    /**
     * Listeners are held here until a set call hands them to the content view; a listener set
     * after that call never reaches it.
     */
    private var openTipListener: ReporterTipsGroup.OnOpenTipListener? = null
    private var openWhyItWorksListener: ReporterTipsGroup.OnOpenWhyItWorksListener? = null
    private var openFullscreenVideoListener: ReporterTipsGroup.OnOpenFullscreenVideoListener? = null
    private var accessibilityListener: OnChangeAccessibilityState? = null
    private var changeTipStateListener: OnChangeTipStateListener? = null

    init {
        // Inflates into this FrameLayout, so binding has to follow for the bound fields to be
        // found.
        LayoutInflater.from(context).inflate(R.layout.poster_reporter_tip_item_view, this)
        ButterKnife.bind(this)
        // Fresh ids keep several cards in one group from sharing the layout's ids.
        header.id = View.generateViewId()
        content.id = View.generateViewId()
        // A header tap only asks the card widget to switch; the new state arrives through the
        // callback below.
        header.setOnClickListener { cardView.changeState() }
        cardView.onChangeStateListener = object : ReporterTipCardView.OnCardChangeStateListener {
            override fun onChangeState(state: ReporterTipState) {
                // State is stored before the listeners run, so they read the new value from this
                // view.
                this@ReporterTipItemView.state = state
                // headerHeight is the measured height, so it is 0 if the header has not been
                // measured yet.
                changeTipStateListener?.onChangeState(state, sequenceNumber, headerHeight)
                accessibilityListener?.onChangeState(state, this@ReporterTipItemView, benefitsTip)
            }
        }
    }

    /** The height of the card's header, which stays in view while the card is closed. */
    val headerHeight: Int
        get() = header.measuredHeight

    fun setOpenTipListener(listener: ReporterTipsGroup.OnOpenTipListener) {
        openTipListener = listener
    }

    fun setOpenWhyItWorksListener(listener: ReporterTipsGroup.OnOpenWhyItWorksListener) {
        openWhyItWorksListener = listener
    }

    fun setOpenFullscreenVideoListener(listener: ReporterTipsGroup.OnOpenFullscreenVideoListener) {
        openFullscreenVideoListener = listener
    }

    fun setChangeAccessibilityStateListener(listener: OnChangeAccessibilityState) {
        accessibilityListener = listener
    }

    fun setOnChangeTipStateListener(listener: OnChangeTipStateListener) {
        changeTipStateListener = listener
    }

    fun setBenefits(item: ReporterTipItemBenefits) {
        benefitsTip = true
        // The header comes from a string resource instead of an item name, and no tipId is set.
        setHeader(context.getString(R.string.poster_tips_benefits), item.skillId)
        val view = ReporterTipItemBenefitsView(context)
        view.setItem(item)
        // Each set call appends another content view; nothing removes one added earlier.
        content.addView(view)
    }

    fun setTip(item: ReporterTipItemText) {
        tipId = item.tipId
        setHeader(item.name, item.skillId)
        val view = ReporterTipItemTextView(context)
        view.setItem(item)
        // Only listeners set before this call are forwarded; a null one is skipped.
        openTipListener?.let { view.setOpenTipListener(it) }
        openWhyItWorksListener?.let { view.setOpenWhyItWorksListener(it) }
        textView = view
        content.addView(view)
    }

    fun setVideoTip(item: ReporterTipItemVideo) {
        tipId = item.tipId
        setHeader(item.name, item.skillId)
        val view = ReporterTipItemVideoView(context)
        view.setItem(item)
        openTipListener?.let { view.setOpenTipListener(it) }
        openWhyItWorksListener?.let { view.setOpenWhyItWorksListener(it) }
        // Only the video card also gets the fullscreen listener.
        openFullscreenVideoListener?.let { view.setOpenFullscreenVideoListener(it) }
        videoView = view
        content.addView(view)
    }

    fun setAudioTip(item: ReporterTipItemAudio) {
        tipId = item.tipId
        setHeader(item.name, item.skillId)
        val view = ReporterTipItemAudioView(context)
        view.setItem(item)
        openTipListener?.let { view.setOpenTipListener(it) }
        openWhyItWorksListener?.let { view.setOpenWhyItWorksListener(it) }
        audioView = view
        content.addView(view)
    }

    private fun setHeader(name: String, skillId: com.zenvilor.common.entities.SkillId) {
        // The name is read as HTML and turned into text with its links kept; the color follows the
        // skill.
        header.text = HtmlUtil.htmlWithLinksToText(name, Html.FROM_HTML_MODE_LEGACY)
        header.setTextColor(SkillUtil.textColorIntBySkillId(context, skillId))
    }

    fun isBenefitsTip(): Boolean = benefitsTip

    /** Where the card rests when closed: the room below the headers above it. */
    fun setTipContainerHeight(height: Int) {
        cardView.setContainerHeight(height)
    }

    fun setTipHeight(height: Int) {
        // Assigning the layout params back, not just editing them, makes the content lay out again
        // at the new height in pixels.
        content.layoutParams = content.layoutParams.apply { this.height = height }
    }

    fun open(withAnimation: Boolean) {
        // State is set here directly, before the card widget moves, so a query right after sees
        // the target state.
        state = ReporterTipState.OPENED
        cardView.openCard(withAnimation)
    }

    fun close(withAnimation: Boolean) {
        state = ReporterTipState.CLOSED
        cardView.closeCard(withAnimation)
    }

    fun favoriteTip() {
        // Does nothing unless setAudioTip made an audio view; likewise updatePlayerView needs a
        // video view.
        audioView?.favoriteTrack()
    }

    fun updatePlayerView() {
        videoView?.updatePlayerView()
    }

    fun hideAddFavorites(hide: Boolean) {
        audioView?.hideAddFavorites(hide)
    }
}
