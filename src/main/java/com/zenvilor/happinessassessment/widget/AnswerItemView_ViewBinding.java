/*
 * Fills the button field of an AnswerItemView with the view whose id is all_quiz_button under the
 * given root, and clears it again on unbind.
 */
package com.zenvilor.happinessassessment.widget;

import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

public final class AnswerItemView_ViewBinding implements Unbinder {
  private AnswerItemView target;

  public AnswerItemView_ViewBinding(AnswerItemView target) {
    // Uses the item view itself as the root to search.
    this(target, target);
  }

  public AnswerItemView_ViewBinding(AnswerItemView target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.all_quiz_button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    AnswerItemView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
  }
}
