/*
 * Shows one reward column: a name, an earn label, an icon, a description and a stack of coin
 * images. setData fills the texts for a reward type and amount. addCoins then stacks that many
 * coins and pushes the stack down, so a column with fewer coins ends at the same base as the
 * tallest column.
 */
package com.zenvilor.howitworks.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.cash.model.CashRewardType
import com.zenvilor.cash.util.CashRewardUtil
import com.zenvilor.happifyinc.R
import com.squareup.phrase.Phrase

class HowItWorksCoinsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    @BindView(R.id.howitworks_coins_container) lateinit var coinsContainer: ViewGroup
    @BindView(R.id.howitworks_coins_description) lateinit var descriptionText: TextView
    @BindView(R.id.howitworks_coins_earn) lateinit var earnText: TextView
    @BindView(R.id.howitworks_coins_icon) lateinit var iconImage: ImageView
    @BindView(R.id.howitworks_coins_name) lateinit var nameText: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.howitworks_coins_view, this)
        ButterKnife.bind(this)
    }

    /**
     * value is the number of coins to draw, and maxValue is the largest value among the sibling
     * columns. A value of 0 draws no coins and leaves the full maxValue offset.
     */
    fun setData(value: Int, maxValue: Int, type: CashRewardType) {
        nameText.setText(context.getString(CashRewardUtil.getNameStringResIdByType(type)))
        earnText.text = Phrase.from(context, R.string.cash_reward_earn_2).put("value", value).format()
        iconImage.setImageResource(CashRewardUtil.getIconDrawableResIdByType(type))
        // remove the "{earn_amount}" placeholder
        descriptionText.text = context.getString(CashRewardUtil.getDescriptionStringResIdByType(type)).replace("{earn_amount}", "").trim()

        // Coins are appended to the container and never cleared, so a second setData call would
        // stack more coins onto the existing ones.
        addCoins(value, maxValue)
    }

    private fun addCoins(value: Int, maxValue: Int) {
        // calculate the margins
        val coinWidth = resources.getDimensionPixelOffset(R.dimen.howitworks_rewards_coin_width)
        val coinHeight = resources.getDimensionPixelOffset(R.dimen.howitworks_rewards_coin_height)
        val newMargin = resources.getDimensionPixelOffset(R.dimen.howitworks_rewards_coin_margin)
        // add reverse margin to match all coin bases
        val containerParams = coinsContainer.layoutParams as LinearLayout.LayoutParams
        // Adds space for the coins this column lacks. For example, max 5, value 2 and a 10 px
        // margin give a topMargin of 30, so the stack sits as if it held 5 coins.
        containerParams.topMargin = (maxValue - value) * newMargin
        coinsContainer.layoutParams = containerParams

        for (i in 0 until value) {
            val image = ImageView(context)
            val params = LayoutParams(coinWidth, coinHeight)
            // The first coin gets the largest top margin and each later coin one step less. With
            // value 3 and a 10 px margin the top margins are 20, 10 and 0.
            params.topMargin = (value - 1 - i) * newMargin
            image.layoutParams = params
            image.setImageResource(R.drawable.howitworks_rewards_coin)
            coinsContainer.addView(image)
        }
    }
}
