/*
 * Runs a quiz one question at a time in a child container, swapping between an answers fragment
 * that shows a question's options and a results fragment shown after each answer. The question
 * index, the first answer chosen per question id and the count of correct first answers live here
 * and are shared by the arrow handlers and the child callbacks. Moving forward shows the next
 * question until the index passes the last one, then builds a completed copy of the activity model
 * and hands it to the parent fragment. multiQuiz and activityModel must be set before the view is
 * created.
 */
package com.zenvilor.posts.activities.quiz.view

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import butterknife.BindView

import com.zenvilor.base.BaseFragment
import com.zenvilor.common.entities.ActivityPermission
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.poster.QuizCompletion
import com.zenvilor.common.entities.poster.QuizQuestion
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.quiz.widget.QuizProgressView
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.HtmlUtil
import com.squareup.phrase.Phrase

class QuizGameFragment : BaseFragment(),
    QuizAnswersFragment.OnAnswerClickAction,
    QuizResultsFragment.OnResultAction {

    /**
     * Implemented by the parent fragment; onViewCreated casts parentFragment to it, so a parent
     * without it fails with a ClassCastException.
     */
    interface OnGameQuizAction {
        /**
         * The quiz activity is completed
         *
         * @param activityModel the updated activity model
         */
        fun onComplete(activityModel: ActivityStatus)

        /**
         * A question is answered
         *
         * @param correctAnswer true if the question was correct
         */
        fun onAnswer(correctAnswer: Boolean)

        /**
         * Activity is closed
         */
        fun onClose(resultCode: Int, showMandatoryModal: Boolean, force: Boolean = true)
    }

    /**
     * Shown only when multiQuiz is true; its right and left arrows drive forward and back
     * navigation.
     */
    @BindView(R.id.poster_quiz_game_progress)
    lateinit var progressView: QuizProgressView

    @BindView(R.id.poster_quiz_game_scroll)
    lateinit var scrollView: ScrollView

    @BindView(R.id.poster_quiz_game_question_text)
    lateinit var questionTextView: TextView

    @BindView(R.id.poster_quiz_game_question_icon)
    lateinit var questionIcon: View

    /**
     * When true, the progress view is shown and told about each answer; it is also passed to each
     * results fragment.
     */
    var multiQuiz = false
    /**
     * Read in onViewCreated, so it must be assigned before the view exists; zenvilorItClick
     * replaces it with a completed copy.
     */
    lateinit var activityModel: ActivityStatus
    /**
     * Zero-based question index; after an answer it points one past the answered question.
     */
    private var questionNumber = 0
    private var correctAnswersCount = 0
    private lateinit var onGameQuizAction: OnGameQuizAction
    private var completedQuiz = false
    /**
     * Maps question id to the first answer id chosen; answers given again after going back are not
     * stored.
     */
    private var answersList: MutableMap<Int, Int> = mutableMapOf()
    private var wasNotZero = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onGameQuizAction = parentFragment as OnGameQuizAction
       progressView.setVisibility(if (multiQuiz) View.VISIBLE else View.GONE)

        val quiz = activityModel.quizStatus()!!.quiz()
        val questions = quiz.questions()!!
        progressView.setItemsSize(questions.size)

        progressView.setOnRightArrowClick {

            changeQuestionOrCompleteActivity()

        }
        progressView.setOnLeftArrowClick {
            undoQuestion()
        }
        // Shows the first question; with isNext true at index 0, no progress step or animation is
        // applied.
        onChangeQuestion()
    }

    private fun undoQuestion() {
        scrollToTop()
        // At index 0 going back only scrolls; otherwise the earlier question is shown with reverse
        // animations.
        if (questionNumber - 1 >= 0) {
            questionNumber -= 1
            changeAnswersFragment(false)
        }
    }

    override fun onChangeQuestion() {
        scrollToTop()
        changeAnswersFragment(true)
    }

    private fun changeAnswersFragment(isNext: Boolean) {
        val quiz = activityModel.quizStatus()!!.quiz()
        val questions = quiz.questions()!!
        val question = questions[questionNumber]
        questionTextView.setText(
            HtmlUtil.htmlWithLinksToText(question.questionText(), Html.FROM_HTML_MODE_LEGACY)
        )
        // The first display of question 0 skips this focus request; later displays, including a
        // return to question 0, request it.
        if(questionNumber == 0 && !wasNotZero){
            wasNotZero = true
        }else{
            A11YUtil.requestAccessibilityFocus(questionTextView)
        }

        val answersCount =  Phrase
            .from(resources.getQuantityString(R.plurals.poster_activity_quizzes_answer_options_number, question.answers().size))
            .put("count",question.answers().size)
            .format()


        questionTextView.contentDescription= getQuestionDescription(question.questionText()).plus(answersCount)

        A11YUtil.requestAccessibilityFocus(questionTextView)


        val transaction = childFragmentManager.beginTransaction()
        // Forward past question 0 advances the progress and slides left; backward steps the
        // progress to the current index and slides right; forward at index 0 uses neither.
        if (isNext && questionNumber > 0) {
            progressView.nextQuestion()
            transaction.setCustomAnimations(
                R.anim.slide_left_in,
                R.anim.slide_left_out,
                R.anim.slide_right_in,
                R.anim.slide_right_out
            )
        } else if (!isNext) {
            progressView.previousQuestion(questionNumber)
            transaction.setCustomAnimations(
                R.anim.slide_right_in,
                R.anim.slide_right_out,
                R.anim.slide_left_in,
                R.anim.slide_left_out
            )
        }
        transaction.replace(
            R.id.poster_quiz_game_container,
            QuizAnswersFragmentBuilder(question).build()
        ).commit()
    }

    private fun changeQuestionOrCompleteActivity() {
        val quiz = activityModel.quizStatus()!!.quiz()
        val questions = quiz.questions()!!

        // With 3 questions, after the third answer questionNumber is 3, so 3 > 3 fails and the
        // quiz completes; after the second it is 2 and question index 2 is shown.
        if (questions.size > questionNumber)
            onChangeQuestion() //go to next question
        else
            zenvilorItClick() //zenvilor it
    }

    private fun getQuestionDescription(questionText: String):String{
        // Recurses until no double underscore remains: "____" becomes "__", then "_".
        return  if (questionText.contains("__")) {
            getQuestionDescription(questionText.replace("__","_"))
        }else questionText
    }

    override fun zenvilorItClick() {
        // Only the first call builds and reports the completed model; later calls do nothing.
        if (!completedQuiz) {
            completedQuiz = true
            val quiz = activityModel.quizStatus()!!
                .toBuilder()
                .quizCompletion(
                    QuizCompletion.create(answersList)
                )
                .correctCount(correctAnswersCount)
                .build()
            // The copy is marked doing and completed, gets FOLLOWERS permission and empty tips
            // before going to the parent.
            this.activityModel = activityModel.toBuilder()
                .quizStatus(quiz)
                .doing(true)
                .completed(true)
                .permission(ActivityPermission.FOLLOWERS)
                .tips(emptyList())
                .build()
            onGameQuizAction.onComplete(activityModel)
        }
    }

    override fun onAnswer(question: QuizQuestion, answerId: Int) {
        scrollToTop()
        // The second argument is true only the first time a question id is answered, so a repeat
        // answer after going back neither changes the correct count nor calls the parent's
        // onAnswer.
        updateProgress(
            question.correctAnswerId == answerId,
            !answersList.containsKey(question.id())
        )
        if (!answersList.containsKey(question.id()))
            answersList[question.id()!!] = answerId
        questionNumber += 1
        val quiz = activityModel.quizStatus()!!.quiz()
        val questions = quiz.questions()!!
        val transaction = childFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_left_in,
            R.anim.slide_left_out,
            R.anim.slide_right_in,
            R.anim.slide_right_out)
        // The results fragment gets the stored first answer, not necessarily answerId, and a
        // last-question flag that is true once questionNumber reaches the question count.
        transaction.replace(
            R.id.poster_quiz_game_container,
            QuizResultsFragmentBuilder(answersList[question.id()]!!, questions.size <= questionNumber, multiQuiz, question).build()
        )
            .commit()
    }

    private fun updateProgress(correctAnswer: Boolean, updateProgress: Boolean) {
        if (updateProgress) {
            correctAnswersCount += if (correctAnswer) 1 else 0
            onGameQuizAction.onAnswer(correctAnswer)
        }
        // In multi-quiz mode the progress view hears every answer, with a flag saying whether it
        // was the first for that question.
        if (multiQuiz) {
            progressView.answer(correctAnswer, updateProgress)
        }
    }

    private fun scrollToTop() {
        // Posted so the scroll runs after the new content has been laid out.
        scrollView.post{scrollView.fullScroll(ScrollView.FOCUS_UP)}
    }

    override fun getLayoutRes(): Int {
        return R.layout.poster_quiz_game_fragment
    }

}
