/*
 * Binds the activity's progress indicator and toolbar fields by view id, and clears them on
 * unbind.
 */
package com.zenvilor.happinessassessment.view;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

/**
 * Keeps the target until unbind, which detects a second unbind call.
 */
public final class HappinessAssessmentActivity_ViewBinding implements Unbinder {
  private HappinessAssessmentActivity target;

  public HappinessAssessmentActivity_ViewBinding(HappinessAssessmentActivity target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HappinessAssessmentActivity_ViewBinding(HappinessAssessmentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that message.
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.happiness_assessment_progress_indicator, "field 'progressIndicator'", ProgressIndicator.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    HappinessAssessmentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.progressIndicator = null;
    target.toolbar = null;
  }
}
