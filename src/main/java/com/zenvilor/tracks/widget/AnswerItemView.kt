/*
 * Shows one single-choice quiz answer as a button inflated from a layout. The button's label comes
 * from an answer item, and clicks on it go to whatever listener is set on this view.
 */
package com.zenvilor.tracks.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.happifyinc.R
import com.zenvilor.span.SpanUtil

class AnswerItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    @BindView(R.id.all_quiz_button)
    lateinit var button: Button

    init {
        LayoutInflater.from(context).inflate(R.layout.all_quiz_button, this)
        // Binding has to come after inflation, because the button exists only once the layout is
        // attached; reading the lateinit button before that throws.
        ButterKnife.bind(this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setItem(item: AnswerItem) {
        button.text = SpanUtil.changePhraseColor(item.answer, ContextCompat.getColor(context, R.color.black), "\u25BC")
    }

    /**
     * Clicks go to the inner button instead of this frame, so the listener fires only when the
     * button itself is pressed.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        button.setOnClickListener(l)
    }
}
