/*
 * Binds a start fragment's text, image, progress and graph views from the inflated layout, and
 * routes debounced taps on the continue button to the fragment's onContinueClick. Unbind reverses
 * this once: it nulls each field, detaches the listener, and throws if called again.
 */
package com.zenvilor.happinessassessment.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happinessassessment.widget.TemperatureGraphGroup;

public final class HappinessAssessmentStartFragment_ViewBinding implements Unbinder {
  private HappinessAssessmentStartFragment target;

  /**
   * The only view kept for unbind, since the fragment has no field for the continue button.
   */
  private View continueButtonView;

  public HappinessAssessmentStartFragment_ViewBinding(final HappinessAssessmentStartFragment target, View source) {
    this.target = target;

    View view;
    target.heading = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_start_heading_text, "field 'heading'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_start_message, "field 'message'", TextView.class);
    target.cashRewardMessage = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_cash_reward, "field 'cashRewardMessage'", TextView.class);
    // These three are bound as plain View with no cast, so any view type under their ids is
    // accepted.
    target.headingImage = Utils.findRequiredView(source, R.id.happiness_assessment_start_heading_image, "field 'headingImage'");
    target.divider = Utils.findRequiredView(source, R.id.happiness_assessment_start_divider, "field 'divider'");
    target.icon = Utils.findRequiredView(source, R.id.happiness_assessment_start_icon, "field 'icon'");
    target.progress = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_progress_indicator, "field 'progress'", ProgressIndicator.class);
    target.hcpGraph = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_hcp_graph, "field 'hcpGraph'", TemperatureGraphGroup.class);
    // The button gets no field of its own and is looked up only to attach the click handler, so
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.happiness_assessment_start_continue_button, "method 'onContinueClick'");
    continueButtonView = view;
    // Rapid repeated taps are collapsed into one onContinueClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    HappinessAssessmentStartFragment target = this.target;
    // Target was already cleared by a previous call, so repeated unbinds fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heading = null;
    target.message = null;
    target.cashRewardMessage = null;
    target.headingImage = null;
    target.divider = null;
    target.icon = null;
    target.progress = null;
    target.hcpGraph = null;

    // Removing the listener drops the reference the anonymous class holds to the fragment.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
