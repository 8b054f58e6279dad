/*
 * Binds the start fragment's cash reward message and header text views and sends agree button
 * clicks to onAgreeClick through a debouncing listener; unbind reverses all of this.
 */
package com.zenvilor.workassessment.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class WorkAssessmentStartFragment_ViewBinding implements Unbinder {
  private WorkAssessmentStartFragment target;

  private View agreeButtonView;

  public WorkAssessmentStartFragment_ViewBinding(final WorkAssessmentStartFragment target,
      View source) {
    this.target = target;

    target.cashRewardMessage = Utils.findRequiredViewAsType(source, R.id.work_assessment_welcome_cash_reward, "field 'cashRewardMessage'", TextView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.work_assessment_welcome_header_text, "field 'headerTextView'", TextView.class);
    View view;
    // The agree button has no field on the fragment; it is looked up only for its click handler
    // and held in agreeButtonView so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.work_assessment_welcome_agree_button, "method 'onAgreeClick'");
    agreeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeClick();
      }
    });
  }

  @Override
  public void unbind() {
    WorkAssessmentStartFragment target = this.target;
    // Guards against a second unbind, which would otherwise work on a target that was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cashRewardMessage = null;
    target.headerTextView = null;

    agreeButtonView.setOnClickListener(null);
    agreeButtonView = null;
  }
}
