/*
 * Binds the quiz fragment's disclaimer, its prev and next image buttons, the question pager and
 * both page indicators. Button clicks go to onPrevClick and onNextClick through debouncing
 * listeners. The two button views are also held here, so unbind can detach their listeners after
 * nulling the fragment's fields.
 */
package com.zenvilor.workassessment.view;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.assessment.widget.AssessmentDisclaimerView;
import com.zenvilor.common.widget.viewpager.TextPageIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.workassessment.widget.WorkAssessmentPageIndicator;

public final class WorkAssessmentQuizFragment_ViewBinding implements Unbinder {
  private WorkAssessmentQuizFragment target;

  private View prevButtonView;

  private View nextButtonView;

  public WorkAssessmentQuizFragment_ViewBinding(final WorkAssessmentQuizFragment target,
      View source) {
    this.target = target;

    target.disclaimerView = Utils.findRequiredViewAsType(source, R.id.work_assessment_quiz_disclaimer, "field 'disclaimerView'", AssessmentDisclaimerView.class);
    View view;
    // The prev button is both a field and a click target, so it is found once as a plain View,
    // then cast to ImageView for the field; the same view object gets the listener.
    view = Utils.findRequiredView(source, R.id.work_assessment_quiz_prev_button, "field 'prevButton' and method 'onPrevClick'");
    target.prevButton = Utils.castView(view, R.id.work_assessment_quiz_prev_button, "field 'prevButton'", ImageView.class);
    prevButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevClick();
      }
    });
    // Next follows the same pattern; reusing the local variable is fine because prevButtonView
    // still holds the earlier view.
    view = Utils.findRequiredView(source, R.id.work_assessment_quiz_next_button, "field 'nextButton' and method 'onNextClick'");
    target.nextButton = Utils.castView(view, R.id.work_assessment_quiz_next_button, "field 'nextButton'", ImageView.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    // The pager and indicators need no listeners, so a typed lookup alone is enough.
    target.questionViewPager = Utils.findRequiredViewAsType(source, R.id.work_assessment_quiz_viewpager, "field 'questionViewPager'", ViewPager.class);
    target.textPageIndicator = Utils.findRequiredViewAsType(source, R.id.work_assessment_quiz_text_page_indicator, "field 'textPageIndicator'", TextPageIndicator.class);
    target.graphicPageIndicator = Utils.findRequiredViewAsType(source, R.id.work_assessment_quiz_graphic_page_indicator, "field 'graphicPageIndicator'", WorkAssessmentPageIndicator.class);
  }

  @Override
  public void unbind() {
    WorkAssessmentQuizFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disclaimerView = null;
    target.prevButton = null;
    target.nextButton = null;
    target.questionViewPager = null;
    target.textPageIndicator = null;
    target.graphicPageIndicator = null;

    // Detaching the listeners means neither button can reach the fragment whose fields were just
    // nulled.
    prevButtonView.setOnClickListener(null);
    prevButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
