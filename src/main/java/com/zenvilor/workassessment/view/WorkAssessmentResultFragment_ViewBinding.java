/*
 * Binds the result fragment's four result text views, the explain button, the results layout and
 * the header, and sends explain clicks to onExplainButtonClick. Unbind nulls all seven fields,
 * then detaches the button's listener.
 */
package com.zenvilor.workassessment.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class WorkAssessmentResultFragment_ViewBinding implements Unbinder {
  private WorkAssessmentResultFragment target;

  private View explainButtonView;

  public WorkAssessmentResultFragment_ViewBinding(final WorkAssessmentResultFragment target,
      View source) {
    this.target = target;

    // The result views are bound in order 1 to 4 by distinct ids; any missing id makes
    // findRequiredViewAsType throw, and the binding fails.
    target.result1TextView = Utils.findRequiredViewAsType(source, R.id.work_assessment_result1, "field 'result1TextView'", TextView.class);
    target.result2TextView = Utils.findRequiredViewAsType(source, R.id.work_assessment_result2, "field 'result2TextView'", TextView.class);
    target.result3TextView = Utils.findRequiredViewAsType(source, R.id.work_assessment_result3, "field 'result3TextView'", TextView.class);
    target.result4TextView = Utils.findRequiredViewAsType(source, R.id.work_assessment_result4, "field 'result4TextView'", TextView.class);
    View view;
    // The description names both the field and the method, so the error for a missing id reports
    // both uses of this view.
    view = Utils.findRequiredView(source, R.id.work_assessment_result_explain_button, "field 'explainButton' and method 'onExplainButtonClick'");
    // castView checks that the found view is a Button before it is assigned.
    target.explainButton = Utils.castView(view, R.id.work_assessment_result_explain_button, "field 'explainButton'", Button.class);
    explainButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExplainButtonClick();
      }
    });
    target.linearResults = Utils.findRequiredViewAsType(source, R.id.linearResults, "field 'linearResults'", LinearLayout.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.work_assessment_result_header, "field 'headerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkAssessmentResultFragment target = this.target;
    // Unbinding twice throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.result1TextView = null;
    target.result2TextView = null;
    target.result3TextView = null;
    target.result4TextView = null;
    target.explainButton = null;
    target.linearResults = null;
    target.headerTextView = null;

    explainButtonView.setOnClickListener(null);
    explainButtonView = null;
  }
}
