/*
 * Runs one quiz activity inside a host activity. On view creation it shows a spinner and asks the
 * presenter to load the status for statusId; once the status is available it styles the header and
 * places a welcome fragment in the container. Starting the quiz may first open a pre-assessment
 * dialog activity, whose result either closes the screen or starts the quiz. After completion, the
 * floater runs, then the congrats modal, which leads to a post-assessment or to closing. onClose
 * pops the child back stack first and only finishes the activity when nothing was popped or the
 * close is forced.
 */
package com.zenvilor.posts.activities.quiz.view

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment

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
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.IntentUtil
import com.zenvilor.util.SkillUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizSingleFragment : Hilt_QuizSingleFragment<QuizView, QuizPresenter>(), QuizView, QuizWelcomeFragment.StartQuizAction, QuizGameFragment.OnGameQuizAction {
    /**
     * Sent to the presenter in onViewCreated, so it must be set before the view is created.
     */
    var statusId = 0

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.poster_quiz_skill_icon)
    lateinit var skillIcon: ImageView

    @BindView(R.id.poster_quiz_name)
    lateinit var name: TextView

    @BindView(R.id.poster_quiz_loader)
    lateinit var loader: HYSpinner

    @BindView(R.id.poster_quiz_modal)
    lateinit var modal: HYCongratsModalSmall

    @BindView(R.id.poster_quiz_floater)
    lateinit var floater: HYFloater

    /**
     * Set by activityLoaded or startPreAssessment; startQuiz, competedActivity and the
     * pre-assessment result read it, so they need one of those to have run first.
     */
    lateinit var activityModel: ActivityStatus
    /**
     * Kept so startQuiz can hide it under the game fragment.
     */
    private lateinit var welcomeFragment: Fragment
    /**
     * Blocks a second game fragment from being added while the previous start is still inside its
     * delay window.
     */
    private var started = false

    override fun getLayoutRes(): Int {
        return R.layout.poster_quiz_single_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(R.string.poster_activity_quiz)
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        toolbar.setNavigationOnClickListener { onClose(Activity.RESULT_CANCELED, false) }
        loader.start()
        // The presenter answers through activityLoaded, or through onError if loading fails.
        getPresenter().getActivityStatus(statusId)
    }

    override fun activityLoaded(activityModel: ActivityStatus, available: Boolean) {
        if (available) {
            loader.stop()
            this.activityModel = activityModel

            // Details
            val skillId = activityModel.detail().skillId()
            val tint = ColorStateList.valueOf(SkillUtil.colorIntBySkillId(context, skillId))
            skillIcon.setImageResource(SkillUtil.iconBySkillId(skillId))
            ImageViewCompat.setImageTintList(skillIcon, tint)
            name.text = HtmlUtil.htmlWithLinksToText(activityModel.detail().name(), Html.FROM_HTML_MODE_LEGACY)

            // Add fragment
            val welcomeFragment: QuizWelcomeFragment = QuizWelcomeFragmentBuilder(activityModel).build()
            this.welcomeFragment = welcomeFragment
            // replace leaves only the welcome fragment in the container, with no back stack entry
            // for it.
            childFragmentManager.beginTransaction().replace(R.id.poster_quiz_container, this.welcomeFragment).commit()
        } else {
            onClose(Activity.RESULT_CANCELED, false)
        }
    }

    override fun startPreAssessment(activityStatus: ActivityStatus, available: Boolean) {
        this.activityModel = activityStatus
        if (available) {
            // The !! throws if no pre-assessment exists while available is true. The dialog's
            // result comes back in onActivityResult under RC_DIALOG_ASSESSMENT.
            startActivityForResult(DialogActivity.dialog(requireActivity(), activityModel.detail().preActivityAssessment()!!.name, DialogMode.PRE_ACTIVITY_ASSESSMENT), RC_DIALOG_ASSESSMENT)
        } else {
            // Without a pre-assessment, the quiz starts straight away with the given status.
            presenter.startQuiz(activityStatus)
        }
    }

    override fun startPostAssessment(available: Boolean, showMandatoryModal: Boolean) {
        if (available) {
            // Started without a request code, so no result is awaited and onClose runs at once.
            startActivity(DialogActivity.dialog(requireActivity(), activityModel.detail().postActivityAssessment()!!.name, DialogMode.POST_ACTIVITY_ASSESSMENT))
        }
        onClose(Activity.RESULT_OK, showMandatoryModal)
    }

    override fun onComplete(activityModel: ActivityStatus) {
        loader.start()
        getPresenter().completeActivityStatus(activityModel)
    }

    override fun onError(error: Throwable) {
        loader.stop()
        LogUtil.e(error)
        HYMessageHandler().showErrorSomethingWentWrong(activity) { onClose(Activity.RESULT_CANCELED, false) }
    }

    override fun onClose(resultCode: Int, showMandatoryModal: Boolean, force: Boolean) {
        // Unless forced, a close first tries to pop the game fragment: the first back press
        // returns to the welcome fragment, and the activity finishes only when the stack is empty.
        if (force || !childFragmentManager.popBackStackImmediate()) {
            val intent = Intent()
            // The host reads this extra together with the result code.
            intent.putExtra("show_mandatory_modal", showMandatoryModal)
            requireActivity().setResult(resultCode, intent)
            requireActivity().finish()
            requireActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    override fun competedActivity(statusResponse: ActivityStatusResponse) {
        loader.stop()
        // The skill is looked up by the enum name of the detail's skillId.
        val skill = Skill.getSkillByID(activityModel.detail().skillId().name)
        modal.setTitle(getString(R.string.poster_activity_quiz_great_job))
                .setActivityStatus(activityModel)
                .setCashRewardsEarned(statusResponse.isEarned)
                .setListener {
                    if (activityModel.detail().postActivityAssessment() != null) {
                        // showMandatoryModal is compared with true, so a null value counts as
                        // false.
                        presenter.startPostAssessment(activityModel, statusResponse.showMandatoryModal == true)
                    } else {
                        onClose(Activity.RESULT_OK, statusResponse.showMandatoryModal == true)
                    }
                }
        // The lambda passed to init is what starts the congrats modal, so the modal follows the
        // floater.
        floater.init(skill, activityModel.detail().points()) { modal.start() }
        floater.start()
    }

    /**
     * Answers need no handling here; completion arrives through onComplete.
     */
    override fun onAnswer(correctAnswer: Boolean) {}
    override fun startQuiz() {
        if (!started) {
            started = true
            // The four animations are enter, exit, popEnter and popExit. The game fragment is
            // added over the hidden welcome fragment and put on the back stack, so popping it
            // shows the welcome fragment again.
            childFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_right_out)
                    .add(R.id.poster_quiz_container, QuizGameFragmentBuilder(activityModel, false).build())
                    .hide(welcomeFragment)
                    .addToBackStack(null)
                    .commit()
            // The guard is released 500 ms later, so taps within that window are ignored.
            Handler().postDelayed({ started = false }, RELEASE_STARTED_ANIMATION_DELAY)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK from the assessment dialog, including a cancel, closes
        // the screen. RESULT_OK starts the quiz with the stored activityModel.
        if (RC_DIALOG_ASSESSMENT == requestCode && resultCode != Activity.RESULT_OK) {
            onClose(Activity.RESULT_CANCELED, false)
        } else if (RC_DIALOG_ASSESSMENT == requestCode && resultCode == Activity.RESULT_OK) {
            presenter.startQuiz(activityModel)
        }
    }

    companion object {
        /**
         * Generated once when the companion is initialised and shared by every instance.
         */
        private val RC_DIALOG_ASSESSMENT = IntentUtil.generateRequestCode()
        private const val RELEASE_STARTED_ANIMATION_DELAY = 500L
    }
}
