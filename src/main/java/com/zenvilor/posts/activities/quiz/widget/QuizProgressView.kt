/*
 * A row of QuizProgressItem cells, one per question, with left and right arrows whose click
 * actions are supplied by the caller. currentQuestion indexes itemsList, and every method reads or
 * moves that index. setItemsSize() must run first, because it builds the cells and activates the
 * first one. The right arrow is shown only after answer() and hidden again by nextQuestion() or
 * previousQuestion().
 */
package com.zenvilor.posts.activities.quiz.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.happifyinc.R

class QuizProgressView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    @BindView(R.id.poster_quiz_progress_items_container)
    lateinit var itemsContainer: LinearLayout
    @BindView(R.id.poster_quiz_progress_left_arrow)
    lateinit var arrowLeft: ImageView
    @BindView(R.id.poster_quiz_progress_right_arrow)
    lateinit var arrowRight: ImageView

    private var currentQuestion = 0

    private val itemsList = mutableListOf<QuizProgressItem>()

    init {
        inflate(context, R.layout.poster_quiz_progress_view, this)
        ButterKnife.bind(this)
        arrowLeft.setOnClickListener {
        }
        arrowRight.setOnClickListener { }
        arrowRight.visibility = GONE
    }

    fun setOnLeftArrowClick(listener: OnClickListener) {
        arrowLeft.setOnClickListener(listener)
    }

    fun setOnRightArrowClick(listener: OnClickListener) {
        arrowRight.setOnClickListener(listener)
    }

    /**
     * This rebuilds the cells and resets the index to 0. A size of 0 makes itemsList[0] throw.
     * Cells are numbered from 1, so size 3 gives cells 1, 2 and 3.
     */
    fun setItemsSize(size: Int) {
        itemsContainer.removeAllViews()
        itemsList.clear()
        currentQuestion = 0

        for (i in 0 until size) {
            val item = QuizProgressItem(context)
            item.numberOfView = i + 1
            itemsList.add(item)

            itemsContainer.addView(item)
        }
        itemsList[0].activate()
    }

    /**
     * The right arrow appears on every answer. The current cell is marked only when updateProgress
     * is true.
     */
    fun answer(answerCorrect: Boolean, updateProgress: Boolean) {
        arrowRight.visibility = VISIBLE

        if (updateProgress) {
            itemsList[currentQuestion].answer(answerCorrect)
        }
    }

    /**
     * After the last question the index moves past the end and no cell is activated. An answer()
     * with updateProgress would then fail on the index.
     */
    fun nextQuestion() {
        arrowRight.visibility = GONE

        ++currentQuestion
        if (currentQuestion < itemsList.size) {
            itemsList[currentQuestion].activate()
        }
    }

    /**
     * The index is set directly as a 0-based position, and no cell's activated state changes.
     */
    fun previousQuestion(question: Int) {
        arrowRight.visibility = GONE
        currentQuestion = question
    }
}
