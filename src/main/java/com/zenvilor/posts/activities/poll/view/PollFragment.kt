/*
 * Runs one poll activity screen: when the view is created it asks the presenter for the activity
 * status of `statusId`, then reacts to the `PollView` callbacks it receives (loaded,
 * pre-assessment, completed, post-assessment, error). The answers page sits in a child container;
 * picking an answer pushes a results page over it on the child back stack, and that page's button
 * calls back into `onComplete`. `activityModel` is the shared state across these steps and gains
 * the chosen answer before the results page is built from it. Every exit goes through `onClose`,
 * which can pop the results page instead of finishing the activity.
 */
package com.zenvilor.posts.activities.poll.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import butterknife.BindView
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.ActivityStatusResponse
import com.zenvilor.common.entities.poster.ChosenAnswer
import com.zenvilor.congrats.HYCongratsModalSmall
import com.zenvilor.congrats.HYFloater
import com.zenvilor.controls.HYSpinner
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.happifyinc.utils.Skill
import com.zenvilor.labs.model.DialogMode
import com.zenvilor.labs.view.DialogActivity
import com.zenvilor.logging.LogUtil
import com.zenvilor.posts.activities.poll.presenter.PollPresenter
import com.zenvilor.util.IntentUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PollFragment : Hilt_PollFragment<PollView, PollPresenter>(), PollView,
    PollAnswersFragment.OnAnswerClickAction, PollResultsFragment.OnGamePollAction {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @BindView(R.id.poster_poll_loader)
    lateinit var loader: HYSpinner
    @BindView(R.id.poster_poll_modal)
    lateinit var modal: HYCongratsModalSmall
    @BindView(R.id.poster_poll_floater)
    lateinit var floater: HYFloater

    /**
     * Must be set before `onViewCreated`, because that method passes it straight to
     * `getActivityStatus`.
     */
    var statusId: Int = 0

    /**
     * Assigned in `activityLoaded` or `startPreAssessment`; reading it earlier, for example in
     * `onActivityResult`, throws `UninitializedPropertyAccessException`.
     */
    private lateinit var activityModel: ActivityStatus
    private lateinit var answersFragment: PollAnswersFragment

    // Refreshes the answers page once the results page has been popped off the back stack.
    private val listener = FragmentManager.OnBackStackChangedListener {
        // A count of zero means the results page has been popped, so the hidden answers page is
        // visible again.
        if (childFragmentManager.backStackEntryCount == 0) {
            answersFragment.onResume()
        }
    }

    companion object {

        /**
         * Generated once for the class and matched in `onActivityResult` to recognise the
         * pre-assessment dialog's result.
         */
        private val RC_DIALOG_ASSESSMENT = IntentUtil.generateRequestCode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setTitle(R.string.poster_activity_poll)
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        // With `force = false`, the back arrow first pops the results page when one is stacked,
        // and closes the screen only when nothing is left to pop.
        toolbar.setNavigationOnClickListener { onClose(Activity.RESULT_CANCELED, false, force = false) }
        childFragmentManager.addOnBackStackChangedListener(listener)
        loader.start()

        presenter.getActivityStatus(statusId)
    }

    override fun getLayoutRes(): Int = R.layout.poster_poll_fragment

    override fun activityLoaded(activityModel: ActivityStatus, available: Boolean) {
        if (available) {
            loader.stop()
            this.activityModel = activityModel
            // `replace` drops whatever is already in the container, so the answers page is always
            // the base of the child stack.
            answersFragment = PollAnswersFragmentBuilder(activityModel).build()
            childFragmentManager
                .beginTransaction()
                .replace(R.id.poster_poll_fragment, answersFragment)
                .commit()
        } else {
            onClose(Activity.RESULT_CANCELED, false)
        }
    }

    override fun startPreAssessment(activityStatus: ActivityStatus, available: Boolean) {
        activityModel = activityStatus
        if (available) {
            // When `available` is true, `preActivityAssessment()` must be non-null, or `!!`
            // throws; the outcome returns through `onActivityResult`.
            startActivityForResult(
                    DialogActivity.dialog(requireActivity(), activityModel.detail().preActivityAssessment()!!.name, DialogMode.PRE_ACTIVITY_ASSESSMENT), RC_DIALOG_ASSESSMENT
            )
        } else {
            presenter.startPoll(activityStatus)
        }
    }

    /**
     * The post-assessment is started without waiting for a result, and this screen closes with
     * `RESULT_OK` whether or not it was available.
     */
    override fun startPostAssessment(available: Boolean, showMandatoryModal: Boolean) {
        if (available) {
            startActivity(
                    DialogActivity.dialog(requireActivity(), activityModel.detail().postActivityAssessment()!!.name, DialogMode.POST_ACTIVITY_ASSESSMENT)
            )
        }
        onClose(Activity.RESULT_OK, showMandatoryModal)
    }

    override fun onComplete(activityModel: ActivityStatus) {
        loader.start()
        presenter.completeActivityStatus(activityModel)
    }

    override fun onAnswer(answerId: Int) {
        // The callback can arrive after detachment, and `childFragmentManager` would then throw,
        // so it is dropped.
        if (!isAdded) {
            return
        }
        val chosenAnswer = ChosenAnswer.create(answerId)
        // Requires a non-null poll status; the results page is built from this updated copy so it
        // can see the chosen answer.
        val pollStatus = activityModel.pollStatus()!!.toBuilder().chosenAnswer(chosenAnswer).build()
        activityModel = activityModel.toBuilder().pollStatus(pollStatus).build()
        // `add` plus `hide` on the back stack means a pop removes the results page and shows
        // `answersFragment` again. The last two animations run on that pop.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_left_in,
                R.anim.slide_left_out,
                R.anim.slide_right_in,
                R.anim.slide_right_out
            )
            .add(
                R.id.poster_poll_fragment,
                PollResultsFragmentBuilder(activityModel).build()
            )
            .hide(answersFragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onError(throwable: Throwable) {
        loader.stop()
        LogUtil.e(throwable)
        HYMessageHandler().showErrorSomethingWentWrong(activity) { onClose(Activity.RESULT_CANCELED, false) }
    }

    override fun competedActivity(statusResponse: ActivityStatusResponse) {
        loader.stop()
        val skill = Skill.getSkillByID(activityModel.detail().skillId().name)
        modal.setTitle(getString(R.string.poster_activity_quiz_great_job)).setActivityStatus(activityModel)
                .setCashRewardsEarned(statusResponse.isEarned).setListener {
                    if (activityModel.detail().postActivityAssessment() != null) {
                        presenter.startPostAssessment(activityModel, statusResponse.showMandatoryModal == true)
                    } else {
                        onClose(Activity.RESULT_OK, statusResponse.showMandatoryModal == true)
                    }
                }
        // The floater plays first, its end callback starts the modal, and the modal's listener
        // picks between post-assessment and closing.
        floater.init(skill, activityModel.detail().points()) { modal.start() }
        floater.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result from the assessment dialog, such as `RESULT_CANCELED` when the user
        // backs out, cancels the whole screen; OK starts the poll with the saved model.
        if (RC_DIALOG_ASSESSMENT == requestCode && resultCode != Activity.RESULT_OK) {
            onClose(Activity.RESULT_CANCELED, false)
        } else if (RC_DIALOG_ASSESSMENT == requestCode && resultCode == Activity.RESULT_OK) {
            presenter.startPoll(activityModel)
        }
    }

    /**
     * `force` defaults to true, which finishes at once. With false, `popBackStackImmediate`
     * returns true when it popped an entry, and the activity stays open. The mandatory-modal flag
     * goes back to the caller as an intent extra.
     */
    private fun onClose(resultCode: Int, showMandatoryModal: Boolean, force: Boolean = true) {
        if (force || !childFragmentManager.popBackStackImmediate()) {
            val result = Intent().putExtra("show_mandatory_modal", showMandatoryModal)
            requireActivity().setResult(resultCode, result)
            requireActivity().finish()
            requireActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }
}
