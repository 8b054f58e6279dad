/*
 * Shows one multiple-choice answer as a checkbox inflated from a layout. The checkbox is labelled
 * from an answer item, and its checked-state changes go to a listener the caller supplies.
 */
package com.zenvilor.tracks.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.happifyinc.R
import com.zenvilor.span.SpanUtil

class MultiAnswerItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    @BindView(R.id.all_quiz_checkbox)
    lateinit var checkbox: CheckBox

    init {
        LayoutInflater.from(context).inflate(R.layout.all_quiz_checkbox, this)
        // Must follow inflation so the checkbox exists; until this runs, reading the lateinit
        // checkbox throws.
        ButterKnife.bind(this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setItem(item: AnswerItem) {
        // Passes the answer text, black resolved from resources and a fixed marker string to
        // SpanUtil.changePhraseColor, and shows the returned text as the label.
        checkbox.text = SpanUtil.changePhraseColor(
                item.answer, ContextCompat.getColor(context, R.color.black), "\u25BC")
    }

    /**
     * Replaces any earlier listener. Callbacks receive the checkbox itself, not this frame, as the
     * changed view.
     */
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        checkbox.setOnCheckedChangeListener(listener)
    }
}
