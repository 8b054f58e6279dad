/*
 * Shows one answer choice as a full-width button inflated into this frame. setItem fills the
 * button's styled text and its accessibility label from the item, and click listeners set on this
 * view are passed to the inner button.
 */
package com.zenvilor.happinessassessment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.happifyinc.R
import com.zenvilor.span.SpanUtil

import java.util.Locale

class AnswerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.all_quiz_button)
    lateinit var button: Button

    init {
        LayoutInflater.from(context).inflate(R.layout.all_quiz_button, this)
        // Binding must come after inflation, because the button only exists once the layout has
        // been added to this view; reading the lateinit button earlier throws.
        ButterKnife.bind(this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun setItem(item: HappinessAnswerAdapter.Item) {
        button.text = SpanUtil.changePhraseColor(
            item.answer, ContextCompat.getColor(context, R.color.black), "\u25BC"
        )
        // The accessibility label uses the plain answer lowercased in the device locale, without
        // the span styling given to the visible text.
        button.contentDescription = item.answer.lowercase(Locale.getDefault())
    }

    /**
     * Taps land on the inner button, so a listener set on the frame would never fire; forwarding
     * it lets callers treat this view as the clickable item.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        button.setOnClickListener(listener)
    }
}
