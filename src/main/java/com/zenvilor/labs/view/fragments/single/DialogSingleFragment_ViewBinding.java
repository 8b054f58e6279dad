/*
 * Binds the single-answer dialog's question header, container, earn-cash text and button into the
 * fragment when constructed, and nulls those four fields on unbind.
 */
package com.zenvilor.labs.view.fragments.single;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.labs.widget.DialogHeaderText;

public final class DialogSingleFragment_ViewBinding implements Unbinder {
  private DialogSingleFragment target;

  public DialogSingleFragment_ViewBinding(DialogSingleFragment target, View source) {
    this.target = target;

    // The question id is bound to headerText as a DialogHeaderText. A missing view or one of
    // another class makes ButterKnife throw an IllegalStateException that names the field.
    target.headerText = Utils.findRequiredViewAsType(source, R.id.dialog_single_question, "field 'headerText'", DialogHeaderText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.dialog_single_container, "field 'container'", LinearLayout.class);
    target.earnCash = Utils.findRequiredViewAsType(source, R.id.dialog_single_earn_cash, "field 'earnCash'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.dialog_single_button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    DialogSingleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the null check above rather than run
    // silently.
    this.target = null;

    target.headerText = null;
    target.container = null;
    target.earnCash = null;
    target.button = null;
  }
}
