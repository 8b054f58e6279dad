/*
 * Runs a multi-step assessment dialog in one fragment container. onCreate reads the launch options
 * from the intent extras, then asks the presenter to start a named dialog or fetch the next
 * assessment. The presenter calls back into the show* methods, each of which swaps in the matching
 * screen fragment. Answers from fragments arrive in onAnswerAction and go back to the presenter,
 * and endDialog either moves on to the next assessment or closes. The flags isMandatory,
 * isStudyFlow, isTrackAssessment and trackId decide back-button behaviour, which intro and end
 * fragments are used, and how the activity finishes.
 */
package com.zenvilor.labs.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import butterknife.BindView
import com.zenvilor.assessment.widget.AssessmentDisclaimerView
import com.zenvilor.common.widget.ZenvilorToolbar
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.happifyinc.utils.HYUtils
import com.zenvilor.labs.model.Dialog
import com.zenvilor.labs.model.DialogAnswer
import com.zenvilor.labs.model.DialogData
import com.zenvilor.labs.model.DialogMode
import com.zenvilor.labs.model.DialogStudy
import com.zenvilor.labs.model.OnDialogAnswer
import com.zenvilor.labs.presenter.DialogPresenter
import com.zenvilor.labs.view.fragments.DialogProgressFragment
import com.zenvilor.labs.view.fragments.date.DialogDate
import com.zenvilor.labs.view.fragments.date.DialogDateFragmentBuilder
import com.zenvilor.labs.view.fragments.interim.DialogInterim
import com.zenvilor.labs.view.fragments.interim.DialogInterimFragmentBuilder
import com.zenvilor.labs.view.fragments.intro.DialogIntro
import com.zenvilor.labs.view.fragments.intro.DialogIntroFragmentBuilder
import com.zenvilor.labs.view.fragments.multi.DialogMulti
import com.zenvilor.labs.view.fragments.multi.DialogMultiFragmentBuilder
import com.zenvilor.labs.view.fragments.single.DialogSingle
import com.zenvilor.labs.view.fragments.single.DialogSingleFragmentBuilder
import com.zenvilor.labs.view.fragments.text.DialogText
import com.zenvilor.labs.view.fragments.text.DialogTextFragmentBuilder
import com.zenvilor.labs.view.fragments.time.DialogTime
import com.zenvilor.labs.view.fragments.time.DialogTimeFragmentBuilder
import com.zenvilor.labs.view.fragments.track.DialogTrack
import com.zenvilor.labs.view.fragments.track.DialogTrackEndFragmentBuilder
import com.zenvilor.labs.view.fragments.track.DialogTrackIntroFragmentBuilder
import com.zenvilor.labs.widget.DialogPageIndicator
import com.zenvilor.labs.widget.DialogTextPageIndicator
import com.zenvilor.util.A11YUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogActivity : Hilt_DialogActivity<DialogView, DialogPresenter>(), DialogView, OnDialogAnswer {
    @BindView(R.id.toolbar)
    lateinit var toolbar: ZenvilorToolbar
    @BindView(R.id.dialog_progress)
    lateinit var progressView: DialogPageIndicator
    @BindView(R.id.dialog_text_progress)
    lateinit var progressTextView: DialogTextPageIndicator
    @BindView(R.id.dialog_progress_indicator)
    lateinit var progressIndicator: ProgressIndicator
    @BindView(R.id.dialog_confidence)
    lateinit var confidenceView: AssessmentDisclaimerView

    /**
     * Filled only from the TRACK_ID extra, which only trackScreeningDialog puts. When it is
     * non-empty, the intro and end screens use the track fragments instead of DialogIntro.
     */
    private var trackId: String? = null
    /**
     * When true, the back arrow is hidden, and closing without completion calls finishAffinity
     * instead of finish.
     */
    private var isMandatory = false
    /**
     * When true, endDialog asks the presenter for the next assessment instead of closing. onCreate
     * forces it on when no dialog name is given.
     */
    private var isStudyFlow = false
    /**
     * Passed to presenter.checkForCashRewards on every screen that shows rewards.
     */
    private var isEarned = false
    /**
     * True only in ONBOARDING_ASSESSMENT mode. Back then closes at once, and the negation is
     * passed to startDialog and restartAssessment.
     */
    private var isTrackAssessment = false
    private var refreshButton: MenuItem? = null
    /**
     * Set by the presenter and passed on to the fragments that accept an accessibility flag.
     */
    private var accessibilityMode = false
    /**
     * Cleared when restart is tapped, so repeat taps are ignored until setTitleAndDisclaimer sets
     * it again.
     */
    private var restartEnabled = true
    /**
     * Kept as the default when the DIALOG_MODE extra is missing or DialogMode.getValue does not
     * recognise it and returns null.
     */
    private var dialogMode = DialogMode.SCHEDULED_ASSESSMENT

    override fun getLayoutRes(): Int {
        return R.layout.dialog_activity
    }

    /**
     * The error message gets a callback that closes the activity as not completed.
     */
    override fun onError(error: Throwable) {
        HYMessageHandler().showErrorSomethingWentWrong(this) { onClose(false) }
    }

    /**
     * Shows the placeholder progress fragment with the forward slide animation.
     */
    override fun onProgress() {
        changeFragment(DialogProgressFragment())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ""
        trackId = intent.getStringExtra(TRACK_ID)
        isMandatory = intent.getBooleanExtra(IS_MANDATORY, false)
        isStudyFlow = intent.getBooleanExtra(IS_STUDY_FLOW, false)
        // getValue may return null, so the next line falls back to the current default mode.
        val dialogModeValue = DialogMode.getValue(intent.getStringExtra(DIALOG_MODE))
        dialogMode = dialogModeValue ?: dialogMode
        isTrackAssessment = dialogMode == DialogMode.ONBOARDING_ASSESSMENT
        val dialogName = intent.getStringExtra(DIALOG_NAME)
        isEarned = intent.getBooleanExtra(DIALOG_EARNED, false)

        hideBottomBar()
        setMandatory(isMandatory)

        // With no DIALOG_NAME extra (or an empty one), the activity runs in study mode and the
        // presenter chooses which assessment comes next.
        if (dialogName.isNullOrEmpty()) {
            isStudyFlow = true
            presenter.nextAssessment()
        } else {
            presenter.startDialog(dialogName, dialogMode.value, trackId, !isTrackAssessment)
        }
        // The restart item starts hidden and only becomes visible when a question screen calls
        // showBottomBar.
        with(toolbar) {
            inflateMenu(R.menu.restart_menu)
            refreshButton = menu.findItem(R.id.labs_action_retake)
            refreshButton?.isVisible = false
            // The listener returns true for every item, so all menu clicks are consumed here.
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.labs_action_retake && restartEnabled) {
                    // The steps run in order: reset the text page counter, show the progress
                    // fragment, block further restarts, hide the keyboard, and only then ask the
                    // presenter to restart.
                    progressTextView.restart()
                    onProgress()
                    restartEnabled = false
                    currentFocus?.let { HYUtils.hideKeyboard(this@DialogActivity, it) }
                    presenter.restartAssessment(!isTrackAssessment)
                }
                true
            }
        }
        // Places the first progress fragment without an animation while the presenter loads.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.dialog_fragment_container, DialogProgressFragment())
            .commit()
    }

    override fun setAccessibilityMode(accessibilityMode: Boolean) {
        this.accessibilityMode = accessibilityMode
    }

    /**
     * The mandatory branch removes the arrow and installs an empty listener, so the navigation
     * area does nothing.
     */
    override fun setMandatory(mandatory: Boolean) {
        this.isMandatory = mandatory

        if (!mandatory) {
            toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
            toolbar.setNavigationOnClickListener { dismissDialog() }
        } else {
            toolbar.setNavigationIcon(null)
            toolbar.setNavigationOnClickListener { /* consume click event */ }
        }
    }

    /**
     * Re-enables restart for each new dialog. A null or empty title falls back to the default
     * assessment title string.
     */
    override fun setTitleAndDisclaimer(title: String?, disclaimer: String?, hideDisclaimer: Boolean) {
        restartEnabled = true
        confidenceView.setDisclaimer(hideDisclaimer, disclaimer)
        toolbar.title = if (title.isNullOrEmpty()) getString(R.string.labs_assessment_title) else title
    }

    override fun updateProgress(progressBar: DialogData.Progress) {
        progressIndicator.stop(true)
        // When font scaling or touch exploration is on, the text indicator is used; otherwise the
        // graphical one is used. Only one of the two is updated per call.
        if (A11YUtil.isFontScalingEnabled(this) || A11YUtil.isTouchExplorationEnabled(this)) {
            progressTextView.updateProgress(progressBar)
        } else {
            progressView.setProgress(progressBar)
        }
    }

    /**
     * Finishes this activity before launching CompassActivity with the study's dialog name and
     * mandatory flag.
     */
    override fun startAnnaAssessment(dialogStudy: DialogStudy) {
        finish()
        startActivity(CompassActivity.annaFromStudy(this, dialogStudy.dialogName, dialogStudy.mandatory))
    }

    /**
     * Despite the name, this only toggles the restart menu item. It does nothing while
     * refreshButton is still null, which is the case before the menu is inflated.
     */
    private fun hideBottomBar() {
        refreshButton?.isVisible = false
    }

    private fun showBottomBar() {
        refreshButton?.isVisible = true
    }

    override fun showIntroScreen(dialog: Dialog, undo: Boolean) {
        hideBottomBar()
        // Without a track, intro and end screens share DialogIntro. With a track, they use the
        // track intro and track end builders.
        if (trackId.isNullOrEmpty()) {
            changeFragment(
                DialogIntroFragmentBuilder(
                    DialogIntro.create(
                        dialog,
                        presenter.checkForCashRewards(dialog, dialogMode, isEarned),
                        accessibilityMode
                    )
                ).build(),
                undo
            )
        } else {
            changeFragment(
                DialogTrackIntroFragmentBuilder(
                    DialogTrack.create(
                        dialog,
                        presenter.checkForCashRewards(dialog, dialogMode, isEarned),
                        accessibilityMode
                    )
                ).build(), undo
            )
        }
    }

    /**
     * Every question-type screen makes the restart item visible.
     */
    override fun showInterimScreen(dialog: Dialog, undo: Boolean) {
        showBottomBar()
        changeFragment(
            DialogInterimFragmentBuilder(
                DialogInterim.create(dialog, presenter.checkForCashRewards(dialog, dialogMode, isEarned),
                    accessibilityMode)
            ).build(), undo)
    }

    override fun showTextScreen(dialog: Dialog, undo: Boolean) {
        showBottomBar()
        changeFragment(
            DialogTextFragmentBuilder(
                DialogText.create(dialog.data, presenter.checkForCashRewards(dialog, dialogMode, isEarned), accessibilityMode)
            ).build(), undo
        )
    }

    override fun showSingleScreen(dialog: Dialog, undo: Boolean) {
        showBottomBar()
        changeFragment(
            DialogSingleFragmentBuilder(
                DialogSingle.create(dialog.data, presenter.checkForCashRewards(dialog, dialogMode, isEarned),
                    accessibilityMode)
            ).build(), undo
        )
    }

    override fun showMultiScreen(dialog: Dialog, undo: Boolean) {
        showBottomBar()
        changeFragment(
            DialogMultiFragmentBuilder(
                DialogMulti.create(dialog.data, presenter.checkForCashRewards(dialog, dialogMode, isEarned),
                    accessibilityMode)
            ).build(), undo
        )
    }

    /**
     * Date and time screens get only the dialog data, with no reward or accessibility flags.
     */
    override fun showDateScreen(dialog: Dialog, undo: Boolean) {
        showBottomBar()
        changeFragment(DialogDateFragmentBuilder(DialogDate.create(dialog.data)).build(), undo)
    }

    override fun showTimeScreen(dialog: Dialog, undo: Boolean) {
        showBottomBar()
        changeFragment(DialogTimeFragmentBuilder(DialogTime.create(dialog.data)).build(), undo)
    }

    /**
     * Without a track, the end screen reuses the intro fragment builder with the end dialog.
     */
    override fun showEndScreen(dialog: Dialog, undo: Boolean) {
        hideBottomBar()
        if (trackId.isNullOrEmpty()) {
            changeFragment(
                DialogIntroFragmentBuilder(
                    DialogIntro.create(
                        dialog,
                        presenter.checkForCashRewards(dialog, dialogMode, isEarned),
                        accessibilityMode
                    )
                ).build(),
                undo
            )
        } else {
            changeFragment(
                DialogTrackEndFragmentBuilder(
                    DialogTrack.create(
                        dialog,
                        presenter.checkForCashRewards(dialog, dialogMode, isEarned),
                        accessibilityMode
                    )
                ).build(), undo
            )
        }
    }

    /**
     * undo swaps the enter and exit animation pairs, so the screen slides the opposite way. The
     * default is a forward slide.
     */
    private fun changeFragment(fragment: Fragment, undo: Boolean = false) {
        val transaction = supportFragmentManager.beginTransaction()
        if (!undo) {
            transaction.setCustomAnimations(
                R.anim.slide_left_in,
                R.anim.slide_left_out,
                R.anim.slide_right_in,
                R.anim.slide_right_out
            )
        } else {
            transaction.setCustomAnimations(
                R.anim.slide_right_in,
                R.anim.slide_right_out,
                R.anim.slide_left_in,
                R.anim.slide_left_out
            )
        }
        transaction.replace(R.id.dialog_fragment_container, fragment)
        // commitAllowingStateLoss keeps presenter callbacks that arrive after the state is saved
        // from throwing, at the cost of possibly losing that transaction.
        transaction.commitAllowingStateLoss()
    }

    override fun onAnswerAction(answer: DialogAnswer) {
        // The keyboard is hidden before any answer is handled.
        currentFocus?.let { HYUtils.hideKeyboard(this, it) }

        // Undo lowers the text page number and shows the progress fragment with the reverse slide
        // before asking the presenter to step back. Simple raises the page number and forwards the
        // input and id. End closes as completed. Any other answer type is ignored.
        if (answer is DialogAnswer.Undo) {
            progressTextView.decreasePageNumber()
            changeFragment(DialogProgressFragment(), true)
            presenter.undo()
        } else if (answer is DialogAnswer.Simple) {
            progressTextView.increasePageNumber()
            presenter.answer(answer.input, answer.id)
        } else if (answer is DialogAnswer.End) {
            endDialog(true)
        }
    }

    /**
     * Back never pops fragments; it always goes through dismissDialog.
     */
    override fun onBackPressed() {
        dismissDialog()
    }

    public override fun onClose(completed: Boolean) {
        // Completed gives RESULT_OK; anything else gives RESULT_CANCELED.
        setResult(if(completed) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        // An incomplete mandatory dialog finishes the whole affinity stack below it too. Every
        // other case finishes only this activity with the slide animation.
        if (!completed && isMandatory) {
            finishAffinity()
        } else {
            finish()
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
        }
    }

    private fun dismissDialog() {
        // Mandatory or onboarding dialogs close immediately as not completed. Others show the
        // spinner and let the presenter handle the dismissal.
        if (isMandatory || isTrackAssessment) {
            onClose(false)
        } else {
            progressIndicator.start()
            presenter.dismissAssessment()
        }
        currentFocus?.let { HYUtils.hideKeyboard(this, it) }
    }

    override fun endDialog(completed: Boolean) {
        // In study flow, the completion flag goes to the presenter, which picks the next
        // assessment. Otherwise the activity closes with that flag.
        if (isStudyFlow) {
            progressIndicator.start()
            presenter.nextAssessment(completed)
        } else {
            onClose(completed)
        }
    }

    companion object {
        /**
         * These are the intent extra keys shared by the factory methods below and onCreate.
         */
        private const val DIALOG_NAME = "dialog_name"
        private const val TRACK_ID = "track_id"
        private const val DIALOG_EARNED = "dialog_earned"
        private const val IS_MANDATORY = "is_mandatory"
        private const val IS_STUDY_FLOW = "is_study_flow"
        private const val DIALOG_MODE = "dialog_mode"

        @JvmStatic
        fun dialog(context: Context, dialogName: String, mode: DialogMode): Intent {
            return Intent(context, DialogActivity::class.java)
                .putExtra(DIALOG_NAME, dialogName)
                .putExtra(DIALOG_MODE, mode.value)
        }

        @JvmStatic
        fun dialogFromStudy(context: Context, dialogName: String, isMandatory: Boolean): Intent {
            return Intent(context, DialogActivity::class.java)
                .putExtra(DIALOG_NAME, dialogName)
                .putExtra(IS_MANDATORY, isMandatory)
                .putExtra(IS_STUDY_FLOW, true)
                .putExtra(DIALOG_MODE, DialogMode.SCHEDULED_ASSESSMENT.value)
        }

        @JvmStatic
        fun trackAssessment(context: Context, dialog: com.zenvilor.tracks.model.Dialog, mode: DialogMode): Intent {
            return Intent(context, DialogActivity::class.java)
                .putExtra(DIALOG_NAME, dialog.id)
                .putExtra(DIALOG_EARNED, dialog.isEarned)
                .putExtra(DIALOG_MODE, mode.value)
        }

        @JvmStatic
        fun trackScreeningDialog(context: Context, dialogName: String, trackId: Int): Intent {
            return Intent(context, DialogActivity::class.java)
                .putExtra(DIALOG_NAME, dialogName)
                .putExtra(TRACK_ID, trackId.toString())
                .putExtra(DIALOG_MODE, DialogMode.TRACK_BRANCHING.value)
        }
    }
}
