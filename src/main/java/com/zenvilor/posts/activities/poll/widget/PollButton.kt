/*
 * Builds one poll answer button from an inflated layout holding a label and an image. The init
 * block inflates the layout and binds both fields, so `setText` and `setImageUrl` only work after
 * construction. `setText` fills the visible label and a spoken description that also carries the
 * count, and `setImageUrl` loads a remote image with rounded corners.
 */
package com.zenvilor.posts.activities.poll.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.happifyinc.R
import com.zenvilor.util.A11YUtil
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

class PollButton @JvmOverloads constructor(context: Context) :
    FrameLayout(context) {

    @BindView(R.id.poster_poll_button_text)
    lateinit var buttonText: TextView

    @BindView(R.id.poster_poll_button_image)
    lateinit var buttonImage: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.poster_poll_button_view, this)
        ButterKnife.bind(this)
    }

    fun setText(text: CharSequence, numOfCount: CharSequence) {
        buttonText.text = text

        A11YUtil.setAccessibilityRole(buttonText, resources.getString(R.string.a11y_role_button))
        // The spoken description puts the answer and its count on separate lines, e.g. "Yes" and
        // "12" give "Yes\n12", while the screen shows only "Yes".
        buttonText.contentDescription = StringBuilder(text)
            .append("\n")
            .append(numOfCount)
            .toString()
    }

    fun setImageUrl(imageUrl: String) {
        // Picasso loads the image asynchronously and puts it into `buttonImage` when ready,
        // rounding the corners with zero margin.
        Picasso.get().load(imageUrl)
            .transform(RoundedCornersTransformation(ROUNDED_BUTTON_RADIUS, 0))
            .into(buttonImage)
    }


    companion object {
        /**
         * This is a raw value handed to the transformation, so it is not scaled by screen density.
         */
        private const val ROUNDED_BUTTON_RADIUS = 10
    }
}
