/*
 * Shows one audio tip inside a draggable reporter card and connects it to the media service that
 * plays the tip's audio. The init block inflates the layout, binds the widgets and gives each
 * interactive child the base class's blockOnTouchListener. setItem then fills the text, sets
 * visibility from the item's flags, attaches the click and check listeners, and finally binds the
 * media service. The host activity must be a PosterMediaActivity, which holds one shared service
 * connection; binding for a new item first unbinds the old one. Any listener that reads item
 * before setItem has run throws, because item is lateinit.
 */
package com.zenvilor.posts.activities.reporter.view

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.Html
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity

import butterknife.BindView
import butterknife.ButterKnife

import com.binaryfork.spanny.Spanny
import com.zenvilor.common.dialog.MessageDialogFragmentBuilder
import com.zenvilor.common.media.widget.AudioPlayer
import com.zenvilor.common.widget.media.MediaService
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.reporter.model.ReporterTipItemAudio
import com.zenvilor.posts.activities.reporter.util.ReporterUtils
import com.zenvilor.posts.activities.reporter.widget.ReporterScrollView
import com.zenvilor.posts.activities.reporter.widget.ReporterTipBaseDraggableView
import com.zenvilor.posts.activities.reporter.widget.ReporterTipsGroup
import com.zenvilor.posts.view.PosterMediaActivity
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.SkillUtil
import com.zenvilor.util.TextViewUtil
import com.zenvilor.util.ViewUtil
import com.zenvilor.util.resolveColorAttribute
import com.squareup.phrase.Phrase

class ReporterTipItemAudioView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ReporterTipBaseDraggableView(context, attrs) {

    @BindView(R.id.reporter_tip_audio_scroll)
    lateinit var scrollView: ReporterScrollView
    @BindView(R.id.reporter_tip_audio_description)
    lateinit var descriptionView: TextView
    @BindView(R.id.reporter_tip_audio_button)
    lateinit var startButton: Button
    @BindView(R.id.reporter_tip_audio_footer)
    lateinit var footerText: TextView
    @BindView(R.id.reporter_tip_audio_why_it_works)
    lateinit var whyItWorksButton: Button
    @BindView(R.id.reporter_tip_audio_player)
    lateinit var player: AudioPlayer
    @BindView(R.id.reporter_tip_audio_favorites)
    lateinit var favoritesSwitch: CheckBox
    @BindView(R.id.reporter_tip_audio_favorites_help_button)
    lateinit var favoritesHelpButton: View
    @BindView(R.id.reporter_tip_audio_favorites_container)
    lateinit var favoritesContainer: View
    @BindView(R.id.reporter_tip_audio_transcript_button)
    lateinit var transcriptButton: TextView
    private var onAddFavoritesListener: OnAddFavoritesListener? = null
    /**
     * Set only by setItem and read later by click listeners and connectToMediaService, so a click
     * that arrives before setItem throws UninitializedPropertyAccessException.
     */
    private lateinit var item: ReporterTipItemAudio

    override fun getReporterScrollView() = scrollView

    init {
        LayoutInflater.from(context).inflate(R.layout.poster_reporter_tip_audio_view, this)
        ButterKnife.bind(this)
        player.setOnTouchListener(blockOnTouchListener)
        favoritesSwitch.setOnTouchListener(blockOnTouchListener)
        favoritesHelpButton.setOnTouchListener(blockOnTouchListener)
        transcriptButton.setOnTouchListener(blockOnTouchListener)
        whyItWorksButton.setOnTouchListener(blockOnTouchListener)
        startButton.setOnTouchListener(blockOnTouchListener)
    }

