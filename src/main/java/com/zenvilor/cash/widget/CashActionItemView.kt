/*
 * Renders one action row: a bullet image beside text. The bullet is pushed down to line up with
 * the first text line, and taps are allowed only for text that carries a color span.
 */
package com.zenvilor.cash.widget

import android.content.Context
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.happifyinc.R
import com.zenvilor.util.ConvertUtil

class CashActionItemView @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.cash_reward_action_point)
    lateinit var actionPoint: ImageView

    @BindView(R.id.cash_reward_action_item_text)
    lateinit var actionText: TextView

    init {
        inflate(context, R.layout.cash_reward_action_item, this)
        ButterKnife.bind(this)
    }

    fun setItem(item: CharSequence) {
        actionText.text = item
        resetPointMargins()
    }

    private fun resetPointMargins() {
        // top margin of the point: half a text line plus a fixed 2dp offset
        val topMargin = ConvertUtil.convertDpToPx(context, 2f) + (actionText.lineHeight / 2)
        // The cast needs the bullet's parent in the inflated layout to be a LinearLayout.
        // Reassigning layoutParams makes the new margin take effect.
        with (actionPoint.layoutParams as LinearLayout.LayoutParams) {
            this.topMargin = topMargin
            actionPoint.layoutParams = this
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        val textSpan = actionText.text
        // Spanned text without a ForegroundColorSpan has its listener removed again, so only
        // highlighted actions respond. Plain, non-Spanned text keeps the listener.
        if (textSpan is Spanned) {
            val spans = textSpan.getSpans(0, textSpan.length, ForegroundColorSpan::class.java)
            if (spans.isEmpty()) {
                super.setOnClickListener(null)
            }
        }
    }
}
