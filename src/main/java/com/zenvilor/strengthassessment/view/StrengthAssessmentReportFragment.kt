/*
 * Shows the strengths report as HTML in a WebView and drives the host activity's shared progress
 * indicator: onProgress starts it, and a loaded report or an error stops it. The indicator is
 * taken in onCreateView and the binding in onViewCreated, so the report callbacks rely on both
 * having run first.
 */
package com.zenvilor.strengthassessment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.StrengthAssessmentReportFragmentBinding
import com.zenvilor.strengthassessment.presenter.StrengthAssessmentReportPresenter
import dagger.hilt.android.AndroidEntryPoint

/** The user's full strengths report, as the server writes it. */
@AndroidEntryPoint
class StrengthAssessmentReportFragment :
    Hilt_StrengthAssessmentReportFragment<StrengthAssessmentReportView, StrengthAssessmentReportPresenter>(),
    StrengthAssessmentReportView {

    private lateinit var binding: StrengthAssessmentReportFragmentBinding
    lateinit var progressIndicator: ProgressIndicator

    override fun getLayoutRes(): Int = R.layout.strength_assessment_report_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Throws ClassCastException unless the host activity implements ProgressIndicatorProvider.
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = StrengthAssessmentReportFragmentBinding.bind(view)
    }

    override fun onReportLoaded(report: String, baseUrl: String) {
        progressIndicator.stop()
        // Relative links in the HTML resolve against baseUrl, and the null last argument leaves no
        // history URL.
        binding.strengthAssessmentReportWebview.loadDataWithBaseURL(baseUrl, report, "text/html", "UTF-8", null)
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onError(error: Throwable) {
        // The error itself is not shown here; only the indicator stops.
        progressIndicator.stop()
    }
}
