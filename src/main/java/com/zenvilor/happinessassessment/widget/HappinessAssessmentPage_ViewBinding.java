/*
 * Assigns the question text, the answers list and the continue button of a HappinessAssessmentPage
 * from views found by id under a root, and clears all three again on unbind.
 */
package com.zenvilor.happinessassessment.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

public final class HappinessAssessmentPage_ViewBinding implements Unbinder {
  private HappinessAssessmentPage target;

  public HappinessAssessmentPage_ViewBinding(HappinessAssessmentPage target) {
    this(target, target);
  }

  /**
   * Each lookup is required, so a layout missing any of the three ids fails here in the
   * constructor rather than leaving a null field for later.
   */
  public HappinessAssessmentPage_ViewBinding(HappinessAssessmentPage target, View source) {
    this.target = target;

    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_quiz_page_question, "field 'questionTextView'", TextView.class);
    target.answersRecyclerView = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_quiz_page_answers_recyclerview, "field 'answersRecyclerView'", RecyclerView.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_quiz_page_continue, "field 'continueButton'", Button.class);
  }

  @Override
  public void unbind() {
    HappinessAssessmentPage target = this.target;
    // Unbinding twice throws, since the first call already cleared target and the page's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTextView = null;
    target.answersRecyclerView = null;
    target.continueButton = null;
  }
}
