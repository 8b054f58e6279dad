/*
 * Shows one recommended track as a card with its name, its image loaded by Picasso, an action
 * label and premium markers. After inflation and binding, callers drive it through setTrackDetail,
 * which decides between a locked state and a startable state. A track is locked when it is premium
 * and the user is not.
 */
package com.zenvilor.tracks.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.happifyinc.R
import com.zenvilor.tracks.model.TrackData
import com.zenvilor.util.AttrUtil
import com.zenvilor.util.resolveColorAttribute
import com.squareup.picasso.Picasso

class TrackRecommendedItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.tracks_recommended_item_premium_label) lateinit var premiumLabel: View
    @BindView(R.id.tracks_recommended_item_premium_sidebar) lateinit var premiumSidebar: View
    @BindView(R.id.tracks_recommended_item_image) lateinit var trackImage: ImageView
    @BindView(R.id.tracks_recommended_item_name) lateinit var trackName: TextView
    @BindView(R.id.tracks_recommended_item_action_label) lateinit var actionLabel: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.tracks_recommended_item, this)
        ButterKnife.bind(this)
        // The theme's selectable background gives the whole card touch feedback, because the
        // inflated children do not set one themselves.
        background = AttrUtil.resolveDrawableAttribute(context, R.attr.selectableItemBackground)
    }

    fun setTrackDetail(detail: TrackData, premiumUser: Boolean) {
        trackName.text = detail.name
        Picasso.get().load(detail.imageUrl).into(trackImage)

        // Locked tracks get the "view" label in the premium text colour. Any other track gets an
        // accent-coloured start label: premium users see the plain start text, and all other users
        // see the free-start text.
        if (detail.premium && !premiumUser) {
            actionLabel.text = context.getString(R.string.track_view_track)
            actionLabel.setTextColor(context.resolveColorAttribute(R.attr.textColorPremium))
        } else {
            actionLabel.text = if (premiumUser) context.getString(R.string.track_start_track)
                    else context.getString(R.string.track_start_free_track)
            actionLabel.setTextColor(context.resolveColorAttribute(R.attr.textColorAccent))
        }

        // INVISIBLE rather than GONE keeps the label's and sidebar's space, so locked and unlocked
        // cards share one layout.
        premiumLabel.visibility = if (detail.premium && !premiumUser) View.VISIBLE else View.INVISIBLE
        premiumSidebar.visibility = if (detail.premium && !premiumUser) View.VISIBLE else View.INVISIBLE
    }
}
