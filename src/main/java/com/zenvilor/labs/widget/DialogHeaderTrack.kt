/*
 * Builds a simpler dialog header with a single title view and an optional image, and no buttons or
 * scrollable title. As in the other headers, init must inflate and bind the views before setTitle
 * or setImage reads them.
 */
package com.zenvilor.labs.widget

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
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.ImageService
import com.zenvilor.util.TextViewUtil

class DialogHeaderTrack constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @BindView(R.id.dialog_header_track_text)
    lateinit var title: TextView

    @BindView(R.id.dialog_header_track_image)
    lateinit var image: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.dialog_header_track_view, this)
        ButterKnife.bind(this)
        A11YUtil.markViewAsVisible(title)
    }

    fun setTitle(text: String) {
        // The title is trimmed, then its line breaks are converted and its links made clickable
        // before it is set and marked as a heading.
        TextViewUtil.setText(
            title,
            HtmlUtil.linkifyHtmlWithLinks(HtmlUtil.convertLineBreaksToHtml(text.trim()))
        )
        A11YUtil.markAsHeading(title)
    }

    fun setImage(imageUrl: String?) {
        // A null or empty URL skips the download and leaves the image's visibility as the layout
        // defined it.
        if (!imageUrl.isNullOrEmpty()) {
            image.visibility = View.VISIBLE
            ImageService.downloadInto(imageUrl, image)
        }
    }

    fun accessibilityFocus() {
        // There is only one title view, so focus always goes to it.
        A11YUtil.requestAccessibilityFocus(title)
    }
}