    fun setItem(item: ReporterTipItemAudio) {
        this.item = item
        onAddFavoritesListener = item.onAddFavoritesListener
        // Footer and start button are mutually exclusive: a media instruction shows the start
        // button and hides the footer, and any other tip does the reverse.
        footerText.visibility = if (item.isMediaInstruction) View.GONE else View.VISIBLE
        startButton.visibility = if (item.isMediaInstruction) View.VISIBLE else View.GONE
        // The description HTML becomes text with links in legacy mode and then passes through
        // fixEmptyLinesAtHtml before it is shown.
        TextViewUtil.setText(descriptionView,
            ReporterUtils.fixEmptyLinesAtHtml(
                HtmlUtil.htmlWithLinksToText(item.description, Html.FROM_HTML_MODE_LEGACY)
            ))
        val textColor = SkillUtil.textColorIntBySkillId(context, item.skillId)
        val howItWorks = item.howItWorks
        // The why-it-works button is visible only when howItWorks is non-null and non-empty, and
        // it is tinted with the skill's text colour only in that case.
        whyItWorksButton.visibility = if (howItWorks.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!howItWorks.isNullOrEmpty()) {
            whyItWorksButton.setTextColor(textColor)
            TextViewCompat.setCompoundDrawableTintList(
                whyItWorksButton,
                ColorStateList.valueOf(textColor)
            )
        }
        transcriptButton.visibility = if (item.transcript) View.VISIBLE else View.GONE
        // OR-ing keeps the existing paint flags, and repeated setItem calls leave the underline
        // set exactly once.
        transcriptButton.paintFlags = transcriptButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Each setItem call replaces this listener, so a tap opens the transcript for the latest
        // item, always flagged as not a video.
        transcriptButton.setOnClickListener {
            Intent(context, TranscriptActivity::class.java).run {
                putExtra("tip_id", item.id)
                // The title extra carries the tip's name.
                putExtra("tip_title", item.name)
                putExtra("tip_skill", item.skillId.name)
                putExtra("tip_video", false)
                context.startActivity(this)
            }
        }

        favoritesContainer.visibility = if (item.favorites) View.VISIBLE else View.GONE

        favoritesHelpButton.setOnClickListener {
            // The body string's activity_name placeholder is filled with the meditation label,
            // coloured with the theme's accent text colour.
            val fragment = MessageDialogFragmentBuilder(Phrase.from(context, R.string.favorites_body)
                .put("activity_name", Spanny(
                    context.getString(R.string.freeplay_meditation),
                    ForegroundColorSpan(context.resolveColorAttribute(R.attr.textColorAccent))))
                .format())
                .positiveText(context.getString(com.zenvilor.uplift.R.string.all_close))
                .build()
            // The cast throws if the hosting activity is not a FragmentActivity.
            fragment.show((ViewUtil.getActivity(this) as FragmentActivity).supportFragmentManager, null)
        }

        // This fires on every real change of checked state, including programmatic ones from
        // favoriteTrack. The item must carry a listener, or the !! throws.
        favoritesSwitch.setOnCheckedChangeListener { _, checked ->
            onAddFavoritesListener!!.onAddFavorite(item.id, checked)
        }
        // Binding comes last, after all the views reflect the item, since the intent is built from
        // the item's fields.
        connectToMediaService()
    }

    private fun connectToMediaService() {
        // The cast requires a PosterMediaActivity host. If that activity reports a bound
        // connection, it is unbound before being replaced, so the activity keeps one connection at
        // a time.
        val activity = ViewUtil.getActivity(this) as PosterMediaActivity
        if (activity.mediaServiceBind) activity.mediaServiceConnection?.let { context.unbindService(it) }
        activity.mediaServiceConnection = ReporterMediaServiceConnection(activity, this)
        val serviceConnection = activity.mediaServiceConnection!!
        val intent = Intent(context, MediaService::class.java).apply {
            putExtra("media_id", item.id)
            putExtra("ignore_lifecycle", true)
            putExtra("media_track_name", item.name)
            putExtra("media_file_path", item.audioUrl)
            // replay_media follows isMediaInstruction, the same flag that shows the start button.
            putExtra("replay_media", item.isMediaInstruction)
        }
        // BIND_AUTO_CREATE starts the service if it is not already running.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    fun setOpenTipListener(openTipListener: ReporterTipsGroup.OnOpenTipListener) {
        startButton.setOnClickListener {
            // The item is read at click time, so this may be set before setItem as long as no
            // click happens first.
            openTipListener.openTip(item)
        }
    }

    fun setOpenWhyItWorksListener(openWhyItWorksListener: ReporterTipsGroup.OnOpenWhyItWorksListener) {
        whyItWorksButton.setOnClickListener {
            openWhyItWorksListener.openWhyItWorks(item.howItWorks)
        }
    }

    /**
     * Checking the box triggers the check listener, which reports onAddFavorite(id, true) if the
     * box was unchecked; if it was already checked, nothing fires.
     */
    fun favoriteTrack() {
        favoritesSwitch.isChecked = true
    }

    fun hideAddFavorites(hide: Boolean) {
        // Passing false does nothing and does not bring back a container that is already hidden.
        if (hide) favoritesContainer.visibility = View.GONE
    }

    interface OnAddFavoritesListener {
        /**
         * Receives the tip id and the new checked state of the favorites box.
         */
        fun onAddFavorite(id: String, state: Boolean)
    }
}
