/*
 * Renders one cash reward line: an icon chosen by reward type, and a message whose type-specific
 * description template receives an amount phrase styled bold and in the theme's premium color. The
 * amount is styled as spans before it is substituted, so the styling is carried into the final
 * formatted text.
 */
package com.zenvilor.tracks.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.cash.model.CashRewardType
import com.zenvilor.cash.util.CashRewardUtil
import com.zenvilor.happifyinc.R
import com.zenvilor.util.resolveColorAttribute
import com.squareup.phrase.Phrase

/**
 * Custom {@link FrameLayout} to display a single item from {@link com.zenvilor.user.model.CashReward}.
 */
class CashRewardItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.track_detail_cash_reward_item_icon)
    lateinit var icon: ImageView

    @BindView(R.id.track_detail_cash_reward_item_text)
    lateinit var message: TextView

    init {
        inflate(context, R.layout.track_detail_cash_reward_item_view, this)
        ButterKnife.bind(this)
    }

    /**
     * value fills the "value" key of the earn template, and type selects both the icon and the
     * description template; Phrase rejects a key that the pattern lacks, so that template must
     * contain an "earn_amount" key.
     */
    fun setItem(value: Int, type: CashRewardType) {
        icon.setImageResource(CashRewardUtil.getIconDrawableResIdByType(type))

        val priceText = Phrase.from(context, R.string.cash_reward_earn_2)
                .put("value", value)
                .format()

        val descriptionPhrase = Phrase.from(context, CashRewardUtil.getDescriptionStringResIdByType(type))

        val sb = SpannableStringBuilder()
        val boldSpan: StyleSpan = StyleSpan(Typeface.BOLD)
        val colorPremium: Int = resolveColorAttribute(context, R.attr.textColorPremium)

        val priceStart = sb.length
        // The append runs inside the setSpan call, so the end index is the builder's length after
        // the price text is added. For example, starting from the empty builder with a
        // ten-character price text, the color spans 0 to 10 and the bold span below covers the
        // same range.
        sb.setSpan(ForegroundColorSpan(colorPremium), priceStart, sb.append(priceText).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        sb.setSpan(boldSpan, priceStart, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        message.text = descriptionPhrase
                .put("earn_amount", sb)
                .format()
    }
}
