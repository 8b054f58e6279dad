/*
 * Binds the intro fragment's disclaimer and header views and sends clicks on the continue button
 * to onContinueClick through a debouncing listener. The button has no field on the fragment; it is
 * kept here only so unbind can detach its listener.
 */
package com.zenvilor.workassessment.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.assessment.widget.AssessmentDisclaimerView;
import com.zenvilor.happifyinc.R;

public class WorkAssessmentIntroFragment_ViewBinding implements Unbinder {
  private WorkAssessmentIntroFragment target;

  private View continueButtonView;

  public WorkAssessmentIntroFragment_ViewBinding(final WorkAssessmentIntroFragment target, View source) {
    this.target = target;

    target.disclaimerView = Utils.findRequiredViewAsType(source, R.id.work_assessment_before_quiz_disclaimer, "field 'disclaimerView'", AssessmentDisclaimerView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.work_assessment_before_quiz_header, "field 'headerTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.work_assessment_before_quiz_continue, "method 'onContinueClick'");
    continueButtonView = view;
    // DebouncingOnClickListener ignores clicks that closely follow an earlier one, which helps
    // keep a fast double tap from running onContinueClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    WorkAssessmentIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disclaimerView = null;
    target.headerTextView = null;

    // Removing the listener drops its reference to the fragment, so the button no longer calls
    // back into it after unbind.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
