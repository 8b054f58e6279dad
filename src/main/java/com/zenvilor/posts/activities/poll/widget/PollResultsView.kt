/*
 * Builds and reveals the results list for a poll. `prepareResultsForCurrentSession` must be called
 * first. It stores the model, works out each answer's percentage with the user's own vote added,
 * and adds one `PollResultItemView` per answer. After `delayDuration` the container slides in, and
 * after `animationDuration` more each row gets the top percentage and starts its own animation.
 * Rows are found by index, so the child order must match `answers()`.
 */
package com.zenvilor.posts.activities.poll.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.happifyinc.R
import com.zenvilor.util.A11YUtil

class PollResultsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    @BindView(R.id.poster_poll_results_view_container)
    lateinit var resultsContainer: ViewGroup

    /**
     * The highest rounded percentage, given to every row so the bars are scaled against it.
     */
    private var maxPercentage = 0
    private var chosenAnswer = 0
    /**
     * Set in `prepareResultsForCurrentSession` and read again in `showResults`, so that call must
     * come first.
     */
    private lateinit var activityModel: ActivityStatus

    private var animationDuration: Long = 0
    private var delayDuration: Long = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.poster_poll_results_view, this)
        ButterKnife.bind(this)
        if (!A11YUtil.isAnimationsModeEnabled(context)) {
            animationDuration =
                resources.getInteger(R.integer.results_container_animation_duration).toLong()
            delayDuration = resources.getInteger(R.integer.results_container_delay_duration).toLong()
        }
    }


    fun prepareResultsForCurrentSession(activityModel: ActivityStatus) {
        this.activityModel = activityModel
        // Throws if `pollStatus` or `chosenAnswer` is null.
        chosenAnswer = activityModel.pollStatus()!!.chosenAnswer()!!.id
        with(resultsContainer) {
            // Clears rows from any earlier call so they do not stack up.
            removeAllViews()
            visibility = View.INVISIBLE
        }

        maxPercentage = 0
        var sum = 0
        // Adds up the values of the stored vote-totals map.
        activityModel.pollStatus()!!.poll().voteTotals().forEach { (_, value) -> sum += value }

        // The current user's vote is counted on top of the stored totals
        val totalVotes = (sum + 1).toFloat()

        activityModel.pollStatus()!!.answers().forEach {
            val selfVote = if (chosenAnswer == it.id()) 1 else 0
            val rate = selfVote + activityModel.pollStatus()!!.getVoteTotal(it.id())
            // For example, stored totals of 2 and 1 with the user on the first answer give 4
            // votes: (1+2)/4 is 75% and 1/4 is 25%. Rounded values need not add up to 100.
            val votePercentage = Math.round((rate / totalVotes) * 100)

            if (votePercentage > maxPercentage) {
                maxPercentage = votePercentage
            }

            val itemView = PollResultItemView(context)
            itemView.currentPercentage = votePercentage.toFloat()
            itemView.setText(it.answerText())
            itemView.setChoseAnswer(chosenAnswer == it.id())
            resultsContainer.addView(itemView)
        }
        // The rows are built while hidden and revealed only after the delay.
        postDelayed({ showResultsContainer() }, delayDuration)
    }

    private fun showResultsContainer() {
        with(resultsContainer) {
            visibility = View.VISIBLE
            startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.slide_in_from_bottom
                ).run {
                    // `run` sets the duration and returns the same animation for `startAnimation`.
                    duration = animationDuration
                    this
                })
        }
        // The rows start animating only after the slide-in has finished.
        postDelayed({ showResults() }, animationDuration)
    }

    private fun showResults() {
        activityModel.pollStatus()!!.answers().forEachIndexed { index, _ ->
            (resultsContainer.getChildAt(index) as PollResultItemView).let {
                it.maxPercentage = maxPercentage.toFloat()
                it.show()
            }
        }
    }
}
