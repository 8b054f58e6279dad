/*
 * Fills one detail row from a CashRewardInfo.Detail: the track and part names as text, and the
 * image loaded through Picasso. The part line collapses when it has no text, and a local
 * placeholder shows while the image loads and when there is no image URL.
 */
package com.zenvilor.cash.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.cash.model.CashRewardInfo
import com.zenvilor.happifyinc.R
import com.squareup.picasso.Picasso

/** What one reward was earned for: the track's picture, the part and the track. */
class DetailItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.cash_reward_detail_item_image)
    lateinit var image: ImageView

    @BindView(R.id.cash_reward_detail_item_part)
    lateinit var part: TextView

    @BindView(R.id.cash_reward_detail_item_track)
    lateinit var track: TextView

    init {
        inflate(context, R.layout.cash_reward_detail_item, this)
        ButterKnife.bind(this)
    }

    fun setItem(item: CashRewardInfo.Detail) {
        track.text = item.track
        part.text = item.part
        // isNullOrEmpty treats null and an empty string alike, and either one hides the part line.
        part.visibility = if (item.part.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A missing URL sets the placeholder directly instead of going through Picasso, whose load
        // rejects an empty path.
        if (item.image.isNullOrEmpty()) {
            image.setImageResource(R.drawable.home_track_activity_placeholder)
        } else {
            // The placeholder stays in place while Picasso downloads the image into this view.
            Picasso.get().load(item.image).placeholder(R.drawable.home_track_activity_placeholder).into(image)
        }
    }
}
