/*
 * Looks up the explanation fragment's five WorkAssessmentExplanationView fields by id under the
 * given source view and assigns them. Unbind nulls the same fields again.
 */
package com.zenvilor.workassessment.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.workassessment.widget.WorkAssessmentExplanationView;

public class WorkAssessmentExplanationFragment_ViewBinding implements Unbinder {
    private WorkAssessmentExplanationFragment target;

    /**
     * Each lookup throws if its id is missing from source, so the fragment's layout must contain
     * all five ids.
     */
    public WorkAssessmentExplanationFragment_ViewBinding(WorkAssessmentExplanationFragment target, View source) {
        this.target = target;

        target.explanationView1 = Utils.findRequiredViewAsType(source, R.id.work_assessment_explanation1, "field 'explanationView1'", WorkAssessmentExplanationView.class);
        target.explanationView2 = Utils.findRequiredViewAsType(source, R.id.work_assessment_explanation2, "field 'explanationView2'", WorkAssessmentExplanationView.class);
        target.explanationView3 = Utils.findRequiredViewAsType(source, R.id.work_assessment_explanation3, "field 'explanationView3'", WorkAssessmentExplanationView.class);
        target.explanationView4 = Utils.findRequiredViewAsType(source, R.id.work_assessment_explanation4, "field 'explanationView4'", WorkAssessmentExplanationView.class);
        // The header is bound as a WorkAssessmentExplanationView, not a plain text view, so the
        // view with this id must be of that type or the typed lookup fails.
        target.headerTextView = Utils.findRequiredViewAsType(source, R.id.work_assessment_explanation_header, "field 'headerTextView'", WorkAssessmentExplanationView.class);
    }

    @Override
    public void unbind() {
        WorkAssessmentExplanationFragment target = this.target;
        // A null target means unbind already ran; the check stops a second clear, and this binding
        // cannot be reused afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.explanationView1 = null;
        target.explanationView2 = null;
        target.explanationView3 = null;
        target.explanationView4 = null;
        target.headerTextView = null;
    }
}
