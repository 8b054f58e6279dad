/*
 * Runs a quiz screen. On view creation it starts the loader and asks the presenter for the
 * activity status identified by statusId, and activityLoaded either fills the description widgets
 * or closes the screen. The first tap on the title or start button inserts the game fragment,
 * which then reports back through onAnswer and onComplete. Completion goes to the presenter, whose
 * result reaches competedActivity; that method plays a floater, then a congrats modal, and
 * dismissing the modal leads to a post-assessment dialog or straight to close. The pre-assessment
 * dialog returns through onActivityResult, which either starts the quiz or closes.
 */
package com.zenvilor.posts.activities.quiz.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import butterknife.BindView

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.ActivityStatusResponse
import com.zenvilor.congrats.HYCongratsModalSmall
import com.zenvilor.congrats.HYFloater
import com.zenvilor.controls.HYSpinner
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.happifyinc.utils.Skill
import com.zenvilor.labs.model.DialogMode
import com.zenvilor.labs.view.DialogActivity
import com.zenvilor.logging.LogUtil
import com.zenvilor.posts.activities.quiz.presenter.QuizPresenter
import com.zenvilor.posts.activities.quiz.widget.QuizDescriptionTitle
import com.zenvilor.posts.activities.quiz.widget.QuizDescriptionView
import com.zenvilor.util.IntentUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizMultiFragment : Hilt_QuizMultiFragment<QuizView, QuizPresenter>(),
    QuizView, QuizGameFragment.OnGameQuizAction {

    /**
     * Sent to presenter.getActivityStatus in onViewCreated; it keeps 0 unless assigned before the
     * view is created.
     */
    var statusId: Int = 0

    /**
     * Shared quiz state: activityLoaded, startPreAssessment and onComplete assign it, and the
     * click listener, completion and assessment paths read it, so a tap must not come before
     * activityLoaded has set it.
     */
    lateinit var activityModel: ActivityStatus

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.poster_quiz_multi_description_title)
    lateinit var descriptionTitle: QuizDescriptionTitle

    @BindView(R.id.poster_quiz_multi_description_view)
    lateinit var descriptionView: QuizDescriptionView

    @BindView(R.id.poster_quiz_multi_loader)
    lateinit var loader: HYSpinner

    @BindView(R.id.poster_quiz_multi_modal)
    lateinit var modal: HYCongratsModalSmall

    @BindView(R.id.poster_quiz_multi_floater)
    lateinit var floater: HYFloater

    /**
     * Flips once so the game fragment is added on the first expand tap only; later taps just
     * toggle the description.
     */
    var started = false

    override fun getLayoutRes(): Int {
        return R.layout.poster_quiz_multi_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setTitle(R.string.poster_activity_quiz)
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        // Leaving through the toolbar counts as cancelled, with no mandatory modal.
        toolbar.setNavigationOnClickListener { onClose(Activity.RESULT_CANCELED, false) }

        descriptionTitle.setOnClickListener(expandListener)
        descriptionView.setOnStartClickListener(expandListener)

        // The loader keeps spinning until activityLoaded reports an available activity or onError
        // stops it.
        loader.start()
        presenter.getActivityStatus(statusId)
    }

    override fun activityLoaded(activityModel: ActivityStatus, available: Boolean) {
        if (available) {
            loader.stop()
            this.activityModel = activityModel
            descriptionView.setImageUrl(activityModel.quizStatus()!!.quiz().finishImageUrl())
            descriptionView.setSubtitle(activityModel.detail().name())
            descriptionView.setDescription(activityModel.quizStatus()!!.quiz().startHtml())
            descriptionTitle.setSkill(activityModel.detail().skillId())
            descriptionTitle.setName(activityModel.detail().name())
        } else {
            onClose(Activity.RESULT_CANCELED, false)
        }
    }

    override fun startPreAssessment(activityStatus: ActivityStatus, available: Boolean) {
        activityModel = activityStatus
        // With an assessment, the quiz starts only after the dialog returns RESULT_OK in
        // onActivityResult; without one, the quiz starts at once.
        if (available) {
            startActivityForResult(
                DialogActivity.dialog(
                    requireActivity(),
                    activityModel.detail().preActivityAssessment()!!.name,
                    DialogMode.PRE_ACTIVITY_ASSESSMENT
                ),
                RC_DIALOG_ASSESSMENT
            )
        } else {
            presenter.startQuiz(activityStatus)
        }
    }

    public override fun startPostAssessment(
        available: Boolean,
        showMandatoryModal: Boolean
    ) {
        // This dialog is started without a request code, so its outcome is never read here; the
        // screen closes with RESULT_OK right after launching it.
        if (available) {
            startActivity(
                DialogActivity.dialog(
                    requireActivity(),
                    activityModel.detail().postActivityAssessment()!!.name,
                    DialogMode.POST_ACTIVITY_ASSESSMENT
                )
            )
        }
        onClose(Activity.RESULT_OK, showMandatoryModal)
    }

    override fun onComplete(activityModel: ActivityStatus) {
        // The loader is stopped again by competedActivity on success or by onError on failure.
        loader.start()
        this.activityModel = activityModel
        presenter.completeActivityStatus(activityModel)
    }

    override fun onAnswer(correctAnswer: Boolean) {
        descriptionTitle.answer(correctAnswer)
    }

    override fun onError(error: Throwable) {
        loader.stop()
        LogUtil.e(error)
        // The error dialog's callback closes the screen as cancelled.
        HYMessageHandler().showErrorSomethingWentWrong(activity) {
            onClose(Activity.RESULT_CANCELED, false)
        }
    }

    override fun onClose(resultCode: Int, showMandatoryModal: Boolean, force: Boolean) {
        // The result must be set before finish so the caller receives it, and the slide-right
        // transition replaces the default exit animation.
        requireActivity().setResult(resultCode)
        requireActivity().finish()
        requireActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }

    override fun competedActivity(statusResponse: ActivityStatusResponse) {
        val correctAnswers = activityModel.quizStatus()!!.correctCount()!!
        var numberCorrect = getString(R.string.congrats_well_done)
        // Two correct answers pick the keep-at-it title, while three or more pick well done.
        if (correctAnswers < 3) {
            numberCorrect = getString(R.string.congrats_keep_at_it)
        }
        loader.stop()
        val skill = Skill.getSkillByID(activityModel.detail().skillId().name)
        modal.setTitle(numberCorrect)
            .setActivityStatus(activityModel)
            .setCashRewardsEarned(statusResponse.isEarned)
            .setListener {
                if (activityModel.detail().postActivityAssessment() != null) {
                    presenter.startPostAssessment(
                        activityModel,
                        statusResponse.showMandatoryModal == true
                    )
                } else {
                    onClose(Activity.RESULT_OK, statusResponse.showMandatoryModal == true)
                }
            }
        // The floater plays first, and its completion callback opens the modal, so the modal never
        // shows before the points animation ends.
        floater.init(skill, activityModel.detail().points()
        ) {
            modal.start()
        }
        floater.start()
    }

    /**
     * Shared by the title and the start button, so both toggle the same expanded state, which the
     * view reads back from descriptionTitle.
     */
    private val expandListener: View.OnClickListener = View.OnClickListener {
        descriptionTitle.expandDescription()
        descriptionView.expandDescription(descriptionTitle.expanded)
        if (!started) {
            started = true
            childFragmentManager.beginTransaction().replace(
                R.id.poster_quiz_multi_fragment,
                QuizGameFragmentBuilder(activityModel, true)
                    .build()
            )
                .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with a different request code are ignored, and any non-OK result from the
        // assessment dialog cancels the whole screen.
        if (RC_DIALOG_ASSESSMENT == requestCode && resultCode != Activity.RESULT_OK) {
            onClose(Activity.RESULT_CANCELED, false)
        } else if (RC_DIALOG_ASSESSMENT == requestCode && resultCode == Activity.RESULT_OK) {
            presenter.startQuiz(activityModel)
        }
    }

    companion object {
        /**
         * Generated once when the class loads, so every instance uses the same code.
         */
        private val RC_DIALOG_ASSESSMENT = IntentUtil.generateRequestCode()
    }
}
