/*
 * Screen that shows the disclaimer. On creation it sets the toolbar up as a back button and marks
 * both headings for accessibility, then responds to the presenter's view callbacks. onProgress
 * starts the indicator. onDisclaimerLoaded stops it and renders the footer and long texts from
 * HTML. onError only stops the indicator, leaving the text views as they are.
 */
package com.zenvilor.disclaimer.view

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import butterknife.BindView
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.disclaimer.model.Disclaimer
import com.zenvilor.disclaimer.presenter.DisclaimerPresenter
import com.zenvilor.happifyinc.R
import com.zenvilor.util.A11YUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DisclaimerActivity : Hilt_DisclaimerActivity<DisclaimerView, DisclaimerPresenter>(),
    DisclaimerView {

    @BindView(R.id.disclaimer_progress_indicator)
    lateinit var progressIndicator: ProgressIndicator

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.disclaimer_short_heading)
    lateinit var shortHeading: TextView
    @BindView(R.id.disclaimer_short_text)
    lateinit var shortText: TextView
    @BindView(R.id.disclaimer_long_heading)
    lateinit var longHeading: TextView
    @BindView(R.id.disclaimer_long_text)
    lateinit var additionalText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        // The bound views are used right after super.onCreate, and reading a lateinit view that
        // has not been bound by then throws.
        super.onCreate(savedInstanceState)
        toolbar.setTitle(R.string.disclaimer_title)
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        toolbar.setNavigationOnClickListener { finish() }
        A11YUtil.markAsHeading(shortHeading)
        A11YUtil.markAsHeading(longHeading)
    }

    override fun onError(error: Throwable) {
        // Stops with true, unlike the success path, and shows no error text.
        progressIndicator.stop(true)
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onDisclaimerLoaded(disclaimer: Disclaimer) {
        progressIndicator.stop()
        // COMPACT mode separates block elements with single line breaks.
        shortText.text = HtmlCompat.fromHtml(disclaimer.footerText, HtmlCompat.FROM_HTML_MODE_COMPACT)
        additionalText.text = HtmlCompat.fromHtml(disclaimer.longText, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    override fun getLayoutRes(): Int = R.layout.disclaimer_activity
}
