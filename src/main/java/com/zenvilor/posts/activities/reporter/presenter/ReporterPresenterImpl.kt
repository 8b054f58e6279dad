/*
 * Decides which screen the reporter opens for an activity and in which mode. startReporterActivity
 * stores the status in a field that every later step reads. It first diverts to a pre-assessment
 * or a character-strength screen. When neither applies, resumeCheckingForStartActivity runs a
 * server availability check if hasLgf is true, then picks the image or tips fragment and the EDIT
 * or STANDARD state. Assessment launches follow the same rule: they ask the server about
 * availability only when the assessment's hasLgf is true, and otherwise open it as available.
 */
package com.zenvilor.posts.activities.reporter.presenter

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.LgfAvailable
import com.zenvilor.common.model.ActivityModel
import com.zenvilor.happifyinc.server.HYVariableAccessController
import com.zenvilor.logging.LogUtil
import com.zenvilor.model.general.User
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.posts.activities.reporter.model.TemplateId
import com.zenvilor.posts.activities.reporter.util.ReporterUtils
import com.zenvilor.posts.activities.reporter.view.ReporterView
import com.zenvilor.posts.activities.reporter.widget.ReporterState

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class ReporterPresenterImpl @Inject constructor(private val activityModel: ActivityModel) : RxPresenter<ReporterView>(), ReporterPresenter {

    /**
     * Set by startReporterActivity. The other steps dereference it with !!, so calling
     * resumeCheckingForStartActivity before it throws.
     */
    private var activityStatus: ActivityStatus? = null

    override fun startReporterActivity(activityStatus: ActivityStatus) {
        this.activityStatus = activityStatus
        // A true result means another screen was opened instead. resumeCheckingForStartActivity is
        // public and can be called later to continue from here.
        if (!checkingForCharacterStrengthAndPreAssessment()) {
            resumeCheckingForStartActivity()
        }
    }

    override fun resumeCheckingForStartActivity() {
        // hasLgf() is nullable. Null counts as false, which skips the availability request.
        if (activityStatus!!.detail().hasLgf() == true) {
            checkAvailabilityActivity(activityStatus!!)
        } else {
            startActivityAfterChecking()
        }
    }

    private fun startActivityAfterChecking() {
        val mediaActivity = isMediaActivity(activityStatus!!)
        // This reads templateId, while isMediaActivity reads instructionTemplateId. Only
        // PLAN_DO_NO_TARGET and PLAN_DO_WITH_TARGET enable the target flag, and only for non-media
        // activities.
        val doWithTarget = activityStatus!!.detail().templateId() == TemplateId.PLAN_DO_NO_TARGET || activityStatus!!.detail().templateId() == TemplateId.PLAN_DO_WITH_TARGET
        val tips = activityStatus!!.tips()
        // The copy's selectedTip falls back to the first tip. With no selected tip and null or
        // empty tips, it stays null.
        val status = activityStatus!!.toBuilder().selectedTip(activityStatus!!.selectedTip() ?: tips?.firstOrNull()).build()

        if (activityStatus!!.completed() && !mediaActivity) {
            // A completed activity needs a tip to show its image. For example, selectedTip null
            // with empty tips reports IllegalStateException instead of opening a fragment.
            if (activityStatus!!.selectedTip() == null && (tips == null || tips.size == 0)) {
                view.onError(IllegalStateException())
            } else {
                view.startImageFragment(status)
            }
        } else {
            // Media activities always start with pledged and doing false, whatever the stored
            // status holds.
            view.startTipsFragment(status, if (mediaActivity) false else activityStatus!!.pledged(),
                    if (mediaActivity) false else activityStatus!!.doing(), !mediaActivity && doWithTarget)
        }

        // This runs on every branch, including after onError.
        determineState(activityStatus!!, mediaActivity)
    }

    private fun isMediaActivity(activityStatus: ActivityStatus): Boolean {
        // Throws if the detail has no id.
        val id = activityStatus.detail().id()!!
        val doWithTarget = activityStatus.detail().instructionTemplateId() == TemplateId.DO_WITH_TARGET ||
                activityStatus.detail().instructionTemplateId() == TemplateId.FIVE_FIELDS
        // Any one of three tests makes an activity media: the meditation check, a DO_WITH_TARGET
        // or FIVE_FIELDS instruction template, or an id starting with AUD.
        return (ReporterUtils.checkForMeditation(activityStatus.detail().id()!!)
                || doWithTarget
                || id.startsWith("AUD"))
    }

    private fun determineState(activityStatus: ActivityStatus, mediaActivity: Boolean) {
        // Only completed non-media activities open in EDIT. Media activities stay STANDARD even
        // when completed.
        if (activityStatus.completed() && !mediaActivity) {
            view.setState(ReporterState.EDIT)
        } else {
            view.setState(ReporterState.STANDARD)
        }
    }

    private fun checkingForCharacterStrengthAndPreAssessment(): Boolean {
        //character strength
        val user = HYVariableAccessController.getInstance().AccessUser().t as User
        val isEmptyStrength = user.strengths == null || user.strengths!!.isEmpty()
        val isHideStrengths = user.hideCharacterStrengths ?: false
        val isActivityUseCharacter = activityStatus!!.detail().isUsesCharacterStrengths

        //pre-assessment
        val assessment = activityStatus!!.detail().preActivityAssessment()

        // A pre-assessment with a non-empty name wins over character strengths. The strength
        // screen needs all four conditions: the activity uses strengths, the user does not hide
        // them (null counts as not hidden), the user's strengths are null or empty, and the
        // activity is not completed. For example, empty strengths, hideCharacterStrengths null and
        // an unfinished activity lead to startCharacterStrength and true.
        return when {
            assessment != null && assessment.name.isNotEmpty() -> {
                startPreAssessment(activityStatus!!)
                true
            }
            !(isActivityUseCharacter && !isHideStrengths && isEmptyStrength && !activityStatus!!.completed()) -> {
                false
            }
            else -> {
                view.startCharacterStrength()
                true
            }
        }
    }

    private fun startPreAssessment(status: ActivityStatus) {
        val assessment = status.detail().preActivityAssessment()
        // Without hasLgf the pre-assessment opens as available. With it, the server's answer
        // decides.
        if (assessment != null && assessment.hasLgf == true) {
            checkAvailabilityAssessment(assessment.id, status, true, false)
        } else {
            view.startPreAssessment(status, true)
        }
    }

    /**
     * Same rule as startPreAssessment, applied to the post-activity assessment. showMandatoryModal
     * is passed through unchanged.
     */
    override fun startPostAssessment(activityStatus: ActivityStatus, showMandatoryModal: Boolean) {
        val assessment = activityStatus.detail().postActivityAssessment()
        if (assessment != null && assessment.hasLgf == true) {
            checkAvailabilityAssessment(assessment.id, activityStatus, false, showMandatoryModal)
        } else {
            view.startPostAssessment(true, showMandatoryModal)
        }
    }

    private fun checkAvailabilityActivity(status: ActivityStatus) {
        // A failed check shows the view's error, whose dialog closes the screen.
        addDisposable(activityModel.checkAvailabilityActivity(status.detail().id())
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { lgfAvailable: LgfAvailable ->
                            if (lgfAvailable.available) {
                                // An available activity continues at fragment selection without
                                // repeating the pre-assessment and strength checks. An unavailable
                                // one closes the screen.
                                startActivityAfterChecking()
                            } else {
                                view.closeActivity()
                            }
                        }
                ) { throwable: Throwable ->
                    LogUtil.e(throwable)
                    view.onError(throwable)
                })
    }

    private fun checkAvailabilityAssessment(dialogId: String, status: ActivityStatus, preAssessment: Boolean,
                                            showMandatoryModal: Boolean) {
        addDisposable(activityModel.checkAvailabilityAssessment(dialogId)
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { lgfAvailable: LgfAvailable ->
                            if (preAssessment) {
                                // The server's available value goes to the view as a parameter
                                // rather than stopping the launch.
                                view.startPreAssessment(status, lgfAvailable.available)
                            } else {
                                view.startPostAssessment(lgfAvailable.available, showMandatoryModal)
                            }
                        }
                ) { throwable: Throwable ->
                    LogUtil.e(throwable)
                    // Unlike the activity check, this wraps the error in IllegalStateException
                    // before passing it to the view.
                    view.onError(IllegalStateException(throwable))
                })
    }
}
