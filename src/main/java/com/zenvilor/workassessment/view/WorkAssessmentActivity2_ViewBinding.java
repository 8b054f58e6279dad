/*
 * Binds the activity's toolbar and progress indicator fields to their views, and clears them again
 * on unbind.
 */
package com.zenvilor.workassessment.view;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

public final class WorkAssessmentActivity2_ViewBinding implements Unbinder {
  private WorkAssessmentActivity2 target;

  public WorkAssessmentActivity2_ViewBinding(WorkAssessmentActivity2 target) {
    // Without an explicit root, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WorkAssessmentActivity2_ViewBinding(WorkAssessmentActivity2 target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type, and the message names
    // the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.work_assessment_progress_indicator, "field 'progressIndicator'", ProgressIndicator.class);
  }

  @Override
  public void unbind() {
    WorkAssessmentActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressIndicator = null;
  }
}
