/*
 * One cell of the quiz progress bar. Its activated state marks the current question. answer()
 * swaps in a check or cross icon, bounces it into view and sets a spoken description that includes
 * this cell's position.
 */
package com.zenvilor.posts.activities.quiz.widget

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.happifyinc.R
import com.zenvilor.util.AnimUtil
import com.squareup.phrase.Phrase

class QuizProgressItem(context: Context) : FrameLayout(context) {
    @BindView(R.id.poster_quiz_progress_item_icon)
    lateinit var itemIcon: ImageView

    /**
     * answer() shows incorrectIconDrawable (the close icon) for a wrong answer and
     * correctIconDrawable (the check mark) for a right one.
     */
    private val incorrectIconDrawable = R.drawable.icon_close_vector
    private val correctIconDrawable = R.drawable.icon_check_mark

    /**
     * This is read once from resources and used as the length of the bounce animation in answer().
     */
    private var animationDuration : Long = 0

    /**
     * This is the 1-based position assigned by QuizProgressView. It fills the "number" placeholder
     * in the accessibility text.
     */
    var numberOfView = 0

    init {
        inflate(context, R.layout.poster_quiz_progress_item_view, this)
        ButterKnife.bind(this)

        animationDuration = resources.getInteger(R.integer.answer_button_show_duration).toLong()
    }

    /**
     * This sets the View activated state; with no argument it marks the item as active.
     */
    fun activate(activate: Boolean = true) {
        setActivated(activate)
    }

    fun answer(answerCorrect: Boolean) {
        itemIcon.setImageResource(
                if (!answerCorrect)
                    incorrectIconDrawable
                else
                    correctIconDrawable
        )

        AnimUtil.bounceShowView(itemIcon, animationDuration).start()

        // Phrase substitutes numberOfView into the correct or incorrect string template. For cell
        // 3 the "number" placeholder becomes "3".
        contentDescription = Phrase
                .from(context, if (answerCorrect) R.string.poster_activity_quiz_progress_correct else R.string.poster_activity_quiz_progress_incorrect)
                .put("number", numberOfView.toString())
                .format()
    }
}
