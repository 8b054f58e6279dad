/*
 * Binds a StrengthAssessmentResultFragment to its views under source and wires three click
 * handlers: the unlock message calls onUnlockClick, prev calls onPrevButtonClick and next calls
 * onNextButtonClick. Each clicked view is held both in its target field and in view7f0a09f1,
 * view7f0a09ee or view7f0a09ea. That lets unbind detach all three listeners after it has nulled
 * every target field. A second unbind call throws IllegalStateException.
 */
package com.zenvilor.strengthassessment.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.strengthassessment.widget.StrengthResultChart;
import com.zenvilor.strengthassessment.widget.StrengthShareView;
import com.viewpagerindicator.PageIndicator;

public final class StrengthAssessmentResultFragment_ViewBinding implements Unbinder {
  private StrengthAssessmentResultFragment target;

  private View view7f0a09f1;

  private View view7f0a09ee;

  private View view7f0a09ea;

  /**
   * target is final so the three anonymous click listeners can capture it.
   */
  public StrengthAssessmentResultFragment_ViewBinding(final StrengthAssessmentResultFragment target,
      View source) {
    this.target = target;

    View view;
    target.earnCashMessage = Utils.findRequiredViewAsType(source, R.id.strength_assessment_result_earn_cash, "field 'earnCashMessage'", TextView.class);
    // One lookup serves both the unlockMessage field and its click handler; the description names
    // both for the error raised on a missing ID.
    view = Utils.findRequiredView(source, R.id.strength_assessment_result_unlock_message, "field 'unlockMessage' and method 'onUnlockClick'");
    // unlockMessage is type-checked as a TextView, unlike prev and next below.
    target.unlockMessage = Utils.castView(view, R.id.strength_assessment_result_unlock_message, "field 'unlockMessage'", TextView.class);
    view7f0a09f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnlockClick();
      }
    });
    target.strengthShareView = Utils.findRequiredViewAsType(source, R.id.strength_assessment_result_share_view, "field 'strengthShareView'", StrengthShareView.class);
    // unlockButton and downloadButton are bound as fields only; no click handler is attached to
    // them here.
    target.unlockButton = Utils.findRequiredViewAsType(source, R.id.strength_assessment_result_unlock_button, "field 'unlockButton'", Button.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.strength_assessment_result_download_button, "field 'downloadButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.strength_assessment_result_prev, "field 'prevButton' and method 'onPrevButtonClick'");
    // prevButton receives the found View without a cast, so no type check happens for it or for
    // nextButton.
    target.prevButton = view;
    view7f0a09ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.strength_assessment_result_next, "field 'nextButton' and method 'onNextButtonClick'");
    target.nextButton = view;
    view7f0a09ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClick();
      }
    });
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.strength_assessment_result_heading, "field 'headerTextView'", TextView.class);
    target.resultViewPager = Utils.findRequiredViewAsType(source, R.id.strength_assessment_result_viewpager, "field 'resultViewPager'", ViewPager.class);
    // The view at this ID must be a PageIndicator, or the typed lookup fails.
    target.resultPageIndicator = Utils.findRequiredViewAsType(source, R.id.strength_assessment_page_indicator, "field 'resultPageIndicator'", PageIndicator.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.strength_assessment_result_chart, "field 'barChart'", StrengthResultChart.class);
  }

  @Override
  public void unbind() {
    StrengthAssessmentResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earnCashMessage = null;
    target.unlockMessage = null;
    target.strengthShareView = null;
    target.unlockButton = null;
    target.downloadButton = null;
    target.prevButton = null;
    target.nextButton = null;
    target.headerTextView = null;
    target.resultViewPager = null;
    target.resultPageIndicator = null;
    target.barChart = null;

    // Listeners are removed through the stored views, because the target fields holding the same
    // views were nulled above.
    view7f0a09f1.setOnClickListener(null);
    view7f0a09f1 = null;
    view7f0a09ee.setOnClickListener(null);
    view7f0a09ee = null;
    view7f0a09ea.setOnClickListener(null);
    view7f0a09ea = null;
  }
}
