/*
 * Shows one quiz answer as a radio button inside a frame. An adapter calls setItem to fill it and
 * sets the activated state to tick the button.
 */
package com.zenvilor.workassessment.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.RadioButton

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.happifyinc.R
import com.zenvilor.span.SpanUtil
import com.squareup.phrase.Phrase

class AnswerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @BindView(R.id.all_quiz_radiobutton)
    lateinit var answerRadioButton: RadioButton

    init {
        // The layout is inflated before the bind call because ButterKnife looks up
        // answerRadioButton among the inflated children.
        inflate(context, R.layout.all_quiz_radiobutton, this)
        ButterKnife.bind(this)
    }

    fun setItem(item: WorkAnswerAdapter.Item, position: Int, size: Int) {
        answerRadioButton.text = SpanUtil.changePhraseColor(
            item.answer,
            ContextCompat.getColor(context, R.color.black), "\u25bc"
        )
        // The spoken label is the styled answer text followed by the answer's place in the list.
        // For position 0 in a list of size 4, the number key gets 1 and the count key gets 4.
        answerRadioButton.contentDescription = StringBuilder(answerRadioButton.text)
            .append(" ")
            .append(
                Phrase.from(context, R.string.all_number_of_count)
                    .put(
                        "number",
                        position + 1
                    )
                    .put("count", size)
                    .format())
            .toString()
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        answerRadioButton.isChecked = activated
    }
}
