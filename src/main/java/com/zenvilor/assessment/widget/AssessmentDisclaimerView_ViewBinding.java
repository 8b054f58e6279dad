/*
 * Looks up the disclaimer TextView under an AssessmentDisclaimerView, stores it in the view's
 * field, and sets that field back to null when unbind() runs.
 */
package com.zenvilor.assessment.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class AssessmentDisclaimerView_ViewBinding implements Unbinder {
  private AssessmentDisclaimerView target;

  public AssessmentDisclaimerView_ViewBinding(AssessmentDisclaimerView target) {
    // The view serves as its own lookup root, so the text view has to be one of its descendants.
    this(target, target);
  }

  public AssessmentDisclaimerView_ViewBinding(AssessmentDisclaimerView target, View source) {
    this.target = target;

    target.disclaimerTextView = Utils.findRequiredViewAsType(source, R.id.all_assessment_disclaimer_text, "field 'disclaimerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AssessmentDisclaimerView target = this.target;
    // Unbinding works only once. target is nulled on the first call, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disclaimerTextView = null;
  }
}
