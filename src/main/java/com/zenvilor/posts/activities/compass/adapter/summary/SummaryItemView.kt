/*
 * Renders the summary card of the compass list. The constructor inflates the layout and binds the
 * views, and bind fills every part from one SummaryItem. That covers photo and avatar loaded
 * through Picasso, the HTML name and description, a skill-coloured name, a tinted smiley and a
 * plan text built entry by entry. Tapping the container sends a Post action to the item's
 * answerAction.
 */
package com.zenvilor.posts.activities.compass.adapter.summary

import android.content.Context
import android.content.res.ColorStateList
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.faq.utils.TextSpanBuilder
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.compass.adapter.CompassListView
import com.zenvilor.posts.activities.compass.widget.input.model.AnswerAction
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.SkillUtil
import com.zenvilor.util.SmileUtil
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.CropCircleTransformation

class SummaryItemView(context: Context, attrs: AttributeSet? = null) :
    CompassListView(context, attrs) {

  @BindView(R.id.compass_summary_photo)
  lateinit var imageView: ImageView
  @BindView(R.id.compass_summary_avatar)
  lateinit var avatar: ImageView
  @BindView(R.id.compass_summary_name)
  lateinit var name: TextView
  @BindView(R.id.compass_summary_description)
  lateinit var description: TextView
  @BindView(R.id.compass_summary_container)
  lateinit var container: ViewGroup
  @BindView(R.id.compass_summary_smiley)
  lateinit var smiley: ImageView
  @BindView(R.id.compass_summary_username)
  lateinit var username: TextView
  @BindView(R.id.compass_summary_plan)
  lateinit var plan: TextView

  init {
    LayoutInflater.from(context)
        .inflate(R.layout.poster_compass_summary_view, this)
    ButterKnife.bind(this)
  }

  fun bind(item: SummaryItem) {
    // The listener is replaced on each bind, so a recycled view posts to the current item's
    // answerAction.
    container.setOnClickListener { item.answerAction.onAnswerAction(AnswerAction.Post()) }
    // A null or empty image clears both the photo and the content description.
    if (!item.image.isNullOrEmpty()) {
      Picasso.get()
          .load(item.image)
          .into(imageView)
      imageView.contentDescription = item.imageDescription
    } else {
      // Cancelling first stops a load still pending from an earlier bind of this recycled view
      // from landing after the image is cleared.
      Picasso.get().cancelRequest(imageView)
      imageView.setImageDrawable(null)
      imageView.contentDescription = null
    }
    name.text = HtmlUtil.htmlWithLinksToText(item.activityName, Html.FROM_HTML_MODE_LEGACY)
    name.setTextColor(
        SkillUtil.textColorIntBySkillId(context, item.skillId))
    description.text = HtmlUtil.htmlWithLinksToText(item.description, Html.FROM_HTML_MODE_LEGACY)
    username.text = item.username
    if (!item.userImage.isNullOrEmpty()) {
      Picasso.get()
          .load(item.userImage)
          .transform(CropCircleTransformation())
          .into(avatar)
    } else {
      Picasso.get().cancelRequest(avatar)
      avatar.setImageDrawable(null)
    }
    smiley.setImageResource(SmileUtil.getSmileyById(item.smileyId))
    // The name uses the skill's text colour, while the smiley icon is tinted with the skill's
    // plain colour.
    ImageViewCompat.setImageTintList(smiley,
        ColorStateList.valueOf(SkillUtil.colorIntBySkillId(context, item.skillId)))
    // A new builder on each bind keeps plan text from earlier items out of this one. For example,
    // the entry {title A, text b, post c} followed by {text d, post e} builds: break, bold A, "
    // b", break, c, break, d, break, e, break.
    val spanBuilder = TextSpanBuilder(context)
    for (planText in item.planText) {
      if (planText.title != null) {
        spanBuilder
            .newLine()
            .bodyBold(planText.title)
            .body(" ")
            .body(planText.text)
            .newLine()
            .body(planText.textInPost)
            .newLine()
      } else {
        spanBuilder
            .body(planText.text)
            .newLine()
            .body(planText.textInPost)
            .newLine()
      }
    }
    plan.text = spanBuilder.build()
  }
}
