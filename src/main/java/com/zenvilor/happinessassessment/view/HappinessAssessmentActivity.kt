/*
 * Hosts the happiness assessment flow by placing the start fragment in a container, starting and
 * stopping a progress indicator on presenter callbacks, and deciding what the back action does.
 * Two extras written by newIntent, a mandatory flag and an optional dialog id, decide whether a
 * back arrow is shown and whether going back finishes the screen, asks the presenter to dismiss a
 * dialog, or does nothing.
 */
package com.zenvilor.happinessassessment.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import butterknife.BindView

import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.happinessassessment.presenter.HappinessAssessmentPresenter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HappinessAssessmentActivity : Hilt_HappinessAssessmentActivity<HappinessAssessmentView, HappinessAssessmentPresenter>(), HappinessAssessmentView, ProgressIndicatorProvider {

    @BindView(R.id.happiness_assessment_progress_indicator)
    override lateinit var progressIndicator: ProgressIndicator

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    override fun getLayoutRes(): Int = R.layout.happiness_assessment_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbar.title = getString(R.string.ha_title)
        val extras = intent.extras
        // Missing extras count as non-mandatory, so only an intent explicitly flagged mandatory
        // hides the back arrow.
        if (extras == null || !extras.getBoolean(EXTRA_IS_MANDATORY, false)) {
            toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
        // After recreation the fragment manager restores the fragment that was already there, so
        // the start fragment is added only on a first launch to avoid stacking a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.happiness_assessment_fragment_container,
                    HappinessAssessmentStartFragment()
                )
                .commit()
        }
    }

    override fun onError(error: Throwable) {
        progressIndicator.stop()
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onCanceled() {
        finish()
    }

    override fun onBackPressed() {
        var fragment = supportFragmentManager.findFragmentById(R.id.happiness_assessment_fragment_container)
        var mandatory = (intent.extras != null && intent.extras!!.getBoolean(EXTRA_IS_MANDATORY, false))
        val dialogId = if (intent.extras != null) intent.extras!!.getString(EXTRA_DIALOG_ID, null) else null

        // A mandatory assessment opened from a dialog can't be left by going back
        if (fragment is HappinessAssessmentResultFragment || dialogId == null) {
            finish()
        } else if (!mandatory) {
            // Non-mandatory with a dialog id: the presenter is asked to dismiss by that id, and
            // the activity does not call finish itself here.
            presenter.dismiss(dialogId)
        }
    }

    companion object {
        private const val EXTRA_DIALOG_ID = "extra_dialog_id"
        private const val EXTRA_IS_MANDATORY = "extra_is_mandatory"
        /**
         * JvmOverloads gives Java callers versions without the defaulted parameters; a null
         * dialogId is still stored as an extra and reads back as null in onBackPressed.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, isMandatory: Boolean = false, dialogId: String? = null): Intent {
            return Intent(context, HappinessAssessmentActivity::class.java).putExtra(
                EXTRA_IS_MANDATORY, isMandatory).putExtra(EXTRA_DIALOG_ID, dialogId)
        }
    }
}
