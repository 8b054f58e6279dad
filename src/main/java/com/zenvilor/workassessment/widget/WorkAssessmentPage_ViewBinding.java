/*
 * Looks up a WorkAssessmentPage's question text and answer RecyclerView by id under a source view
 * and stores them in the page's fields; the one-argument constructor uses the target itself as the
 * source. A missing or mistyped view makes findRequiredViewAsType throw. unbind nulls those fields
 * and the target reference, so a second call throws IllegalStateException.
 */
package com.zenvilor.workassessment.widget;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

public final class WorkAssessmentPage_ViewBinding implements Unbinder {
  private WorkAssessmentPage target;

  public WorkAssessmentPage_ViewBinding(WorkAssessmentPage target) {
    this(target, target);
  }

  public WorkAssessmentPage_ViewBinding(WorkAssessmentPage target, View source) {
    this.target = target;

    target.question = Utils.findRequiredViewAsType(source, R.id.work_assessment_quiz_page_question, "field 'question'", TextView.class);
    target.answerRecyclerView = Utils.findRequiredViewAsType(source, R.id.work_assessment_quiz_page_answers_recyclerview, "field 'answerRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkAssessmentPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.answerRecyclerView = null;
  }
}
