/*
 * Explains how cash rewards are paid out, in a message that contains a tappable terms phrase. The
 * Environment is injected inside the base class constructor, before this class's init runs. Init
 * then inflates and binds the views, marks the header for accessibility and lets the message react
 * to taps. setMinimumAmount builds the message text, and its link opens the terms URL for the
 * injected environment in a browser.
 */
package com.zenvilor.cash.widget

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.binaryfork.spanny.Spanny
import com.zenvilor.environment.model.Environment
import com.zenvilor.happifyinc.R
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.IntentUtil
import com.zenvilor.util.UrlUtil
import com.squareup.phrase.Phrase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** How cash rewards are paid out, with a link to their terms on the environment's web site. */
@AndroidEntryPoint
class CashRewardHowCard(context: Context, attrs: AttributeSet?) : Hilt_CashRewardHowCard(context, attrs) {

    @Inject
    lateinit var environment: Environment

    @BindView(R.id.cash_reward_how_message)
    lateinit var message: TextView

    @BindView(R.id.cash_reward_how_header)
    lateinit var header: TextView

    init {
        inflate(context, R.layout.cash_reward_how_card, this)
        ButterKnife.bind(this)
        A11YUtil.markAsHeading(header)
        // Without LinkMovementMethod the ClickableSpan in the message is drawn but does not react
        // to taps.
        message.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setMinimumAmount(amount: Int) {
        // The span covers the whole terms string, and the URL is built from environment only when
        // the span is tapped.
        val terms = Spanny(context.getString(R.string.cash_reward_how_terms), object : ClickableSpan() {
            override fun onClick(widget: View) {
                IntentUtil.openBrowser(context, UrlUtil.getTosCashRewardsUrl(environment))
            }
        })
        // Phrase fills the {amount} and {terms} keys of the template and keeps the span on terms,
        // so the link survives into the final text; Phrase throws if a key is missing from the
        // template or left unfilled.
        message.text = Phrase.from(context, R.string.cash_reward_how_message)
            .put("amount", amount)
            .put("terms", terms)
            .format()
    }
}
