/*
 * Shows one poll question with a tappable PollButton per answer, tinted with the activity's skill
 * colour and icon, and forwards the picked answer id to the parent fragment. onViewCreated builds
 * the buttons invisible and showAnswers fades them in one after another. A tap runs selectButton,
 * which stores the id in chosenTag, disables every button, animates the chosen one in and the rest
 * out, and calls onAnswer after the animations. onResume calls deselectButtons with chosenTag to
 * make the buttons clickable again and reverse those animations. activityModel must be assigned,
 * with a non-null pollStatus, before the view is created.
 */
package com.zenvilor.posts.activities.poll.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.ImageViewCompat

import butterknife.BindView

import com.zenvilor.base.BaseFragment
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.poll.widget.PollButton
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.AnimUtil
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.SkillUtil
import com.zenvilor.util.TextViewUtil
import com.squareup.phrase.Phrase

class PollAnswersFragment : BaseFragment() {
    @BindView(R.id.poster_poll_answers_container)
    lateinit var answersContainer: LinearLayout

    @BindView(R.id.poster_poll_answers_title)
    lateinit var titleView: TextView

    @BindView(R.id.poster_poll_answers_skill_icon)
    lateinit var skillIcon: ImageView

    @BindView(R.id.poster_poll_question_text)
    lateinit var questionText: TextView

    /**
     * Read with pollStatus()!! throughout, so a status without poll data throws as soon as the
     * view is created.
     */
    lateinit var activityModel: ActivityStatus
    private lateinit var answerClickAction: OnAnswerClickAction
    /**
     * Answer id of the last tap; it stays 0 until the first click, so the first onResume passes 0
     * to deselectButtons.
     */
    private var chosenTag = 0

    private var animationHideDuration = 0
    private var animationShowDuration = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast fails if there is no parent fragment or the parent does not implement
        // OnAnswerClickAction.
        answerClickAction = parentFragment as OnAnswerClickAction

        animationShowDuration =
            resources.getInteger(R.integer.answer_button_show_duration)
        animationHideDuration =
            resources.getInteger(R.integer.answer_button_hide_duration)

        val color = ColorStateList.valueOf(
            SkillUtil.colorIntBySkillId(
                context,
                activityModel.detail().skillId()
            )
        )
        skillIcon.setImageResource(SkillUtil.iconBySkillId(activityModel.detail().skillId()))
        ImageViewCompat.setImageTintList(skillIcon, color)

        titleView.text = activityModel.detail().name()

        val status = activityModel.pollStatus()!!
        val question = status.poll().question()
        val questionTextRaw = HtmlUtil.htmlWithLinksToText(question.questionText())
        TextViewUtil.setText(questionText, questionTextRaw)

        // Clearing first keeps buttons from piling up when the view is built again, and makes
        // child index i line up with answer i, which showAnswers, selectButton and deselectButtons
        // rely on.
        answersContainer.removeAllViews()
        for (pollAnswer in activityModel.pollStatus()!!.answers()) {
            val pollButton = PollButton(requireContext())
            // indexOf + 1 gives a 1-based position; for the second of three answers, number is 2
            // and count is 3.
            val desc = Phrase.from(resources.getString(R.string.all_number_of_count))
                .put("number", activityModel.pollStatus()!!.answers().indexOf(pollAnswer) + 1)
                .put("count", activityModel.pollStatus()!!.answers().size)
                .format()
            if (pollAnswer.answerText() != null) {
                val answerText = HtmlUtil.htmlWithLinksToText(pollAnswer.answerText()!!)
                pollButton.setText(answerText, desc)
            }
            if (pollAnswer.imageUrl() != null) {
                pollButton.setImageUrl(pollAnswer.imageUrl()!!)
            }
            // The answer id stored as the tag is what the click listener hands to selectButton and
            // what the other methods compare against.
            pollButton.tag = pollAnswer.id()
            // Buttons start fully transparent so that showAnswers can bring them in.
            pollButton.alpha = 0f
            pollButton.setOnClickListener { v: View ->
                selectButton(
                    v.tag as Int
                )
            }
            answersContainer.addView(pollButton)
            A11YUtil.markViewAsVisible(pollButton)
        }

