/*
 * Fills a full-width featured card for one TrackData: the track image and title, the creator's
 * name, bio and avatar, an action label, and premium markers. setTrackDetail decides each creator
 * part on its own: it is shown only when hideTrackCreator is false and the creator's value for
 * that part is present. It picks the action label text and colour from the track's premium flag
 * and the premiumUser flag. The high-contrast background is applied once in init, so a card made
 * before the mode changes keeps its old background.
 */
package com.zenvilor.tracks.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.common.widget.AvatarView
import com.zenvilor.happifyinc.R
import com.zenvilor.tracks.model.TrackData
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.AttrUtil
import com.zenvilor.util.resolveColorAttribute
import com.squareup.phrase.Phrase
import com.squareup.picasso.Picasso

/**
 * View for a featured [TrackData]
 */
class TrackFeaturedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.tracks_featured_item_image)
    lateinit var trackImage: ImageView
    @BindView(R.id.tracks_featured_item_premium_label)
    lateinit var premiumLabel: View
    @BindView(R.id.tracks_featured_item_premium_sidebar)
    lateinit var premiumSidebar: View
    @BindView(R.id.tracks_featured_item_creator_avatar)
    lateinit var creatorAvatar: AvatarView
    @BindView(R.id.tracks_featured_item_creator_name)
    lateinit var creatorName: TextView
    @BindView(R.id.tracks_featured_item_name)
    lateinit var trackName: TextView
    @BindView(R.id.tracks_featured_item_action_label)
    lateinit var actionLabel: TextView
    @BindView(R.id.tracks_featured_item_info_background)
    lateinit var infoBackground: View
    @BindView(R.id.tracks_featured_item_creator_short_bio)
    lateinit var creatorShortBio: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.tracks_featured_item, this)
        ButterKnife.bind(this)

        // The foreground is the drawable that the theme gives for
        // selectableItemBackgroundBorderless, so taps show feedback over the card's content.
        foreground = ContextCompat.getDrawable(context, AttrUtil.resolveResourceAttribute(
                context, R.attr.selectableItemBackgroundBorderless))

        // The card spans its parent's width and is as tall as its content.
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

        // The mode is checked only at construction; calling setTrackDetail later never resets this
        // background.
        if (A11YUtil.isAppHighContrastModeEnabled(getContext())) {
            infoBackground.setBackgroundColor(Color.WHITE)
        }
    }

    fun setTrackDetail(detail: TrackData, premiumUser: Boolean, hideTrackCreator: Boolean) {
        trackName.apply {
            text = detail.name
            A11YUtil.markAsHeading(this)
        }

        // Unlike the explore row, this load uses the full imageUrl with no fit or crop, so Picasso
        // decodes it at its own size.
        Picasso.get().load(detail.imageUrl).into(trackImage)
        // The name is hidden when hideTrackCreator is set, when there is no creator, or when the
        // creator has no name. Otherwise "author" in the styled string is filled with the
        // creator's name.
        detail.creator.let {
            var creatorNameVisibility = View.VISIBLE
            if (!hideTrackCreator) {
                if (it?.name != null) {
                    creatorName.text = Phrase.from(context, R.string.track_detail_created_by_styled)
                        .put("author", it.name).format()
                } else {
                    creatorNameVisibility = View.GONE
                }
            } else {
                creatorNameVisibility = View.GONE
            }
            creatorName.visibility = creatorNameVisibility
        }

        detail.creator.let {
            var creatorBioVisibility = View.VISIBLE
            if (!hideTrackCreator) {
                // The bio is parsed as HTML in compact mode. It follows the same rules as the name
                // but checks its own field, so a creator with a name and no bio shows only the
                // name.
                if (it?.bio != null) {
                    creatorShortBio.text = HtmlCompat.fromHtml(it.bio, HtmlCompat.FROM_HTML_MODE_COMPACT)
                } else {
                    creatorBioVisibility = View.GONE
                }
            } else {
                creatorBioVisibility = View.GONE
            }
            creatorShortBio.visibility = creatorBioVisibility
        }

        detail.creator.let {
            var creatorAvatarVisibility = View.VISIBLE
            val avatarUrl = it?.avatarUrl
            // The avatar needs a non-empty URL, while the name and bio only need to be non-null;
            // an empty avatarUrl hides the avatar.
            if (!hideTrackCreator && !avatarUrl.isNullOrEmpty()) {
                creatorAvatar.setAvatarUrl(avatarUrl, AvatarView.Type.PLAIN)
            } else {
                creatorAvatarVisibility = View.GONE
            }

            creatorAvatar.visibility = creatorAvatarVisibility
        }

        actionLabel.run {
            // There are three cases: a premium track for a non-premium user reads "view" in the
            // premium colour; a premium user gets "start" in the accent colour; a non-premium user
            // on a free track gets "start free" in the accent colour.
            if (detail.premium && !premiumUser) {
                text = context.getString(R.string.track_view_track)
                setTextColor(resolveColorAttribute(context, R.attr.textColorPremium))
            } else {
                text = if (premiumUser) {
                    context.getString(R.string.track_start_track)
                } else {
                    context.getString(R.string.track_start_free_track)
                }
                setTextColor(resolveColorAttribute(context, R.attr.textColorAccent))
            }
        }

        // INVISIBLE keeps the space these markers take, so the card's layout does not shift
        // between premium and free tracks. The creator views use GONE and give up their space.
        premiumLabel.visibility = if (detail.premium && !premiumUser) View.VISIBLE else View.INVISIBLE
        premiumSidebar.visibility = if (detail.premium && !premiumUser) View.VISIBLE else View.INVISIBLE
    }
}
