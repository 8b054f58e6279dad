/*
 * Shows a user's latest happiness score on the profile: setUserId hands the id to the presenter,
 * which later calls onScoreLoaded with the score or null.
 */
package com.zenvilor.user.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.squareup.phrase.Phrase
import com.zenvilor.happifyinc.R
import com.zenvilor.user.presenter.HappinessScorePresenter
import dagger.hilt.android.AndroidEntryPoint

/** The user's latest happiness score on their profile. */
@AndroidEntryPoint
class HappinessScoreViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_HappinessScoreViewGroup<HappinessScoreView, HappinessScorePresenter>(context, attrs), HappinessScoreView {

    private val scoreText: TextView by lazy { findViewById<TextView>(R.id.happiness_score_text) }

    override fun getLayoutRes(): Int = R.layout.happiness_score_view_group

    /**
     * Empty because the Hilt base class injects in its constructor.
     */
    override fun injectDependencies() {
    }

    fun setUserId(userId: Int) {
        presenter.setUserId(userId)
    }

    override fun onScoreLoaded(score: Int?) {
        // A null score shows the "none" string; otherwise Phrase fills the score placeholder of
        // the value string.
        scoreText.text = if (score == null) context.getString(R.string.happiness_score_none)
        else Phrase.from(context, R.string.happiness_score_value).put("score", score).format()
    }
}
