/*
 * Fills five DialogActivity view fields by id from a source view, casting each one to its declared
 * type. Every lookup is required, so a missing id or a mismatched view type throws while binding.
 * unbind() nulls the fields and throws if it is called again.
 */
package com.zenvilor.labs.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.assessment.widget.AssessmentDisclaimerView;
import com.zenvilor.common.widget.ZenvilorToolbar;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.labs.widget.DialogPageIndicator;
import com.zenvilor.labs.widget.DialogTextPageIndicator;

public final class DialogActivity_ViewBinding implements Unbinder {
  private DialogActivity target;

  public DialogActivity_ViewBinding(DialogActivity target) {
    // Uses the activity's decor view as the source, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogActivity_ViewBinding(DialogActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ZenvilorToolbar.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.dialog_progress, "field 'progressView'", DialogPageIndicator.class);
    target.progressTextView = Utils.findRequiredViewAsType(source, R.id.dialog_text_progress, "field 'progressTextView'", DialogTextPageIndicator.class);
    target.confidenceView = Utils.findRequiredViewAsType(source, R.id.dialog_confidence, "field 'confidenceView'", AssessmentDisclaimerView.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.dialog_progress_indicator, "field 'progressIndicator'", ProgressIndicator.class);
  }

  @Override
  public void unbind() {
    DialogActivity target = this.target;
    // A null target means unbind() already ran, so a repeated call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
    target.progressTextView = null;
    target.confidenceView = null;
    target.progressIndicator = null;
  }
}
