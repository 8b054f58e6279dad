/*
 * Builds a dialog header from an inflated layout with a title, an optional image and next and undo
 * icon buttons. The init block inflates the layout and binds the views, so every setter depends on
 * it having run first. setTitle writes the same converted text into both title views.
 * makeTitleScrollable then only swaps which view is shown, and accessibilityFocus targets
 * whichever title is visible at that moment.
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

class DialogHeaderIntro constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @BindView(R.id.dialog_header_intro_title_text)
    lateinit var title: TextView

    @BindView(com.zenvilor.app.R.id.scrollable)
    lateinit var titleScroll: TextView

    @BindView(R.id.dialog_header_intro_image)
    lateinit var image: ImageView

    @BindView(R.id.dialog_header_intro_undo)
    lateinit var buttonUndo: ImageView

    @BindView(R.id.dialog_header_intro_next)
    lateinit var buttonNext: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.dialog_header_intro_view, this)
        // Binding must follow inflation because it looks the bound ids up among the views just
        // added; until it runs, reading any lateinit field throws.
        ButterKnife.bind(this)
        A11YUtil.markViewAsVisible(title)
    }

    fun setTitle(text: String) {
        // Both views get identical text, so a later switch in makeTitleScrollable needs no re-set
        // of the title.
        setText(title, text.trim())
        setText(titleScroll, text.trim())
        A11YUtil.markAsHeading(title)
    }

    private fun setText(textView: TextView, text: String) {
        TextViewUtil.setText(
            textView,
            HtmlUtil.linkifyHtmlWithLinks(HtmlUtil.convertLineBreaksToHtml(text))
        )
    }

    fun setImage(imageUrl: String?) {
        // A null or empty URL downloads nothing and leaves the image's visibility as the layout
        // defined it.
        if (!imageUrl.isNullOrEmpty()) {
            image.visibility = View.VISIBLE
            ImageService.downloadInto(imageUrl, image)
        }
    }

    fun makeTitleScrollable(scrollable: Boolean) {
        // Passing false changes nothing, so once switched the header stays on the scrollable
        // title.
        if (scrollable) {
            title.visibility = View.GONE
            titleScroll.visibility = View.VISIBLE
        }
    }

    fun setNextButton(available: Boolean, listener: OnClickListener) {
        buttonNext.visibility = if (available) View.VISIBLE else View.GONE
        // The listener is attached even when the button is hidden, so it fires if the button is
        // shown later.
        buttonNext.setOnClickListener(listener)
    }

    fun setUndoButton(available: Boolean, listener: OnClickListener) {
        buttonUndo.visibility = if (available) View.VISIBLE else View.GONE
        buttonUndo.setOnClickListener(listener)
    }

    fun accessibilityFocus() {
        // The plain title is hidden only by makeTitleScrollable(true), so this picks the
        // scrollable view exactly in that case.
        if (title.visibility == View.VISIBLE) {
            A11YUtil.requestAccessibilityFocus(title)
        } else {
            A11YUtil.requestAccessibilityFocus(titleScroll)
        }
    }
}
