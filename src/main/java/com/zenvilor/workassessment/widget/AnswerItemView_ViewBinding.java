/*
 * Binds the answer view's radio button field and clears it on unbind.
 */
package com.zenvilor.workassessment.widget;

import android.view.View;
import android.widget.RadioButton;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

public final class AnswerItemView_ViewBinding implements Unbinder {
  private AnswerItemView target;

  public AnswerItemView_ViewBinding(AnswerItemView target) {
    // The view itself is the root that is searched, so the lookup throws if the radio button is
    // not inside its own hierarchy.
    this(target, target);
  }

  public AnswerItemView_ViewBinding(AnswerItemView target, View source) {
    this.target = target;

    target.answerRadioButton = Utils.findRequiredViewAsType(source, R.id.all_quiz_radiobutton, "field 'answerRadioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    AnswerItemView target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerRadioButton = null;
  }
}
