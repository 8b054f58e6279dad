/*
 * Shows one incoming chat message in the compass list. init inflates the layout and binds the
 * views. bind() then formats the text into linked HTML, colours it by error state, and sets the
 * indicator's skill colour and state. When touch exploration is on, it keeps pushing accessibility
 * focus to the message.
 */
package com.zenvilor.posts.activities.compass.adapter.incoming

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.compass.adapter.CompassListView
import com.zenvilor.posts.activities.compass.widget.ChatIndicator
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.SkillUtil
import com.zenvilor.util.TextViewUtil
import com.zenvilor.util.resolveColorAttribute

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IncomingItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : CompassListView(context, attrs) {

    /**
     * Both views are assigned by ButterKnife.bind in init, so they are set before bind(item) runs.
     */
    @BindView(R.id.poster_compass_incoming_progress)
    lateinit var progress: ChatIndicator
    @BindView(R.id.poster_compass_incoming_text)
    lateinit var textView: TextView

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.poster_compass_incoming_view, this)
        // This must follow the inflate call, because ButterKnife finds the bound IDs among child
        // views that exist only after inflating.
        ButterKnife.bind(this)

    }

    fun bind(item: IncomingItem) {
        with(item) {
            textView.also {
                // Line breaks become HTML first, then markdown markers become tags, and links are
                // added last; for example "**Hi**" becomes <strong>Hi</strong> before linkify
                // runs.
                TextViewUtil.setText(textView,
                        HtmlUtil.linkifyHtmlWithLinks(HtmlUtil.convertLineBreaksToHtml(text).prepareTextToFormat()))
                // Error messages use the theme's colorError, and all others use the secondary text
                // colour.
                it.setTextColor(
                        if (error) context.resolveColorAttribute(R.attr.colorError)
                        else context.resolveColorAttribute(android.R.attr.textColorSecondary)
                )
            }
            this@IncomingItemView.progress.apply {
                setColor(SkillUtil.colorIntBySkillId(this@IncomingItemView.context, skillId))
                setState(item.progress)
            }
            ViewCompat.setAccessibilityDelegate(
                    textView,
                    object : AccessibilityDelegateCompat() {}
            )
            if (!textView.text.isNullOrEmpty() && A11YUtil.isTouchExplorationEnabled(context)) {
                // Keep requesting focus on the message until it gets it, at most 10 times
                MainScope().launch(Dispatchers.Main) {
                    var i = 0
                    // i rises before each event and the break comes after the delay, so at most 10
                    // events go out about 100 ms apart, stopping early once the view is focused.
                    while (!textView.isAccessibilityFocused){
                        i++
                        textView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        delay(100)
                        if (i == 10)
                            break
                    }
                }
            }
        }
    }

    // Turns markdown-style bold and italic markers into HTML tags
    private fun CharSequence.prepareTextToFormat(): String {
        // Bold is replaced first so doubled markers are not matched by the single-marker pattern;
        // "**a** _b_" becomes "<strong>a</strong> <i>b</i>".
        return this
                .replace(Regex("(\\*\\*|__)(.*?)(\\*\\*|__)"), "<strong>$2</strong>")
                .replace(Regex("([*_])(.*?)([*_])"), "<i>$2</i>")
    }
}
