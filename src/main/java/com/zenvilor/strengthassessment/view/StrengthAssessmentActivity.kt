package com.zenvilor.strengthassessment.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.strengthassessment.presenter.StrengthAssessmentPresenter
import com.zenvilor.subscription.view.SubscriptionActivity
import com.zenvilor.subscription.view.SubscriptionSource
import com.zenvilor.user.model.User
import dagger.hilt.android.AndroidEntryPoint

/**
 * The character strengths assessment: the introduction for a user who has not taken it, else the
 * user's strengths with the retake; the quiz, result and report follow in the same container.
 */
@AndroidEntryPoint
class StrengthAssessmentActivity :
    Hilt_StrengthAssessmentActivity<StrengthAssessmentView, StrengthAssessmentPresenter>(),
    StrengthAssessmentView, ToolbarProvider, ProgressIndicatorProvider {

    override val toolbar: Toolbar by lazy { findViewById(R.id.toolbar) }

    override val progressIndicator: ProgressIndicator by lazy { findViewById(R.id.strength_assessment_progress_indicator) }

    override fun getLayoutRes(): Int = R.layout.strength_assessment_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // The presenter loads the user only on a fresh start; a re-created screen keeps its fragments.
        if (savedInstanceState == null) progressIndicator.start()
    }

    override fun onUserLoaded(user: User) {
        progressIndicator.stop()
        val fragment = if (user.strengths().isNullOrEmpty()) {
            StrengthAssessmentTakeFragment()
        } else {
            StrengthAssessmentRetakeFragment()
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.strength_assessment_fragment_container, fragment)
            .commit()
    }

    override fun onError(error: Throwable) {
        progressIndicator.stop()
    }

    /** Opens the paywall for the strengths a guest sees locked. */
    fun launchSubscriptionScreen() {
        val actName = if (intent.getBooleanExtra(EXTRA_FROM_TRACK, false)) "cs_act_reporter" else "cs_my_strengths_tab"
        startActivityForResult(
            SubscriptionActivity.newIntent(this, actName, SubscriptionSource.STRENGTHS),
            SubscriptionActivity.REQUEST_CODE
        )
    }

    companion object {
        private const val EXTRA_FROM_TRACK = "extra_from_track"

        /** fromTrack: opened from an activity of a track, which the screens' texts and paywall referrer tell apart. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(context: Context, fromTrack: Boolean = false): Intent =
            Intent(context, StrengthAssessmentActivity::class.java).putExtra(EXTRA_FROM_TRACK, fromTrack)
    }
}
