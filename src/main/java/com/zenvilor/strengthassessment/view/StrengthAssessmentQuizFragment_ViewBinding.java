/*
 * Binds a StrengthAssessmentQuizFragment to views under source. The view pager, disclaimer view
 * and both page indicators become plain fields. The prev and next ImageViews are both fields and
 * click targets that call onPrevClick and onNextClick. Those two views are also kept in
 * view7f0a09d6 and view7f0a09d1, so unbind can remove their listeners after it clears the fields.
 */
package com.zenvilor.strengthassessment.view;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.assessment.widget.AssessmentDisclaimerView;
import com.zenvilor.common.widget.viewpager.TextPageIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.strengthassessment.widget.StrengthAssessmentPageIndicator;

public final class StrengthAssessmentQuizFragment_ViewBinding implements Unbinder {
  private StrengthAssessmentQuizFragment target;

  private View view7f0a09d6;

  private View view7f0a09d1;

  /**
   * The caller must pass the root view to search.
   */
  public StrengthAssessmentQuizFragment_ViewBinding(final StrengthAssessmentQuizFragment target,
      View source) {
    this.target = target;

    View view;
    target.questionViewPager = Utils.findRequiredViewAsType(source, R.id.strength_assessment_quiz_viewpager, "field 'questionViewPager'", ViewPager.class);
    // One lookup serves both the field and the click handler; the description names both so that a
    // missing ID reports them.
    view = Utils.findRequiredView(source, R.id.strength_assessment_quiz_prev_button, "field 'prevButton' and method 'onPrevClick'");
    // castView checks the view already found against ImageView before storing it.
    target.prevButton = Utils.castView(view, R.id.strength_assessment_quiz_prev_button, "field 'prevButton'", ImageView.class);
    view7f0a09d6 = view;
    // Clicks go through a debouncing listener, so rapid repeated taps do not fire onPrevClick in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.strength_assessment_quiz_next_button, "field 'nextButton' and method 'onNextClick'");
    target.nextButton = Utils.castView(view, R.id.strength_assessment_quiz_next_button, "field 'nextButton'", ImageView.class);
    view7f0a09d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    target.disclaimerView = Utils.findRequiredViewAsType(source, R.id.strength_assessment_quiz_disclaimer, "field 'disclaimerView'", AssessmentDisclaimerView.class);
    target.textPageIndicator = Utils.findRequiredViewAsType(source, R.id.strength_assessment_quiz_text_page_indicator, "field 'textPageIndicator'", TextPageIndicator.class);
    target.graphicPageIndicator = Utils.findRequiredViewAsType(source, R.id.strength_assessment_quiz_graphic_page_indicator, "field 'graphicPageIndicator'", StrengthAssessmentPageIndicator.class);
  }

  @Override
  public void unbind() {
    StrengthAssessmentQuizFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionViewPager = null;
    // Nulling the fields does not detach listeners; that is done below through the stored views.
    target.prevButton = null;
    target.nextButton = null;
    target.disclaimerView = null;
    target.textPageIndicator = null;
    target.graphicPageIndicator = null;

    view7f0a09d6.setOnClickListener(null);
    view7f0a09d6 = null;
    view7f0a09d1.setOnClickListener(null);
    view7f0a09d1 = null;
  }
}
