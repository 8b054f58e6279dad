/*
 * Host screen of the work assessment. It shows the welcome fragment first and routes both the
 * toolbar arrow and the back key through one set of rules keyed on the fragment on screen. It
 * drives the shared progress indicator from the presenter's callbacks. It exposes the toolbar and
 * the indicator to its fragments through ToolbarProvider and ProgressIndicatorProvider.
 */
package com.zenvilor.workassessment.view

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.user.model.User
import com.zenvilor.workassessment.presenter.WorkAssessmentPresenter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The work assessment: welcome, disclaimer, questions, scores and their explanation, each a
 * fragment in work_assessment_fragment_container. Leaving from the welcome screen dismisses the
 * assessment on the server; leaving once the scores are shown just closes.
 */
@AndroidEntryPoint
class WorkAssessmentActivity2 : Hilt_WorkAssessmentActivity2<WorkAssessmentView, WorkAssessmentPresenter>(),
    WorkAssessmentView, ToolbarProvider, ProgressIndicatorProvider {

    @BindView(R.id.toolbar)
    override lateinit var toolbar: Toolbar

    @BindView(R.id.work_assessment_progress_indicator)
    override lateinit var progressIndicator: ProgressIndicator

    override fun getLayoutRes(): Int = R.layout.work_assessment_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar.title = getString(R.string.work_assessment_title)
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // Only on a fresh start: after recreation the fragment manager restores the screen that
        // was showing, and replacing it would send the user back to the welcome screen.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.work_assessment_fragment_container, WorkAssessmentStartFragment())
                .commit()
        }
    }

    override fun onUserLoaded(user: User) {
        progressIndicator.stop()
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onError(error: Throwable) {
        progressIndicator.stop()
    }

    override fun onCanceled() {
        progressIndicator.stop()
        finish()
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.work_assessment_fragment_container)
        // The type checks run before the back-stack check. Example: on the disclaimer, added with
        // one back-stack entry, back pops to the welcome screen. On the welcome screen it cancels,
        // and this branch does not close the screen itself; onCanceled does.
        when {
            fragment is WorkAssessmentStartFragment -> presenter.cancel()
            fragment is WorkAssessmentResultFragment -> finish()
            supportFragmentManager.backStackEntryCount > 0 -> supportFragmentManager.popBackStack()
            else -> finish()
        }
    }
}
