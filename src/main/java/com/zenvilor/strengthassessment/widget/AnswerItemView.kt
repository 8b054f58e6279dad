/*
 * Shows one quiz answer as a radio button inside a frame and keeps its spoken label and checked
 * state in step with the adapter that binds it. The layout is inflated and bound in init, so
 * answerButton is ready before setItem or setActivated is called. The view also gives itself
 * full-width, wrap-height layout params.
 */
package com.zenvilor.strengthassessment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.happifyinc.R
import com.zenvilor.span.SpanUtil
import com.squareup.phrase.Phrase

class AnswerItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.all_quiz_radiobutton)
    internal lateinit var answerButton: RadioButton

    init {
        inflate(context, R.layout.all_quiz_radiobutton, this)
        ButterKnife.bind(this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setItem(item: StrengthAnswerAdapter.Item, position: Int, itemsSize: Int) {
        answerButton.text = SpanUtil.changePhraseColor(item.answer, ContextCompat.getColor(context, R.color.black), "\u25bc")
        // The spoken label is the answer text plus its place in the list; position is zero-based,
        // so position 0 of 4 items reads as number 1 of count 4.
        answerButton.contentDescription = StringBuilder(answerButton.text)
                .append(" ")
                .append(Phrase.from(context, R.string.all_number_of_count)
                        .put("number", position + 1)
                        .put("count", itemsSize)
                        .format())
                .toString()
    }

    /**
     * The adapter marks the selection through isActivated, so the activated state is copied onto
     * the radio button's checked state.
     */
    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        answerButton.isChecked = activated
    }

}
