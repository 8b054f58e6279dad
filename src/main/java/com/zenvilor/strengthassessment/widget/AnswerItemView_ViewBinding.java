/*
 * Finds the answer's RadioButton in source and stores it on AnswerItemView; unbind clears that
 * field once and throws if called again.
 */
package com.zenvilor.strengthassessment.widget;

import android.view.View;
import android.widget.RadioButton;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

/** ButterKnife's binding of AnswerItemView, written by hand in the shape ButterKnife generates. */
public final class AnswerItemView_ViewBinding implements Unbinder {
  private AnswerItemView target;

  /**
   * Searches the item view itself, since it is both the target and the root of the views to find.
   */
  public AnswerItemView_ViewBinding(AnswerItemView target) {
    this(target, target);
  }

  public AnswerItemView_ViewBinding(AnswerItemView target, View source) {
    this.target = target;

    // Throws if the id is absent or the view found is not a RadioButton.
    target.answerButton = Utils.findRequiredViewAsType(source, R.id.all_quiz_radiobutton, "field 'answerButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    AnswerItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerButton = null;
  }
}
