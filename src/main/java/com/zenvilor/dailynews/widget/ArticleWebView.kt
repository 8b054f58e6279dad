/*
 * Renders an article's HTML body by merging it into a raw HTML template with theme colours and
 * font sizes, then loading the result against a fixed base URL. setData is the entry point; it
 * runs on the UI thread and also sets envUrl. Touch handling decides per event whether the parent
 * may intercept. Two-finger gestures stay with this view, and any over-scroll blocks parent
 * interception.
 */
package com.zenvilor.dailynews.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.annotation.UiThread
import com.zenvilor.ads.AdsUtil
import com.zenvilor.happifyinc.R
import com.zenvilor.util.resolveColorAttribute
import java.util.Locale

@SuppressLint("SetJavaScriptEnabled")
class ArticleWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
    /**
     * Scrollbars are hidden and the background is transparent so the page draws over the host
     * layout; JavaScript and DOM storage are enabled for the loaded template.
     */
    init {
        settings.domStorageEnabled = true
        with(settings) { javaScriptEnabled = true }
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        setBackgroundColor(Color.TRANSPARENT);
        setWebChromeClient(WebChromeClient())
    }

    /**
     * Reading this before setData has run throws UninitializedPropertyAccessException.
     */
    lateinit var envUrl: String

    @UiThread
    fun setData(envUrl: String, rawHtml: String, adUnitId: String) {
        this.envUrl = envUrl
        // Colours are resolved from the current theme on each call, so a later reload picks up
        // theme changes. Each is written as six hex digits with the alpha byte masked off, so
        // 0xFF336699 becomes #336699.
        val textColor = resolveColorAttribute(context, android.R.attr.textColorPrimary)
        val textColorAccent = resolveColorAttribute(context, R.attr.textColorAccent)
        val textColorBlack = resolveColorAttribute(context, R.attr.textColorBlack)

        val html =
            rawHtml.replace("href", "style=\"text-decoration:none\" href")
                .let {
                    // The template is read from the raw resource on every call. The link-styled
                    // body fills the content placeholder before the colour and size placeholders
                    // are replaced.
                    AdsUtil.getStringFromRawFile(resources, R.raw.zenvilor_daily_article_template)
                        .replace("{{content}}", it)
                }
                .replace(
                    "{{ad-script}}",
                    ""
                )
                .replace(
                    "{{gray-color}}",
                    String.format(Locale.ROOT, "#%06X", 0xFFFFFF and textColor)
                ).replace(
                    "{{fill3-color}}",
                    String.format(Locale.ROOT, "#%06X", 0xFFFFFF and textColorAccent),
                )
                .replace(
                    "{{fill-black-color}}",
                    String.format(Locale.ROOT, "#%06X", 0xFFFFFF and textColorBlack)
                )
                .replace(
                    "{{font-size-p}}",
                    resources.getDimension(R.dimen.news_default_font_size).toString()
                )
                .replace(
                    "{{font-size-a}}",
                    resources.getDimension(R.dimen.news_default_font_size).toString()
                )
                .replace(
                    "{{font-size-h2}}",
                    resources.getDimension(R.dimen.news_large_font_size).toString()
                )
                .replace(
                    "{{font-size-h1}}",
                    resources.getDimension(R.dimen.news_header_font_size).toString()
                )

        // Relative URLs in the page resolve against BASE_URL, and no history URL is given.
        loadDataWithBaseURL(
            BASE_URL,
            html,
            "text/html",
            "UTF-8",
            null
        )
    }

    /**
     * Returns true for a single-finger move without calling the WebView handler. Every other event
     * goes to super, including events where pointer id 0 is absent.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean =
        if ((event != null) && (event.findPointerIndex(0) != -1))
            // Tells the parent not to steal events while the user scrolls with two fingers in
            //  this view; control goes back to the parent as soon as the user scrolls with 1 finger
            requestDisallowInterceptTouchEvent(event.pointerCount >= 2)
                .let {
                    // If the user is scrolling with 1 finger, we don't delegate the touch to the webview
                    ((event.pointerCount == 1) && (event.action == MotionEvent.ACTION_MOVE)) || super.onTouchEvent(event)
                }
        else
            super.onTouchEvent(event)

    /**
     * Keeps the parent from intercepting touches once the content has been over-scrolled.
     */
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // Runs on every over-scroll callback, whether or not either axis was clamped.
        requestDisallowInterceptTouchEvent(true)
    }

    companion object {
        const val BASE_URL = "https://securepubads.g.doubleclick.net/"
    }
}
