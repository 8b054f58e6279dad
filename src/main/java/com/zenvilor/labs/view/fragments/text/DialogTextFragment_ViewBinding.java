/*
 * Binds DialogTextFragment's view fields to views found by id in source, and clears them again on
 * unbind. Each lookup throws when its view is missing or of another type, with the quoted field
 * name in the message. unbind may run only once; a second call throws because target is already
 * null.
 */
package com.zenvilor.labs.view.fragments.text;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;
import com.zenvilor.labs.widget.DialogHeaderText;

public final class DialogTextFragment_ViewBinding implements Unbinder {
  private DialogTextFragment target;

  public DialogTextFragment_ViewBinding(DialogTextFragment target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.dialog_text_header, "field 'header'", DialogHeaderText.class);
    target.earnCash = Utils.findRequiredViewAsType(source, R.id.dialog_text_earn_cash, "field 'earnCash'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.dialog_text_input, "field 'editText'", EditText.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.dialog_text_error, "field 'errorView'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.dialog_text_button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    DialogTextFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind reaches the check above and throws.
    this.target = null;

    target.header = null;
    target.earnCash = null;
    target.editText = null;
    target.errorView = null;
    target.button = null;
  }
}
