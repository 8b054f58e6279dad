/*
 * Fills one explore row from a TrackExploreItem: the title, a rounded image, and a creator name,
 * coach badge, premium label and recommended label, each shown or hidden by the item's data and
 * the caller's flags. While setting each visible element, setItem appends the same text to one
 * spoken description. It assigns that description only when a position and item count are given.
 * The inflated layout must hold every bound id, because ButterKnife fills the lateinit views in
 * init before setItem can use them.
 */
package com.zenvilor.tracks.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindDimen
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.happifyinc.R
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.HtmlUtil
import com.squareup.phrase.Phrase
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

/**
 * View for [TrackExploreItem]
 */
class TrackExploreItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.tracks_explore_item_image)
    lateinit var image: ImageView
    @BindView(R.id.tracks_explore_item_name)
    lateinit var name: TextView
    @BindView(R.id.tracks_explore_item_recommended_label)
    lateinit var recommendedLabel: View
    @BindView(R.id.tracks_explore_item_premium_label)
    lateinit var premiumLabel: View
    @BindView(R.id.tracks_explore_item_compass_badge)
    lateinit var compassBadge: View
    @BindView(R.id.tracks_explore_item_creator_name)
    lateinit var creatorName: TextView

    /**
     * The radius stays 0 until ButterKnife.bind reads the dimension in init; it is only used for
     * the image's rounded-corner transform.
     */
    @JvmField
    @BindDimen(R.dimen.home_widget_image_corner_radius)
    var cornerRadius: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.tracks_explore_item, this)
        ButterKnife.bind(this)

        // Wrapping size on both axes lets the row take the size of its inflated content, whatever
        // parent it is placed in.
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setItem(item: TrackExploreItem, premiumUser: Boolean, hideTrackCreator: Boolean, position: Int? = null, itemCount: Int? = null) {
        // The spoken description follows the visible order, with a newline between parts, for
        // example the name, then the creator, then the premium text, then "3 of 10".
        val contentDescriptionBuilder = StringBuilder()
        HtmlUtil.htmlWithLinksToText(item.data.name, Html.FROM_HTML_MODE_LEGACY).let {
            contentDescriptionBuilder.append(it)
            name.text = it
            A11YUtil.markAsHeading(name)
        }

        // fit() waits until the ImageView is measured and then scales to its bounds, centerCrop
        // fills those bounds, and the corners are rounded with a margin of 0.
        Picasso.get().load(item.data.imageUrlMedium).fit().centerCrop()
                .transform(RoundedCornersTransformation(cornerRadius, 0))
                .into(image)

        // The text is set even when the view then goes GONE; it is shown only if creators are not
        // hidden and a creator exists.
        creatorName.text = item.data.creator?.name
        creatorName.visibility = if (!hideTrackCreator && item.data.creator != null) {
            contentDescriptionBuilder.append("\n").append(item.data.creator?.name)
            View.VISIBLE
        } else {
            View.GONE
        }

        // The coach badge is also suppressed by hideTrackCreator, not only by the digitalCoach
        // flag.
        compassBadge.visibility = if (!hideTrackCreator && item.data.digitalCoach) {
            contentDescriptionBuilder.append("\n").append(context.getString(R.string.track_detail_digital_coach))
            View.VISIBLE
        } else {
            View.GONE
        }

        // The premium label is shown only for a premium track when the user is not premium;
        // premium users never see it.
        premiumLabel.visibility = if (item.data.premium
                && !premiumUser) {
            contentDescriptionBuilder.append("\n").append(context.getString(R.string.track_detail_premium))
            View.VISIBLE
        } else {
            View.GONE
        }

        recommendedLabel.visibility = if (item.data.recommended) {
            contentDescriptionBuilder.append("\n").append(context.getString(R.string.track_detail_recommended))
            View.VISIBLE
        } else {
            View.GONE
        }

        // Both values are needed; if either is null, contentDescription is not assigned and any
        // earlier description stays. Position is 0-based, so position 2 with itemCount 10 formats
        // number 3 of count 10.
        if (position != null && itemCount != null) {
            contentDescriptionBuilder.append("\n").append(
                Phrase.from(context, R.string.all_number_of_count).put("number", position + 1).put("count", itemCount)
                    .format())
            contentDescription = contentDescriptionBuilder
        }

        // Texts and visibilities changed above can alter the row's size, so a new layout pass is
        // requested.
        requestLayout()
    }
}