        // Screen readers hear the question text followed, on a new line, by the pluralised number
        // of answer options.
        questionText.contentDescription =
            StringBuilder(questionTextRaw).append("\n").append(
                Phrase.from(
                    resources.getQuantityString(
                        R.plurals.poster_activity_polls_answer_options_number,
                        activityModel.pollStatus()!!.answers().size
                    )
                ).put("count", activityModel.pollStatus()!!.answers().size).format()
            ).toString()
        A11YUtil.requestAccessibilityFocus(questionText)

        showAnswers()
    }

    private fun showAnswers() {
        // Each button waits DELAY_SHOW_DURATION times its 1-based position, so with three answers
        // they start at 300, 600 and 900.
        for (i in 0 until activityModel.pollStatus()!!.answers().size) {
            val button = answersContainer.getChildAt(i)
            AnimUtil.bounceShowView(
                button,
                animationShowDuration.toLong(),
                DELAY_SHOW_DURATION * (i + 1)
            ).start()
        }
    }

    /**
     * Example with four answers: the three unchosen buttons hide with delays of 200, 400 and 600,
     * animationCount ends at 3, and onAnswer fires after (3 + 1) * 300 = 1200 ms.
     */
    private fun selectButton(tag: Int) {
        chosenTag = tag
        val prefersReducedMotion = A11YUtil.isAnimationsModeEnabled(requireContext())
        var animationCount = 0
        for (i in 0 until activityModel.pollStatus()!!.answers().size) {
            val pollButton = answersContainer.getChildAt(i)
            // Clicks stay off until deselectButtons runs, so no second answer can be picked while
            // the animations or the callback are pending.
            pollButton.isClickable = false
            if (!prefersReducedMotion) {
                if (tag == pollButton.tag as Int) {
                    pollButton
                        .startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.scale_in_animation
                            )
                        )
                } else {
                    animationCount++
                    AnimUtil.animShowHideView(
                        pollButton, true,
                        animationHideDuration, animationCount * DELAY_HIDE_DURATION
                    )
                }
            }
        }

        // When isAnimationsModeEnabled returns true, no animation is started and onAnswer is
        // posted with no delay.
        val delay = if (prefersReducedMotion) 0 else (animationCount + 1) * DELAY_SHOW_DURATION
        answersContainer.postDelayed(
            { answerClickAction.onAnswer(tag) },
            delay.toLong()
        )
    }

    /**
     * Clickability comes back even when animations are skipped; only the scale-out and the re-show
     * of the other buttons depend on the animation setting.
     */
    private fun deselectButtons(tag: Int) {
        val prefersReducedMotion = A11YUtil.isAnimationsModeEnabled(requireContext())
        for (i in 0 until activityModel.pollStatus()!!.answers().size) {
            val pollButton = answersContainer.getChildAt(i)
            pollButton.isClickable = true

            if (!prefersReducedMotion) {
                if (tag == pollButton.tag as Int) {
                    pollButton
                        .startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.scale_out_animation
                            )
                        )
                } else {
                    AnimUtil.animShowHideView(pollButton, false, animationHideDuration, DELAY_SHOW_DURATION)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, before any answer has been picked.
        deselectButtons(chosenTag)
    }

    override fun getLayoutRes(): Int = R.layout.poster_poll_answers_fragment

    companion object {
        /**
         * Both values are stagger steps in milliseconds, as postDelayed uses them.
         */
        private const val DELAY_SHOW_DURATION = 300
        private const val DELAY_HIDE_DURATION = 200
    }

    /**
     * Implemented by the parent fragment, which receives the id of the chosen answer.
     */
    interface OnAnswerClickAction {
        fun onAnswer(answerId: Int)
    }
}
