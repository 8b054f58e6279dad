package com.zenvilor.posts.activities.quiz.view

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.zenvilor.base.BaseFragment
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.happifyinc.R
import com.zenvilor.util.HtmlUtil
import com.squareup.picasso.Picasso

/**
 * First page of a single-question quiz: the quiz's image and title, its start text and the start
 * button, which hands over to the parent.
 */
class QuizWelcomeFragment : BaseFragment() {

    /**
     * Implemented by the parent fragment, which starts the game.
     */
    interface StartQuizAction {
        fun startQuiz()
    }

    @BindView(R.id.poster_quiz_welcome_image)
    lateinit var imageView: ImageView

    @BindView(R.id.poster_quiz_welcome_image_title)
    lateinit var imageTitleView: TextView

    @BindView(R.id.poster_quiz_welcome_image_subtitle)
    lateinit var imageSubtitleView: TextView

    @BindView(R.id.poster_quiz_welcome_text)
    lateinit var descriptionView: TextView

    @BindView(R.id.poster_quiz_welcome_start_button)
    lateinit var startButton: Button

    lateinit var activityModel: ActivityStatus

    override fun getLayoutRes(): Int = R.layout.poster_quiz_welcome_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent fragment must implement StartQuizAction, or this cast throws.
        val startQuizAction = parentFragment as StartQuizAction
        val quiz = activityModel.quizStatus()!!.quiz()

        if (quiz.imageUrl().isNullOrEmpty()) {
            imageView.visibility = View.GONE
        } else {
            Picasso.get().load(quiz.imageUrl()).into(imageView)
        }
        imageView.contentDescription = quiz.startImageTitle()
        imageTitleView.text = quiz.startImageTitle()
        imageTitleView.visibility = if (quiz.startImageTitle().isNullOrEmpty()) View.GONE else View.VISIBLE
        imageSubtitleView.text = HtmlUtil.htmlWithLinksToText(activityModel.detail().name(), Html.FROM_HTML_MODE_LEGACY)
        descriptionView.text = HtmlUtil.htmlWithLinksToText(quiz.startHtml())
        startButton.setOnClickListener { startQuizAction.startQuiz() }
    }
}
