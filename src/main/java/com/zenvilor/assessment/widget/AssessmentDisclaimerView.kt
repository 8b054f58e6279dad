/*
 * A compound view that inflates the disclaimer layout and shows one of two texts: supplied HTML,
 * with its links turned into spans without underline, or a default confidentiality string. It
 * hides itself only when asked to.
 */
package com.zenvilor.assessment.widget

import android.content.Context
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.happifyinc.R
import com.zenvilor.span.SpanUtil
import com.zenvilor.span.UrlSpanNoUnderline
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.TextViewUtil

class AssessmentDisclaimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.all_assessment_disclaimer_text)
    lateinit var disclaimerTextView: TextView

    init {
        inflate(context, R.layout.all_assessment_disclaimer, this)
        ButterKnife.bind(this)
    }

    fun setDisclaimer(hide: Boolean?, disclaimer: String?) {
        // A null hide counts as false, so only an explicit true hides the view, and a null or
        // empty disclaimer falls back to the default string.
        if (hide == true) {
            visibility = View.GONE
        } else if (disclaimer.isNullOrEmpty().not()) {
            TextViewUtil.setText(
                disclaimerTextView,
                SpanUtil.replace(
                    HtmlUtil.htmlWithLinksToText(disclaimer),
                    URLSpan::class.java
                ) { span -> UrlSpanNoUnderline(span.url) }
            )

            // Visibility changes in a posted runnable, so the view appears on a later main-loop
            // pass, after the text has been applied.
            disclaimerTextView.post { visibility = View.VISIBLE }
        } else {
            disclaimerTextView.setText(R.string.all_assessment_confidentiality_disclaimer)
            disclaimerTextView.post { visibility = View.VISIBLE }
        }
    }
}
