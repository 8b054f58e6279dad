/*
 * Shows one video tip as a draggable card. It follows the same inflate-and-bind, setItem and
 * listener pattern as the text tip, and also sets up the embedded ReporterVideoPlayer. setItem
 * switches between footer and start button using isMediaInstruction and hides the optional
 * buttons. It also wires the transcript link to open TranscriptActivity. The fullscreen listener
 * and updatePlayerView are passed straight on to the player, and the click handlers need setItem
 * to have run first.
 */
package com.zenvilor.posts.activities.reporter.view

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.reporter.model.ReporterTipItemVideo
import com.zenvilor.posts.activities.reporter.util.ReporterUtils
import com.zenvilor.posts.activities.reporter.widget.ReporterScrollView
import com.zenvilor.posts.activities.reporter.widget.ReporterTipBaseDraggableView
import com.zenvilor.posts.activities.reporter.widget.ReporterTipsGroup
import com.zenvilor.posts.activities.reporter.widget.ReporterVideoPlayer
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.SkillUtil
import com.zenvilor.util.TextViewUtil

internal class ReporterTipItemVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): ReporterTipBaseDraggableView(context, attrs) {

    @BindView(R.id.reporter_tip_video_description)
    lateinit var descriptionView: TextView

    @BindView(R.id.reporter_tip_video_button)
    lateinit var startButton: Button

    @BindView(R.id.reporter_tip_video_why_it_works)
    lateinit var whyItWorksButton: Button

    @BindView(R.id.reporter_tip_video_transcript_button)
    lateinit var transcriptButton: TextView

    @BindView(R.id.reporter_tip_video_scroll)
    lateinit var scrollView: ReporterScrollView

    @BindView(R.id.reporter_tip_video_player)
    lateinit var playerView: ReporterVideoPlayer

    @BindView(R.id.reporter_tip_video_footer)
    lateinit var footerText: TextView

    /**
     * Assigned by setItem and read lazily by the start and why-it-works click lambdas.
     */
    private lateinit var item: ReporterTipItemVideo

    init {
        LayoutInflater.from(context).inflate(R.layout.poster_reporter_tip_video_view, this)
        ButterKnife.bind(this)

        // Four child views, the player among them, get the base class's touch listener.
        transcriptButton.setOnTouchListener(blockOnTouchListener)
        whyItWorksButton.setOnTouchListener(blockOnTouchListener)
        playerView.setOnTouchListener(blockOnTouchListener)
        startButton.setOnTouchListener(blockOnTouchListener)
    }

    override fun getReporterScrollView(): ReporterScrollView {
        return scrollView
    }

    fun setItem(item: ReporterTipItemVideo) {
        this.item = item

        // The two visibilities are opposite. For example, isMediaInstruction = true hides the
        // footer and shows the start button, and false does the reverse.
        footerText.visibility = if(item.isMediaInstruction) View.GONE else View.VISIBLE
        startButton.visibility = if(item.isMediaInstruction) View.VISIBLE else View.GONE
        TextViewUtil.setText(descriptionView, ReporterUtils.fixEmptyLinesAtHtml(HtmlUtil.htmlWithLinksToText(item.description, Html.FROM_HTML_MODE_LEGACY)))
        // The player receives the tip id, cover image and media-instruction flag, and then both
        // the video URL and the external URL.
        playerView.tipId = item.id;
        playerView.setCoverImage(item.coverImage);
        playerView.setMediaInstruction(item.isMediaInstruction)
        playerView.setVideoUrl(item.videoUrl, item.externalUrl)

        val textColor = SkillUtil.textColorIntBySkillId(context, item.skillId)
        // The same null-or-empty test hides the button here and guards the tinting below, so only
        // a visible button is tinted.
        whyItWorksButton.visibility = if (item.howItWorks.isNullOrEmpty()) View.GONE else View.VISIBLE

        if (!item.howItWorks.isNullOrEmpty()) {
            whyItWorksButton.setTextColor(textColor)
            TextViewCompat.setCompoundDrawableTintList(whyItWorksButton, ColorStateList.valueOf(textColor))
        }
        transcriptButton.visibility = if (item.transcript) View.VISIBLE else View.GONE
        // OR-ing adds the underline flag and keeps the other paint flags. Repeated setItem calls
        // leave it set.
        transcriptButton.paintFlags = transcriptButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Here `item` is the setItem parameter, which shadows the property. The listener is
        // replaced on each call and captures that call's item.
        transcriptButton.setOnClickListener { _ ->
            val intent = Intent(context, TranscriptActivity::class.java)
            intent.putExtra("tip_id", item.id)
            intent.putExtra("tip_title", item.name)
            // Sends the name of item.skillId as a String extra, not the value itself.
            intent.putExtra("tip_skill", item.skillId.name)
            context.startActivity(intent)
        }
    }

    /**
     * Only delegates to the player's updatePlayer.
     */
    fun updatePlayerView() {
        playerView.updatePlayer()
    }

    fun setOpenTipListener(openTipListener: ReporterTipsGroup.OnOpenTipListener) {
        startButton.setOnClickListener { openTipListener.openTip(item) }
    }

    fun setOpenWhyItWorksListener(openWhyItWorksListener: ReporterTipsGroup.OnOpenWhyItWorksListener) {
        whyItWorksButton.setOnClickListener { openWhyItWorksListener.openWhyItWorks(item.howItWorks) }
    }

    /**
     * The listener is not stored here. It is handed to the player.
     */
    fun setOpenFullscreenVideoListener(openFullscreenVideoListener: ReporterTipsGroup.OnOpenFullscreenVideoListener) {
        playerView.setOpenFullscreenVideoListener(openFullscreenVideoListener)
    }

}
