/*
 * Shows the results of a work assessment as four styled score rows plus one spoken summary for
 * accessibility services. The presenter drives it through onProgress, onError and onScoresLoaded,
 * which start or stop the activity's shared progress indicator. The host activity must supply the
 * toolbar and progress indicator, which are read in onCreateView before the view is built. The
 * delivered scores are kept in a field so the explain button can pass them on and so the rows can
 * be refilled when the view is rebuilt after returning from the back stack.
 */
package com.zenvilor.workassessment.view

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.OnClick

import com.binaryfork.spanny.Spanny
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.text.CustomTextAppearanceSpan
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.TrackingUtil
import com.zenvilor.util.resolveColorAttribute
import com.zenvilor.workassessment.model.TypedScore
import com.zenvilor.workassessment.presenter.WorkAssessmentResultPresenter
import com.squareup.phrase.Phrase

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkAssessmentResultFragment : Hilt_WorkAssessmentResultFragment<WorkAssessmentResultView,
        WorkAssessmentResultPresenter>(), WorkAssessmentResultView {
    @BindView(R.id.work_assessment_result_header)
    internal lateinit var headerTextView: TextView

    @BindView(R.id.work_assessment_result_explain_button)
    internal lateinit var explainButton: Button

    @BindView(R.id.work_assessment_result1)
    internal lateinit var result1TextView: TextView

    @BindView(R.id.work_assessment_result2)
    internal lateinit var result2TextView: TextView

    @BindView(R.id.work_assessment_result3)
    internal lateinit var result3TextView: TextView

    @BindView(R.id.work_assessment_result4)
    internal lateinit var result4TextView: TextView

    @BindView(R.id.linearResults)
    internal lateinit var linearResults: LinearLayout

    /**
     * Set only by onScoresLoaded; onExplainButtonClick and the back-stack restore in onViewCreated
     * both read it.
     */
    private lateinit var scores: List<TypedScore>

    lateinit var toolbar: Toolbar
    lateinit var progressIndicator: ProgressIndicator

    override fun getLayoutRes(): Int = R.layout.work_assessment_result_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, so rebuilding the view after the explanation screen
        // does not record the event again.
        TrackingUtil.trackEvent("wh_assess_complete")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Both casts throw ClassCastException unless the host activity implements ToolbarProvider
        // and ProgressIndicatorProvider.
        toolbar = (activity as ToolbarProvider).toolbar
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view stays hidden until onScoresLoaded makes it visible, so the rows never show
        // their empty state.
        view.visibility = View.GONE
        // Back from the explanation the view is new: the presenter does not deliver the scores again.
        if (restoredFromBackStack && ::scores.isInitialized) onScoresLoaded(scores)
        toolbar.inflateMenu(R.menu.done_menu)
        // The done action finishes the whole activity instead of popping the back stack.
        toolbar.setOnMenuItemClickListener {
            activity?.finish()
            true
        }

        A11YUtil.markAsHeading(headerTextView)
    }

    override fun onError(error: Throwable) {
        progressIndicator.stop()
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onScoresLoaded(scores: List<TypedScore>) {
        this.scores = scores
        progressIndicator.stop()
        view?.visibility = View.VISIBLE

        // Rows map to list indexes 0 to 3, so the list needs at least four entries or this throws
        // IndexOutOfBoundsException; any extra entries get no row but still appear in the spoken
        // summary below.
        result1TextView.text = createScoreSpannable(scores[0].name, scores[0].score, scores[0].description)
        result2TextView.text = createScoreSpannable(scores[1].name, scores[1].score, scores[1].description)
        result3TextView.text = createScoreSpannable(scores[2].name, scores[2].score, scores[2].description)
        result4TextView.text = createScoreSpannable(scores[3].name, scores[3].score, scores[3].description)

        // Spoken summary of all scores for accessibility services
        val totalBenefits = scores.size
        // With four scores the text is the count line, then one line per score ending ", 1 of 4."
        // through ", 4 of 4.", then the closing string. It uses the same template as the rows but
        // with plain strings, so it carries no spans.
        val contentDescription = scores.foldIndexed(
            StringBuilder().append(
                Phrase.from(requireContext(), R.string.poster_benefits_list_count)
                    .put("count", totalBenefits)
                    .format()
            ).append(".\n"),
            { index, acc, result ->
                val itemNumber = (index + 1).toString()
                val totalItems = totalBenefits.toString()
                acc.append(
                    Phrase.from(getString(R.string.work_assessment_score))
                        .put("name", result.name)
                        .put("score", result.score)
                        .put("description", result.description)
                        .format()
                ).append(", $itemNumber of $totalItems").append(".\n")
            }
        ).append(getString(R.string.poster_benefits_list_out))
        linearResults.setContentDescription(contentDescription)
    }

    @OnClick(R.id.work_assessment_result_explain_button)
    fun onExplainButtonClick() {
        // The list is copied into an ArrayList for the builder, and the replace is added to the
        // back stack so that pressing back recreates this view and takes the restore path in
        // onViewCreated.
        WorkAssessmentExplanationFragmentBuilder(ArrayList(scores))
                .build()
                .also { fragment ->
                    fragmentManager?.beginTransaction()?.replace(R.id.work_assessment_fragment_container, fragment)?.addToBackStack(null)?.commit()
                }
    }

    private fun createScoreSpannable(name: String, score: Int, description: String): CharSequence {
        // The theme colour is resolved once and shared by the name and score spans, while the
        // description is styled through a text appearance span instead.
        val color = requireContext().resolveColorAttribute(R.attr.textColorAccent2)
        return Phrase.from(getString(R.string.work_assessment_score))
                .put("name", Spanny(name, ForegroundColorSpan(color)))
                .put("score", Spanny(score.toString(), ForegroundColorSpan(color)))
                .put("description", Spanny(description, CustomTextAppearanceSpan(context, R.style.AppTheme_TextAppearance_BoldSpan)))
                .format()
    }
}
