/*
 * Builds a dialog header with a title, an optional subtitle line, a next button and an undo
 * button. The title text is written into two text views, a plain one and a scrollable one.
 * makeTitleScrollable chooses which of the two is shown, and accessibilityFocus follows that
 * choice. The next button's listener and its visibility are set by separate calls, so they can be
 * set in either order. The init block must inflate and bind the views before any setter touches
 * the lateinit fields.
 */
package com.zenvilor.labs.widget

import android.content.Context
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.binaryfork.spanny.Spanny
import com.zenvilor.happifyinc.R
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.TextViewUtil

class DialogHeaderText constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @BindView(R.id.dialog_header_title_text)
    lateinit var titleText: TextView

    @BindView(R.id.dialog_header_title_scrollable)
    lateinit var titleScrollableText: TextView

    @BindView(R.id.dialog_header_next)
    lateinit var buttonNext: ImageView

    @BindView(R.id.dialog_header_undo)
    lateinit var buttonUndo: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.dialog_header_view, this)
        ButterKnife.bind(this)
        A11YUtil.markViewAsVisible(titleText)
    }

    fun setTitle(title: String, subtitle: String? = null) {
        // The subtitle goes on its own line in parentheses. For example, title " Breathe " with
        // subtitle "Step 2" becomes "Breathe\n(Step 2)", and that line break then passes through
        // convertLineBreaksToHtml in setText.
        val spanny = Spanny(title.trim())

        // A null or empty subtitle leaves only the trimmed title; a subtitle that is given is not
        // trimmed.
        if (!subtitle.isNullOrEmpty()) {
            spanny.append("\n")
                .append("($subtitle)", RelativeSizeSpan(SUBTITLE_FONT_PROPORTION))
        }

        setText(titleText, spanny.toString())
        setText(titleScrollableText, spanny.toString())
        A11YUtil.markAsHeading(titleText)
    }

    private fun setText(textView: TextView, text: String) {
        TextViewUtil.setText(
            textView,
            HtmlUtil.linkifyHtmlWithLinks(HtmlUtil.convertLineBreaksToHtml(text))
        )
    }

    fun makeTitleScrollable(scrollable: Boolean) {
        // Passing false does nothing, so the switch to the scrollable title is one-way.
        if (scrollable) {
            titleText.visibility = View.GONE
            titleScrollableText.visibility = View.VISIBLE
        }
    }

    fun setOnButtonClickListener(lister: OnClickListener) {
        // Only the next button gets this listener; whether it is shown is controlled separately by
        // buttonVisible.
        buttonNext.setOnClickListener(lister)
    }

    fun buttonVisible(visible: Boolean) {
        buttonNext.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setUndoButton(available: Boolean, listener: OnClickListener) {
        buttonUndo.visibility = if (available) View.VISIBLE else View.GONE
        buttonUndo.setOnClickListener(listener)
    }

    fun accessibilityFocus() {
        // The plain title is hidden only after makeTitleScrollable(true), so focus lands on
        // whichever title the user can see.
        if (titleText.visibility == View.VISIBLE) {
            A11YUtil.requestAccessibilityFocus(titleText)
        } else {
            A11YUtil.requestAccessibilityFocus(titleScrollableText)
        }
    }

    companion object {
        /**
         * Scale factor handed to RelativeSizeSpan for the subtitle text in setTitle.
         */
        const val SUBTITLE_FONT_PROPORTION = 0.7f
    }
}
