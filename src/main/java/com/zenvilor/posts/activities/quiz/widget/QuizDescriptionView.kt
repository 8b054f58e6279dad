/*
 * Shows the expandable body of a quiz description: an image loaded by Picasso, a subtitle, HTML
 * text with links and a start button. The animation length is read once in init.
 * expandDescription() uses it both to time the show/hide animation and to delay relabelling the
 * start button. That button's click handling is supplied from outside through
 * setOnStartClickListener.
 */
package com.zenvilor.posts.activities.quiz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.happifyinc.R
import com.zenvilor.util.AnimUtil
import com.zenvilor.util.HtmlUtil
import com.squareup.picasso.Picasso

class QuizDescriptionView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    @BindView(R.id.poster_quiz_description_view_image)
    lateinit var imageView: ImageView
    @BindView(R.id.poster_quiz_description_view_subtitle)
    lateinit var subtitleTextView: TextView
    @BindView(R.id.poster_quiz_description_view_description)
    lateinit var descriptionTextView: TextView
    @BindView(R.id.poster_quiz_description_view_start_button)
    lateinit var startButton: Button

    var duration = 0

    init {
        inflate(context, R.layout.poster_quiz_description_view, this)
        ButterKnife.bind(this)

        // This is read from resources so the show/hide animation and the delayed button relabel
        // run for the same length of time.
        duration = resources.getInteger(R.integer.description_animation_duration)
    }

    fun setImageUrl(finishImageUrl: String?) {
        Picasso.get().load(finishImageUrl).into(imageView)
    }

    fun setImageTitle(title: String?) {
        imageView.contentDescription = title
    }

    fun setSubtitle(name: String) {
        subtitleTextView.text = name
    }

    fun setDescription(startHtml: String) {
        descriptionTextView.text = HtmlUtil.htmlWithLinksToText(startHtml)
    }

    /**
     * The flag is passed to AnimUtil inverted.
     */
    fun expandDescription(expanded: Boolean) {
        AnimUtil.animShowGoneView(this, !expanded, duration)
        // The relabel runs after every toggle in either direction, once the animation duration has
        // passed, so the button reads "continue" from then on.
        postDelayed({
            startButton.text = context.getString(com.zenvilor.uplift.R.string.all_continue)
        }, duration.toLong())
    }

    fun setOnStartClickListener(function: View.OnClickListener) {
        startButton.setOnClickListener(function)
    }
}
