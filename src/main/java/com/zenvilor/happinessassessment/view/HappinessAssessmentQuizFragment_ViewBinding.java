/*
 * ButterKnife binding for the quiz fragment. The constructor looks up each required view under
 * source, assigns it to the fragment's fields and wires a debounced click on the previous button
 * to onPrevClick. unbind nulls those fields and the click listener. It may run only once, because
 * a second call throws IllegalStateException. Any missing id or wrong view type fails in the
 * constructor with a message naming the field.
 */
package com.zenvilor.happinessassessment.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.assessment.widget.AssessmentDisclaimerView;
import com.zenvilor.common.widget.viewpager.TextPageIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happinessassessment.widget.HappinessAssessmentPageIndicator;

public final class HappinessAssessmentQuizFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which both marks the binding as cleared and stops this object from
   * keeping the fragment alive.
   */
  private HappinessAssessmentQuizFragment target;

  /**
   * Kept apart from target.prevButton so unbind can still detach the listener after the fragment
   * field is nulled.
   */
  private View prevButtonView;

  public HappinessAssessmentQuizFragment_ViewBinding(
      final HappinessAssessmentQuizFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the id is absent under
    // source.
    view = Utils.findRequiredView(source, R.id.happiness_assessment_prev_button, "field 'prevButton' and method 'onPrevClick'");
    target.prevButton = view;
    prevButtonView = view;
    // Debounced, so rapid repeat taps do not call onPrevClick more than once for the same burst.
    // The listener holds target through the final parameter until it is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevClick();
      }
    });
    target.nextButton = Utils.findRequiredView(source, R.id.happiness_assessment_next_button, "field 'nextButton'");
    // The AsType variants also check the class, so an id that points to a different widget type
    // fails here rather than at first use.
    target.disclaimerView = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_disclaimer, "field 'disclaimerView'", AssessmentDisclaimerView.class);
    target.questionViewPager = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_quiz_viewpager, "field 'questionViewPager'", ViewPager.class);
    target.pageIndicatorLine = Utils.findRequiredView(source, R.id.happiness_assessment_connector_line, "field 'pageIndicatorLine'");
    target.textPageIndicator = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_text_page_indicator, "field 'textPageIndicator'", TextPageIndicator.class);
    target.graphicPageIndicator = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_graphic_page_indicator, "field 'graphicPageIndicator'", HappinessAssessmentPageIndicator.class);
  }

  @Override
  public void unbind() {
    HappinessAssessmentQuizFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference a binding that has already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prevButton = null;
    target.nextButton = null;
    target.disclaimerView = null;
    target.questionViewPager = null;
    target.pageIndicatorLine = null;
    target.textPageIndicator = null;
    target.graphicPageIndicator = null;

    // Removes the listener that captured the fragment, which would otherwise stay reachable from
    // the view.
    prevButtonView.setOnClickListener(null);
    prevButtonView = null;
  }
}
