/*
 * Hosts the reporter flow for one activity status, and its presenter drives it through the
 * ReporterView callbacks. Each step is shown by replacing the child fragment in a single
 * container. Assessment and strength screens are launched for a result. On success the flow
 * resumes checking in the presenter; on failure or cancel the host activity closes. The flow ends
 * by returning the status and a mandatory-modal flag to the caller as an OK result, or by
 * finishing after an error dialog.
 */
package com.zenvilor.posts.activities.reporter.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import butterknife.BindView

import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.ActivityStatusResponse
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.congrats.CongratsData
import com.zenvilor.congrats.HYCongratsModalBig
import com.zenvilor.congrats.HYFloater
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.happifyinc.utils.HYUtils
import com.zenvilor.happifyinc.utils.Skill
import com.zenvilor.labs.model.DialogMode
import com.zenvilor.labs.view.DialogActivity
import com.zenvilor.logging.LogUtil
import com.zenvilor.posts.activities.reporter.presenter.ReporterPresenter
import com.zenvilor.posts.activities.reporter.widget.ReporterState
import com.zenvilor.posts.view.PosterLauncherActivity
import com.zenvilor.prizes.PrizeZenvilor
import com.zenvilor.strengthassessment.view.StrengthAssessmentActivity
import com.zenvilor.util.IntentUtil
import com.zenvilor.util.requestAccessibilityFocus

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

