/*
 * Looks up the take screen's heading, two message texts and cash reward text in source and stores
 * them on the fragment, then wires the continue button to onContinueClick. unbind reverses this
 * once: it nulls those fields and detaches the click listener, and a second call throws.
 */
package com.zenvilor.strengthassessment.view;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

/** ButterKnife's binding of StrengthAssessmentTakeFragment, written by hand in the shape ButterKnife generates. */
public final class StrengthAssessmentTakeFragment_ViewBinding implements Unbinder {
  private StrengthAssessmentTakeFragment target;

  private View continueButton;

  public StrengthAssessmentTakeFragment_ViewBinding(final StrengthAssessmentTakeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found is not a TextView.
    target.heading = Utils.findRequiredViewAsType(source, R.id.strength_assessment_take_heading, "field 'heading'", TextView.class);
    target.message1 = Utils.findRequiredViewAsType(source, R.id.strength_assessment_take_message1, "field 'message1'", TextView.class);
    target.message2 = Utils.findRequiredViewAsType(source, R.id.strength_assessment_take_message2, "field 'message2'", TextView.class);
    target.cashRewardMessage = Utils.findRequiredViewAsType(source, R.id.strength_assessment_cash_reward, "field 'cashRewardMessage'", TextView.class);
    continueButton = Utils.findRequiredView(source, R.id.strength_assessment_take_continue_button, "method 'onContinueClick'");
    // The debouncing listener ignores further taps until the main thread has handled the first, so
    // a quick double tap calls onContinueClick once.
    continueButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    StrengthAssessmentTakeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the null check instead of clearing twice.
    this.target = null;

    target.heading = null;
    target.message1 = null;
    target.message2 = null;
    target.cashRewardMessage = null;

    continueButton.setOnClickListener(null);
    continueButton = null;
  }
}