@AndroidEntryPoint
class ReporterFragment : Hilt_ReporterFragment<ReporterView, ReporterPresenter>(), ReporterView,
    ToolbarProvider {
    @BindView(R.id.toolbar)
    override lateinit var toolbar: Toolbar

    @BindView(R.id.poster_reporter_progress)
    lateinit var progressIndicator: ProgressIndicator

    @BindView(R.id.poster_reporter_floater)
    lateinit var floater: HYFloater

    @BindView(R.id.poster_reporter_congrats_modal)
    lateinit var congratsModal: HYCongratsModalBig

    override fun getLayoutRes(): Int = R.layout.poster_reporter_fragment

    /**
     * Must be assigned before onViewCreated runs, because onViewCreated passes it to the
     * presenter. Reading it while unset throws.
     */
    lateinit var activityStatus: ActivityStatus

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After any child back-stack change, accessibility focus returns to the toolbar so screen
        // readers announce the new step.
        childFragmentManager.addOnBackStackChangedListener {
            requestAccessibilityFocus(toolbar)
        }

        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        toolbar.setNavigationOnClickListener {
            HYUtils.hideKeyboard(requireContext(), requireView())
            requireActivity().onBackPressed()
        }

        // Starts the presenter's flow. It runs last, after the toolbar is configured, because the
        // callbacks that follow set the toolbar title and add fragments.
        presenter.startReporterActivity(activityStatus)
    }

    override fun startTipsFragment(
        activityStatusWithSelectedTip: ActivityStatus,
        pledged: Boolean,
        doing: Boolean,
        target: Boolean
    ) {
        var fragment: Fragment = ReporterTipsFragmentBuilder(activityStatus).build()
        addFragment(fragment)
        // Because && binds tighter than ||, this means pledged || (doing && target). Each
        // addFragment replaces the previous one, so the last committed fragment is the one shown.
        // For example, with pledged=false, doing=true and target=false, the tips fragment and then
        // the image fragment are committed, and the image fragment ends up visible. The tips
        // fragment is built from the field activityStatus, while the later fragments use the
        // passed status.
        if (pledged || doing && target) {
            fragment = ReporterTargetFragmentBuilder(activityStatusWithSelectedTip).build()
            addFragment(fragment)
        }
        if (doing) {
            fragment = ReporterImageFragmentBuilder(activityStatusWithSelectedTip).build()
            addFragment(fragment)
        }
    }

    override fun startImageFragment(activityStatus: ActivityStatus) {
        val fragment = ReporterImageFragmentBuilder(activityStatus).build()
        addFragment(fragment)
    }

    private fun addFragment(fragment: Fragment) {
        // Enter and exit use the no-op animation. The slide animations apply only to pop
        // transitions.
        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.nothing,
                R.anim.nothing,
                R.anim.slide_right_in,
                R.anim.slide_right_out
            )
            .replace(R.id.poster_reporter_fragment, fragment)
            .commit()
    }

    override fun startCharacterStrength() {
        startActivityForResult(
            StrengthAssessmentActivity.newInstance(
                requireContext(),
                true
            ),
            RC_CHARACTER_STRENGTH
        )
    }

    /**
     * When available is true, the status must have a pre-activity assessment, or the !! throws.
     * Its outcome arrives in onActivityResult under RC_DIALOG_ASSESSMENT.
     */
    override fun startPreAssessment(activityStatus: ActivityStatus, available: Boolean) {
        if (available) {
            startActivityForResult(
                DialogActivity.dialog(
                    requireActivity(),
                    activityStatus.detail().preActivityAssessment()!!.name,
                    DialogMode.PRE_ACTIVITY_ASSESSMENT
                ),
                RC_DIALOG_ASSESSMENT
            )
        } else {
            presenter.resumeCheckingForStartActivity()
        }
    }

    override fun startPostAssessment(available: Boolean, showMandatoryModal: Boolean) {
        // The post-assessment dialog is started without waiting for a result. The host activity is
        // then finished with the result right away.
        if (available) {
            startActivity(
                DialogActivity.dialog(
                    requireActivity(), activityStatus.detail()
                        .postActivityAssessment()!!.id, DialogMode.POST_ACTIVITY_ASSESSMENT
                )
            )
        }
        onActivitySaved(activityStatus, showMandatoryModal)
    }

    override fun setState(state: ReporterState) {
        // Every state other than STANDARD gets the edit title.
        if (state == ReporterState.STANDARD) {
            toolbar.title = getString(R.string.poster_activity_task)
        } else {
            toolbar.title = getString(R.string.poster_activity_post_edit)
        }
    }

    private fun close() {
        requireActivity().finish()
        requireActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }

    override fun closeActivity() {
        close()
    }

    override fun showCongratsModal(
        response: ActivityStatusResponse,
        status: ActivityStatus,
        mediaActivity: Boolean
    ) {
        // The floater is started with the skill and points. The block given to init configures and
        // starts the congrats modal.
        progressIndicator.stop()

        floater.run {
            init(
                Skill.getSkillByID(status.detail().skillId().name),
                status.detail().points()
            ) {
                congratsModal.setModalData(CongratsData.create(status, response))
                congratsModal.setLimitVolume(mediaActivity)
                // Opening prizes does not stop the flow. In both cases it continues to the post
                // assessment if the status has one, or saves directly. A null showMandatoryModal
                // counts as false.
                congratsModal.setListener { explorePrizes ->
                    if (explorePrizes) startActivity(
                        Intent(
                            activity,
                            PrizeZenvilor::class.java
                        )
                    )
                    if (status.detail().postActivityAssessment() != null) {
                        presenter.startPostAssessment(status, response.showMandatoryModal == true)
                    } else {
                        onActivitySaved(status, response.showMandatoryModal == true)
                    }
                }
                congratsModal.start()
            }
            start()
        }
    }

    override fun onError(error: Throwable) {
        LogUtil.e(error)
        progressIndicator.stop()

        // The dialog cannot be dismissed by cancelling, so the only way out is OK, which closes
        // the host activity.
        HYMessageHandler.Builder(requireActivity())
            .setTitle(getString(R.string.all_common_error_title))
            .setMessage(getString(R.string.all_common_error_message))
            .setPositiveButtonText(R.string.all_ok)
            .setCancelable(false)
            .setPositiveButtonClickListener { close() }
            .create()
            .show()
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    /**
     * Uses the nullable activity, so nothing happens if the fragment is already detached, unlike
     * close(), which throws in that case. The cast throws if the status is not Serializable.
     */
    private fun onActivitySaved(status: ActivityStatus, showMandatoryModal: Boolean) {
        val intent = Intent().apply {
            putExtra(PosterLauncherActivity.ACTIVITY_STATUS, status as Serializable)
            putExtra("show_mandatory_modal", showMandatoryModal)
        }
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
        activity?.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val isSuccess = resultCode == Activity.RESULT_OK
        // Only these two request codes are handled. A non-OK result, including a cancel, closes
        // the screen, while OK lets the presenter continue. Other codes are ignored.
        if ((requestCode == RC_DIALOG_ASSESSMENT || requestCode == RC_CHARACTER_STRENGTH) && !isSuccess) {
            close()
        } else if ((requestCode == RC_DIALOG_ASSESSMENT || requestCode == RC_CHARACTER_STRENGTH) && isSuccess) {
            presenter.resumeCheckingForStartActivity()
        }
    }

    companion object {
        /**
         * Generated once when the companion is initialized, so the values stay fixed for the
         * process's lifetime.
         */
        val RC_CHARACTER_STRENGTH = IntentUtil.generateRequestCode()
        val RC_DIALOG_ASSESSMENT = IntentUtil.generateRequestCode()
    }
}
